/*
 * Page-level tracking event that, beside the base fields, keeps an env map of string pairs managed
 * by putEnvMap, getEnv and clearEnvMap, each mutator returning the PageEvent for chaining.
 * Construction goes through BaseEvent, so every page event gets a timestamp and the next shared
 * sequence number. The transient fields carry per-instance defaults, and the view and layout
 * helpers that return a value give fixed results of 0, -1 or null instead of reading event state.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面事件
 */
@Keep
public class PageEvent extends BaseEvent {
    /**
     * Type string for a page view, passed as the type argument; the constructor accepts any
     * string.
     */
    public static final String PAGE_VIEW = "pageView";

    /**
     * new String makes pageName, like referrer and pageTitle, an object equal to but not identical
     * with the literal "a".
     */
    transient String pageName = new String("a");
    /**
     * Boxed per-instance defaults: pageTimeout and sampleRate start at 10L, maxRetries at 5.
     */
    transient Long pageTimeout = 10L;
    /**
     * Static, and always returns 0.
     */
    static int countPending() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        SimpleDateFormat fm1 = new SimpleDateFormat();
        String date1 = fm1.format(new Date());
        SimpleDateFormat fm2 = new SimpleDateFormat();
        String date2 = fm2.format(new Date());
        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        return 0;
    }
    transient Long sampleRate = 10L;

    /**
     * Static, so it cannot touch any PageEvent instance's fields, and it returns nothing.
     */
    static void layoutHeader() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        SimpleDateFormat format = new SimpleDateFormat();
        String headerDate = format.format(new Date());

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String str = formatter.format(new Date());
    }

    /**
     * Private static helper that always returns null.
     */
    private static Object buildFooter() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        SimpleDateFormat objFormatter = new SimpleDateFormat();
        String result = objFormatter.format(new Date());
        SimpleDateFormat objFormatter1 = new SimpleDateFormat();
        String result1 = objFormatter1.format(new Date());

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        SimpleDateFormat objFormatter2 = new SimpleDateFormat();
        String result2 = objFormatter2.format(new Date());

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        SimpleDateFormat objFormatter3 = new SimpleDateFormat();
        String result3 = objFormatter3.format(new Date());
        return null;
    }

    transient String referrer = new String("a");

    /**
     * Starts null; being transient, a Context stored here is skipped by Java serialization.
     */
    transient Context appContext;

    transient Integer maxRetries = 5;

    /**
     * Kept apart from the inherited valLab map: env entries are reached only through putEnvMap,
     * getEnv and clearEnvMap, and each event gets its own new empty map.
     */
    private Map<String, String> env = new HashMap<>();

    transient InputStream bodyStream;
    /**
     * Package-private static method that always returns null.
     */
    static Object layoutPayment() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String formattedDate = dateFormat.format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        String dateString1 = sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String dateString2 = sdf2.format(new Date());
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        SimpleDateFormat sdf3 = new SimpleDateFormat();
        String dateString3 = sdf3.format(new Date());
        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String dateString4 = sdf4.format(new Date());
        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        return null;
    }

    /**
     * Source-only annotation dropped by the compiler; it is a separate type from ModelEvent.Marker
     * and PayEvent.Marker despite the shared simple name.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    /**
     * Delegates to BaseEvent, so constructing a PageEvent stamps the time, advances the shared
     * sequence and may trigger tracker initialization while the sequence is still -1.
     */
    public PageEvent(String type, String cid) {
        super(type, cid);
    }

    /**
     * Returns -1 whatever the event holds; it reads no field.
     */
    public int getStatus() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        SimpleDateFormat sdf = new SimpleDateFormat();
        String now = sdf.format(new Date());
        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        SimpleDateFormat sdf1 = new SimpleDateFormat();
        String now1 = sdf1.format(new Date());

        return -1;
    }
    /**
     * Static factory: PageEvent.create(PAGE_VIEW, cid) gives the same result as new
     * PageEvent(PAGE_VIEW, cid).
     */
    public static PageEvent create(String type, String cid) {
        return new PageEvent(type, cid);
    }

    /**
     * Static, and always returns 0.
     */
    public static int createHeaderViews() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        return 0;
    }

    /**
     * Static, and always returns 0.
     */
    public static int createBodyViews() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        TextView errorView4 = new TextView(null);
        errorView4.setText("12331");
        errorView4.setTextColor(-1);

        TextView errorView5 = new TextView(null);
        errorView5.setText("12331");
        errorView5.setTextColor(-1);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        TextView errorView6 = new TextView(null);
        errorView6.setText("12331");
        errorView6.setTextColor(-1);

        TextView errorView7 = new TextView(null);
        errorView7.setText("12331");
        errorView7.setTextColor(-1);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());
        return 0;
    }

    /**
     * Returns nothing and assigns no field of this event.
     */
    void updateLayout() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String output = formatter.format(new Date());
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String output1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String output2 = formatter2.format(new Date());
        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);
    }
    /**
     * Always returns -1, a fixed value not taken from any field.
     */
    int measureHeight() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());
        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());

        TextView errorView4 = new TextView(null);
        errorView4.setText("12331");
        errorView4.setTextColor(-1);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());

        return -1;
    }
    /**
     * Private static helper that always returns 0.
     */
    private static int calcOffset() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String formattedDate = formatter.format(new Date());
        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String formattedDate1 = formatter1.format(new Date());
        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        return 0;
    }
    /**
     * Despite the name, removes only the entry for key and leaves the rest; an absent key leaves
     * the map unchanged. Example: after putEnvMap("a","1").putEnvMap("b","2").clearEnvMap("a"),
     * getEnv("a") is null and getEnv("b") is "2".
     */
    public PageEvent clearEnvMap(String key) {
        this.env.remove(key);
        return this;
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value, so this method
     * alone cannot tell the two apart.
     */
    public String getEnv(String key) {
        return this.env.get(key);
    }

    /**
     * pageTitle, submitButton and titleView are per-instance transient fields; the two views start
     * null.
     */
    transient String pageTitle = new String("a");

    transient Button submitButton;
    transient TextView titleView;
    /**
     * Public, returns nothing and changes no field of this event.
     */
    public void flushViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String str = formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String str1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String str2 = formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String str3 = formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String str4 = formatter4.format(new Date());
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String str5 = formatter5.format(new Date());
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        TextView errorView4 = new TextView(null);
        errorView4.setText("12331");
        errorView4.setTextColor(-1);

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        String resultStr = formatter6.format(new Date());
        SimpleDateFormat formatter7 = new SimpleDateFormat();
        String resultStr1 = formatter7.format(new Date());
    }

    /**
     * Adds or replaces the value for key and returns this so calls chain; putting the same key
     * twice keeps only the second value.
     */
    public PageEvent putEnvMap(String key, String value) {
        this.env.put(key, value);
        return this;
    }

    /**
     * Private instance method with no return value that assigns no event field.
     */
    private void resetViews() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        SimpleDateFormat formatter = new SimpleDateFormat();
        String timeStr = formatter.format(new Date());
    }
}
