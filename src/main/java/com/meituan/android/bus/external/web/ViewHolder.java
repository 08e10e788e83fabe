/*
 * Holds a set of view, stream, calendar and date-format references with default values, plus
 * helpers that build TextViews with a null Context and format the current time. The helpers
 * neither read the fields nor call one another, and each returns a fixed value (null or 0) or
 * nothing.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewHolder {

    /**
     * Reference fields without an initializer, such as this one, start as null; the numeric,
     * format and calendar fields below get their defaults when the holder is constructed.
     */
    transient Context context;
    transient Activity activity;
    transient InputStream cacheStream;
    transient Button footerView;
    transient Button actionButton;
    transient InputStream outputStream;
    transient TextView hintView;
    transient Activity ownerActivity;
    transient TextView captionView;
    transient Integer maxItems = 5;
    transient Integer itemCount = 5;
    /**
     * Three separate SimpleDateFormat instances with the default pattern; SimpleDateFormat keeps
     * mutable state, so sharing one across threads needs outside synchronization.
     */
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Each Calendar field is captured when the holder is constructed and does not advance on its
     * own.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Integer batchSize = 5;
    /**
     * new String("a") is a distinct instance, so compare prefix with equals, not ==.
     */
    transient String prefix = new String("a");

    /**
     * Passes null as the Context for each TextView, builds four of them, formats the time five
     * times, then returns null.
     */
    static Object buildLegend() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 on every call; nothing computed above is counted.
     */
    private static int countVisible() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after two TextViews and one time format, so callers must null-check.
     */
    static Object loadPreview() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Touches no field or stored data: it builds two TextViews and formats the time once.
     */
    static void clearCache() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 regardless; it reads no input and only formats the time four times around one
     * TextView.
     */
    private static int readStatusCode() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Like the static helpers, it passes null rather than the context field as the Context; it
     * builds five TextViews and formats the time five times.
     */
    void refreshViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Only formats the current time twice; the stream fields are neither flushed nor closed here.
     */
    void flushBuffers() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds seven TextViews and formats the time three times before returning null.
     */
    Object buildGrid() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
