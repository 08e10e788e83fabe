/*
 * Turns a Bundle of page parameters into a PageParams and a TitleBarParams, both bound to one
 * ISuperWebHost. updateWebParam requires a non-null bundle and remembers a copy of the first
 * bundle it receives. It then resolves the page URL before the title bar style, because the style
 * logic reads the URL's query. recoverOriginWebViewModel swaps in fresh parameter objects and
 * reapplies that first bundle. The getters return the current objects, so references taken before
 * a recovery keep pointing at the replaced ones.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * model for web
 */
@Keep
public class WebViewModel {
    transient Activity hostActivity;
    transient Button actionButton;
    transient Context contextRef;
    transient Button secondaryButton;
    transient TextView titleTextView;
    /**
     * A copy of the first bundle given to updateWebParam, and never replaced afterwards.
     * recoverOriginWebViewModel therefore always rebuilds from the initial parameters.
     */
    private Bundle originBundle;
    transient InputStream dataStream;
    transient TextView messageView;
    transient Context appContext;
    transient InputStream payloadStream;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer maxRetries = 5;
    transient Long cacheTtl = 10L;
    transient Long refreshInterval = 10L;
    transient Integer retryCount = 5;
    transient String emptyTag = new String("a");
    private ISuperWebHost host;
    private TitleBarParams titleBarParams;
    private PageParams pageParams;

    /**
     * Both parameter objects start out with no URL or style set here; updateWebParam must run
     * before they carry page settings.
     */
    WebViewModel(ISuperWebHost host) {
        this.host = host;
        titleBarParams = new TitleBarParams(this.host);
        pageParams = new PageParams(this.host);
    }

    static void prepareLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /*** 在这里解析所有用于控制Page的参数*/
    private void updateTitleBarStyle(Bundle params) {
        // Does nothing unless updateUrl has stored a non-empty URL. The style is chosen in three
        // layers. The URL query notitlebar of 1 or true gives notitleprogress. Otherwise a bundle
        // notitlebar of 1 or true gives onlynotitle. An explicit titlebarstyle key in the bundle
        // overrides both. Example: a URL with notitlebar=1 and no titlebarstyle key yields
        // notitleprogress with the progress bar hidden. A URL without it but a bundle notitlebar
        // of "true" yields onlynotitle with the progress bar shown.
        String uriTitlebarStyle = "titlenormal";
        if (!TextUtils.isEmpty(pageParams.getUrl())) {
            Uri uri = null;
            try {
                // If parsing throws, uri stays null. The query-based style and title are then
                // skipped, but the bundle-based settings below still apply.
                uri = Uri.parse(pageParams.getUrl());
            } catch (Exception e) {
            }
            // getQueryParameter throws on opaque URIs, so only hierarchical ones are queried.
            if ((null != uri) && uri.isHierarchical()) {
                String notitlebar = uri.getQueryParameter("notitlebar");
                if (!TextUtils.isEmpty(notitlebar) && ("1".equals(notitlebar) || "true".equals(notitlebar))) {
                    uriTitlebarStyle = "notitleprogress";
                } else {
                    uriTitlebarStyle = "titlenormal";
                }

                String title = "";
                // A non-empty title in the URL query wins over the bundle's title. When both are
                // absent, the title is set to an empty string.
                if (TextUtils.isEmpty(uri.getQueryParameter("title"))) {
                    title = params.getString("title", "");
                } else {
                    title = uri.getQueryParameter("title");
                }
                titleBarParams.setTitleText(title);
            }
            String notitlebar = "";

            // The bundle's notitlebar is consulted only when the URL has not already asked to hide
            // both the title and the progress bar.
            if ("titlenormal".equals(uriTitlebarStyle)) {
                String paramStyle = "titlenormal";
                notitlebar = params.getString("notitlebar", "");
                if ("1".equals(notitlebar) || "true".equals(notitlebar)) {
                    //只是要隐藏标题栏，其他的又都正常显示
                    paramStyle = "onlynotitle";
                }
                uriTitlebarStyle = paramStyle;
            }
            try {
                // The current style is passed as the default, so titlebarstyle replaces it only
                // when the key holds a non-null value.
                uriTitlebarStyle = params.getString("titlebarstyle", "" + uriTitlebarStyle);
            } catch (Exception ex) {
            }

            if ("notitleprogress".equals(uriTitlebarStyle)) {
                titleBarParams.setShowProgressBar(false);
            } else {
                //只要不是notitleprogress都显示
                titleBarParams.setShowProgressBar(true);
            }
            titleBarParams.setTitleBarStyle(uriTitlebarStyle);
            // Keeps the chosen style in a second field, separate from the current one.
            titleBarParams.setOriginTitleBarStyle(uriTitlebarStyle);

            //是否错误时候不显示标题栏
            titleBarParams.setOnErrorNoTitleBar("1".equals(params.getString("onErrorNoTitleBar", "0")));

            /**
             * 设置关闭按钮是否可见
             * */
            titleBarParams.getLRBtnParam().visible = "1".equals(params.getString("showCloseTitleBtn", "0"));

            //沉浸式的控制
            pageParams.setTranslucent(params.getString("translucent", "0"));
            // Only the exact string "1" turns on these bundle flags; "true" or any other value
            // leaves them off, unlike the notitlebar checks above.
            pageParams.setTransparentWeb("1".equals(params.getString("transparentWeb", "0")));
            // statusBarColor and statusBarMode are copied as given, so a missing key stores null.
            pageParams.setStatusBarColor(params.getString("statusBarColor"));
            pageParams.setStatusBarMode(params.getString("statusBarMode"));
        }
    }

