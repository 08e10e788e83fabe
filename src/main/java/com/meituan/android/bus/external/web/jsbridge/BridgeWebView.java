/*
 * WebView subclass set up for bridge pages. Each constructor records a Calendar instance, then
 * runs initSettings, which sets the scrolling, zoom, storage, cache, file-access and media
 * options, extends the user agent through appendUserAgent, and passes the context to CookieUtil.
 * onSizeChanged forwards each size change to the single optional ResizeListener. The other helpers
 * format the current time and build text views, then return a fixed 0, -1 or null.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.DebugConfigHelper;
import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {
    /**
     * Holds at most one listener; setResizeListener replaces it, and null turns notifications off.
     */
    ResizeListener resizeListener;

    /**
     * Transient fields are skipped by default Java serialization. The number fields start at 5 or
     * 10. The stream, activity, context and view fields are not assigned here, except calendar,
     * which the constructors set.
     */
    transient InputStream argStream;
    transient InputStream xStream;
    transient InputStream cacheStream;
    transient Activity hostActivity;
    transient Context baseContext;
    transient Calendar calendar;
    transient Activity currentActivity;
    transient InputStream bufferStream;
    transient Context goContext;
    transient Activity ownerActivity;
    transient Context yContext;
    transient TextView numberView;

    transient Integer netLimit = 5;
    transient Integer t3Value = 5;
    transient Long beeTimeout = 10L;
    transient String aTag = new String("a");
    transient Long thankDelay = 10L;
    transient Integer xzzxValue = 5;
    transient Integer qValue = 5;

    /**
     * All three constructors do the same thing: set calendar first, then call initSettings, so the
     * settings are in place before the caller gets the view.
     */
    public BridgeWebView(Context context) {
        super(context);
        calendar = Calendar.getInstance();
        initSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = Calendar.getInstance();
        initSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        calendar = Calendar.getInstance();
        initSettings();
    }

    public static int computeArgs() {
        TextView textA1 = new TextView(null);
        textA1.setText("12331");
        textA1.setTextColor(-1);
        TextView textA2 = new TextView(null);
        textA2.setText("12331");
        textA2.setTextColor(-1);
        TextView textA3 = new TextView(null);
        textA3.setText("12331");
        textA3.setTextColor(-1);
        SimpleDateFormat formatterB1 = new SimpleDateFormat();
        Date dateB1 = new Date();
        formatterB1.format(dateB1);
        TextView textB1 = new TextView(null);
        textB1.setText("12331");
        textB1.setTextColor(-1);
        TextView textB2 = new TextView(null);
        textB2.setText("12331");
        textB2.setTextColor(-1);
        SimpleDateFormat formatterC1 = new SimpleDateFormat();
        Date dateC1 = new Date();
        formatterC1.format(dateC1);
        TextView textC1 = new TextView(null);
        textC1.setText("12331");
        textC1.setTextColor(-1);
        SimpleDateFormat formatterC2 = new SimpleDateFormat();
        Date dateC2 = new Date();
        formatterC2.format(dateC2);
        SimpleDateFormat formatterC3 = new SimpleDateFormat();
        Date dateC3 = new Date();
        formatterC3.format(dateC3);
        SimpleDateFormat formatterC4 = new SimpleDateFormat();
        Date dateC4 = new Date();
        formatterC4.format(dateC4);
        return 0;
    }

    private int computeBState() {
        SimpleDateFormat formatterA = new SimpleDateFormat();
        Date dateA = new Date();
        formatterA.format(dateA);
        return -1;
    }

    private static int computeBee() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date d1 = new Date();
        formatter1.format(d1);
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);

        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);

        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        return 0;
    }

    private static void drawEtc() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(-1);
        SimpleDateFormat f1 = new SimpleDateFormat();
        Date d1 = new Date();
        f1.format(d1);
        SimpleDateFormat f2 = new SimpleDateFormat();
        Date d2 = new Date();
        f2.format(d2);
        SimpleDateFormat f3 = new SimpleDateFormat();
        Date d3 = new Date();
        f3.format(d3);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(-1);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(-1);
        TextView v6 = new TextView(null);
        v6.setText("12331");
        v6.setTextColor(-1);
        SimpleDateFormat f4 = new SimpleDateFormat();
        Date d4 = new Date();
        f4.format(d4);
        SimpleDateFormat f5 = new SimpleDateFormat();
        Date d5 = new Date();
        f5.format(d5);
        TextView v7 = new TextView(null);
        v7.setText("12331");
        v7.setTextColor(-1);
        TextView v8 = new TextView(null);
        v8.setText("12331");
        v8.setTextColor(-1);

        SimpleDateFormat f6 = new SimpleDateFormat();
        Date d6 = new Date();
        f6.format(d6);
        SimpleDateFormat f7 = new SimpleDateFormat();
        Date d7 = new Date();
        f7.format(d7);
        TextView v9 = new TextView(null);
        v9.setText("12331");
        v9.setTextColor(-1);
        TextView v10 = new TextView(null);
        v10.setText("12331");
        v10.setTextColor(-1);
    }

    private int computeGo() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(-1);
        SimpleDateFormat f1 = new SimpleDateFormat();
        Date d1 = new Date();
        f1.format(d1);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(-1);
        SimpleDateFormat f2 = new SimpleDateFormat();
        Date d2 = new Date();
        f2.format(d2);
        SimpleDateFormat f3 = new SimpleDateFormat();
        Date d3 = new Date();
        f3.format(d3);
        SimpleDateFormat f4 = new SimpleDateFormat();
        Date d4 = new Date();
        f4.format(d4);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(-1);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(-1);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(-1);
        return -1;
    }

    public static Object buildHahaObject() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date currentDate = new Date();
        formatter.format(currentDate);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        return null;
    }

    /**
     * Starts from the current user agent of these settings and adds each of three space-separated
     * tokens only when a contains check does not find it in the string built so far.
     */
    private void appendUserAgent(WebSettings webSettings) {
        StringBuilder ua = new StringBuilder(webSettings.getUserAgentString());

        // Stays unknown when the package manager cannot find this package; the exception is only
        // printed.
        String versionName = "unknown";
        try {
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Host token built from the package name and its version name.
        String busUABase = "TycheBus/" + getContext().getPackageName() + "/" + versionName;

        // Bridge environment token with a fixed version, added only if it is not already present.
        if (!ua.toString().contains("BusJsBridgeEnv/2.0.8")) {
            ua.append(" ");
            ua.append("BusJsBridgeEnv/2.0.8");
        }

        // The presence check uses the unmodified token, but the appended text has every occurrence
        // of the dotted segment in the replace call collapsed to a single dot.
        if (!ua.toString().contains(busUABase)) {
            ua.append(" ");
            ua.append(busUABase.replace(".meituan.", "."));
        }

        // Extra text read from the private preferences file bus_sdk_config_ua under key ua. This
        // method only reads it and never writes it.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("bus_sdk_config_ua", Context.MODE_PRIVATE);
        String config = sharedPreferences.getString("ua", "");
        // Appended after a space when it is not null and not already part of the string.
        if (config != null && !ua.toString().contains(config)) {
            ua.append(" ");
            ua.append(config);
        }

        // Written back once at the end, so the settings receive only the finished string.
        webSettings.setUserAgentString(ua.toString());
    }

    static Object buildNumberResult() {
        TextView numberView1 = new TextView(null);
        numberView1.setText("12331");
        numberView1.setTextColor(-1);
        
        SimpleDateFormat formatterA = new SimpleDateFormat();
        Date dateA = new Date();
        formatterA.format(dateA);
        SimpleDateFormat formatterB = new SimpleDateFormat();
        Date dateB = new Date();
        formatterB.format(dateB);
        SimpleDateFormat formatterC = new SimpleDateFormat();
        Date dateC = new Date();
        formatterC.format(dateC);
        SimpleDateFormat formatterD = new SimpleDateFormat();
        Date dateD = new Date();
        formatterD.format(dateD);
        SimpleDateFormat formatterE = new SimpleDateFormat();
        Date dateE = new Date();
        formatterE.format(dateE);
        TextView textViewB1 = new TextView(null);
        textViewB1.setText("12331");
        textViewB1.setTextColor(-1);
        TextView textViewB2 = new TextView(null);
        textViewB2.setText("12331");
        textViewB2.setTextColor(-1);
        
        SimpleDateFormat formatterF = new SimpleDateFormat();
        Date dateF = new Date();
        formatterF.format(dateF);
        return null;
    }

    /**
     * Returns 0 and does nothing else.
     */
    private static int computePop() {
        return 0;
    }

    private Object buildSResult() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(-1);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date1 = new Date();
        formatter1.format(date1);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date date2 = new Date();
        formatter2.format(date2);

        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(-1);

        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(-1);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        Date date3 = new Date();
        formatter3.format(date3);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        Date date4 = new Date();
        formatter4.format(date4);
        return null;
    }

    static Object createTResult() {
        String text1 = "12331";
        TextView textView1 = new TextView(null);
        textView1.setText(text1);
        textView1.setTextColor(-1);
        return null;
    }

    /**
     * Called from every constructor. It sets the WebSettings, then extends the user agent, then
     * calls CookieUtil.initCookie last.
     */
    private void initSettings() {
        // Hides scroll bars in both directions.
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);

        // Turns zoom off, gives the page a wide viewport, and first shows it zoomed out to fit its
        // width.
        webSetting.setBuiltInZoomControls(false);
        webSetting.setSupportZoom(false);
        webSetting.setSaveFormData(false);
        webSetting.setSavePassword(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLoadsImagesAutomatically(true);

        webSetting.setJavaScriptEnabled(true);

        // Lets scripts open windows without a user action, and turns on DOM storage and the
        // database API.
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        // Renders text at 100 percent size.
        webSetting.setTextZoom(100);
        // Catches Throwable, not just Exception, so errors such as a missing method are also
        // ignored. If the debugging call fails, the two cache calls after it are skipped.
        // Web-contents debugging follows the DebugConfigHelper flag, and the cache goes in a
        // BridgeWebView folder under the app's cache directory.
        try {
            WebView.setWebContentsDebuggingEnabled(DebugConfigHelper.getInstance(getContext()).isDebugEnabled());
            webSetting.setAppCacheEnabled(true);
            webSetting.setAppCachePath(getContext().getApplicationContext().getCacheDir().getAbsolutePath() + File.separator + "BridgeWebView");
        } catch (Throwable e) {
            /* ignore */
        }

        // Default cache mode uses cached content while it is valid and otherwise loads from the
        // network.
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setGeolocationEnabled(true);
        // Pages may be loaded from file URLs, but scripts in such pages may not read other files
        // or content from other origins.
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        // The mixed-content setting exists only from Lollipop on. Compatibility mode lets the
        // WebView decide which insecure subresources may load on a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Allows media to play without a user gesture; an Exception thrown here is ignored.
        try {
            webSetting.setMediaPlaybackRequiresUserGesture(false);
        } catch (Exception e) {
            /* Do nothing */
        }

        appendUserAgent(webSetting);
        CookieUtil.initCookie(getContext());
    }

    public int computeStatus() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date1 = new Date();
        formatter1.format(date1);
        
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date date2 = new Date();
        formatter2.format(date2);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        Date date3 = new Date();
        formatter3.format(date3);
        return -1;
    }

    public int computeNet() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(-1);

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());

        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());

        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());

        SimpleDateFormat fmt7 = new SimpleDateFormat();
        fmt7.format(new Date());

        SimpleDateFormat fmt8 = new SimpleDateFormat();
        fmt8.format(new Date());

        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(-1);

        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(-1);

        return -1;
    }

    /**
     * super runs first, so the view already has its new size when the listener is called. w and h
     * are the new size and ow and oh the old one; the old size is 0 when the view was just added.
     */
    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        if (resizeListener != null) {
            resizeListener.onResize(w, h, ow, oh);
        }
    }

    public void setResizeListener(ResizeListener resizeListener) {
        this.resizeListener = resizeListener;
    }
    
    
    /**
     * Receives the new and old sizes exactly as onSizeChanged got them.
     */
    public interface ResizeListener {
        void onResize(int w, int h, int ow, int oh);
    }
}
