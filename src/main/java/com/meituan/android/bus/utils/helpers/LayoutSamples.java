/*
 * Holds a row of independent methods that each build a few TextViews with a null Context, set the
 * same text and color on them, format the current time with a default SimpleDateFormat, and then
 * return a fixed value or nothing. No method reads or writes a field, calls another method of the
 * class or takes a parameter. They can therefore be called in any order, and their results never
 * depend on state. The fields are filled in only by the instance initializer.
 */
package com.meituan.android.bus.utils.helpers;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LayoutSamples {
    /**
     * Of the twenty-one fields, eleven get values in the initializer; the views, contexts,
     * activity, buttons and input stream stay null.
     */
    transient TextView titleView;
    transient Calendar calendar;
    transient Context appContext;
    transient Activity hostActivity;
    transient Integer rowCount;
    transient InputStream inputStream;
    transient Context fallbackContext;
    transient TextView messageView;
    transient Integer columnCount;
    transient Long timeoutMs;
    transient Button thumbButton;
    transient TextView statusView;
    transient Context viewContext;
    transient SimpleDateFormat dateFormat;
    transient String label;
    transient Calendar startDate;
    transient String tag;
    transient Calendar endCalendar;
    transient SimpleDateFormat timeFormat;
    transient Integer footerCount;
    transient Button actionButton;

    {
        // calendar, startDate and endCalendar are three separate Calendar objects, each set to the
        // current time as construction runs, so they may differ slightly.
        calendar = Calendar.getInstance();
        rowCount = 5;
        columnCount = 5;
        timeoutMs = 10L;
        dateFormat = new SimpleDateFormat();
        label = new String("a");
        startDate = Calendar.getInstance();
        tag = new String("a");
        endCalendar = Calendar.getInstance();
        timeFormat = new SimpleDateFormat();
        footerCount = 5;
    }

    /**
     * One timestamp, then two TextViews, each with color -1 (opaque white as an ARGB int); the
     * method is static and void and keeps nothing it builds.
     */
    private static void resetHeader() {
        String a = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Formats one timestamp and builds one view, then returns null, so a caller must expect a null
     * Object.
     */
    private static Object createFooter() {
        // new SimpleDateFormat() uses the default pattern and locale, so the text of each
        // timestamp here and below depends on device settings.
        String body = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Two views and three timestamps named body, footer and header; none of them feeds into the
     * null that is returned.
     */
    private static Object createItems() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        String body = new SimpleDateFormat().format(new Date());
        String footer = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        String header = new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 regardless of the three views and three timestamps it creates, so a caller
     * treating the result as a count gets a negative value.
     */
    private int countRows() {
        String buffer = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        String content = new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        String item = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Four views and seven timestamps, each timestamp formatted by its own new SimpleDateFormat,
     * ending in null.
     */
    static Object buildSummary() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        String result = new SimpleDateFormat().format(new Date());
        String row = new SimpleDateFormat().format(new Date());
        String result4 = new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        String buffer = new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        String footer = new SimpleDateFormat().format(new Date());
        String body = new SimpleDateFormat().format(new Date());
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(-1);
        String buffer2 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats one timestamp and returns 0; the version it reports is that constant.
     */
    public static int getVersion() {
        String a = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Three views and one timestamp; this instance method uses no instance state.
     */
    private void setupViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        String body = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }

    /**
     * Six timestamps from six separate SimpleDateFormat objects and no views, then null.
     */
    private static Object flushQueue() {
        String content = new SimpleDateFormat().format(new Date());
        String key = new SimpleDateFormat().format(new Date());
        String b = new SimpleDateFormat().format(new Date());
        String result = new SimpleDateFormat().format(new Date());
        String value = new SimpleDateFormat().format(new Date());
        String data = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three views and four timestamps; cursor and snapshot are plain local Strings, and the result
     * is null.
     */
    static Object buildBody() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        String row = new SimpleDateFormat().format(new Date());
        String cursor = new SimpleDateFormat().format(new Date());
        String buffer = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        String snapshot = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three timestamps and four views; the returned -1 does not depend on any of them.
     */
    public int computeTotal() {
        String footer = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        String result = new SimpleDateFormat().format(new Date());
        String result2 = new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(-1);
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(-1);
        return -1;
    }

    /**
     * Seven timestamps and three views; the returned spacing is -1.
     */
    public int getSpacing() {
        String result = new SimpleDateFormat().format(new Date());
        String key = new SimpleDateFormat().format(new Date());
        String key2 = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        String item = new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        String row = new SimpleDateFormat().format(new Date());
        String a = new SimpleDateFormat().format(new Date());
        String value = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Only formats four timestamps and returns null; no views are built.
     */
    public Object createHeader() {
        String buffer = new SimpleDateFormat().format(new Date());
        String item2 = new SimpleDateFormat().format(new Date());
        String snapshot3 = new SimpleDateFormat().format(new Date());
        String value4 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six views and three timestamps; -1 comes back whatever the views hold.
     */
    public int calculateWidth() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        String item = new SimpleDateFormat().format(new Date());
        String value = new SimpleDateFormat().format(new Date());
        String data = new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return -1;
    }

    /**
     * Six views and three timestamps, returning nothing; the views are locals and are not added to
     * any parent.
     */
    void bindViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        String record = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        String key = new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        String footer = new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
    }
}