    private void updateUrl(Bundle params) {
        String url = params.getString("url");
        if (!TextUtils.isEmpty(url)) {
            if (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) {
                //do nothing
            } else {
                // 需要解码
                try {
                    pageParams.setUrl(URLDecoder.decode(url, "utf-8"));
                    // Setting url to null keeps the raw form from overwriting the decoded one. If
                    // decoding throws, the raw value is stored instead.
                    url = null;
                } catch (Exception e) {

                }
            }

            if (url != null) {
                pageParams.setUrl(url);
            }
            // Protocol-relative results, whether they were decoded or stored raw, are forced to
            // https.
            if (pageParams.getUrl() != null && pageParams.getUrl().startsWith("//")) {
                pageParams.setUrl("https:" + pageParams.getUrl());
            }
        }
    }

    private static Object createLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    public static int countLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return 0;
    }

    private static int labelCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * Returns the live object. recoverOriginWebViewModel replaces this object rather than
     * resetting it.
     */
    public PageParams getPageParams() {
        return pageParams;
    }

    public TitleBarParams getTitleBarParams() {
        return titleBarParams;
    }

    public Object buildLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    void recoverOriginWebViewModel() {
        // Discards everything applied by later updateWebParam calls and reapplies the first
        // bundle. If updateWebParam has never run, originBundle is null and the call throws
        // IllegalArgumentException.
        titleBarParams = new TitleBarParams(host);
        pageParams = new PageParams(host);
        updateWebParam(originBundle);
    }

    void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * create model from bundle
     */
    void updateWebParam(Bundle params) {
        // The bundle is rejected before originBundle is touched, so a failing call leaves the
        // model unchanged.
        if (params == null) {
            throw new IllegalArgumentException("bundle is null not allow !! ");
        }
        // Only the first bundle is copied. Keys that the caller later puts into or removes from
        // its own bundle do not change this copy.
        if(originBundle == null){
            //初始化原始页面
            originBundle = new Bundle(params);
        }

        // The URL must be set first, because updateTitleBarStyle reads pageParams.getUrl() and
        // skips everything when it is empty.
        updateUrl(params);
        updateTitleBarStyle(params);
    }

    int labelIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }
}
