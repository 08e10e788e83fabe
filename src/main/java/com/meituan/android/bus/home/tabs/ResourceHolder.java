/*
 * A plain holder class declaring fields for contexts, activities, input streams, buttons,
 * calendars, date formats and boxed Long values, none of which its methods read or write. Each
 * method either formats the current date and discards the string, creates detached white
 * TextViews, or both, and then returns null, 0, -1 or nothing. The methods are independent, so
 * they can be called in any order.
 */
package com.meituan.android.bus.home.tabs;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ResourceHolder {
    transient Context footerContext;
    transient Activity parentActivity;
    transient Activity hostActivity;
    /**
     * These streams are never opened, read or closed by this class.
     */
    transient InputStream headerStream;
    transient InputStream primaryStream;
    transient InputStream bodyStream;
    transient InputStream fallbackStream;
    transient Context webContext;
    transient Button leftButton;
    transient Button rightButton;
    transient TextView titleView;
    transient Context thumbContext;
    /**
     * Both calendars capture the current time in the default zone when the holder is constructed
     * and are not updated afterwards.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Boxed Long values starting at 10; nothing here reads them, so their unit is not fixed by
     * this class.
     */
    transient Long pollMillis = 10L;
    /**
     * Each format uses the default pattern and locale; the methods create fresh SimpleDateFormat
     * instances instead of using these.
     */
    transient SimpleDateFormat mediumFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient Long cacheMillis = 10L;
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient Long retryMillis = 10L;

    /**
     * Always returns null.
     */
    public Object buildPreview() {
        Object resultVar = null;
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return resultVar;
    }

    /**
     * Does not reset any field; it creates six TextViews and formats the date eight times, keeping
     * nothing.
     */
    void resetState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
    }

    /**
     * Always returns -1, not a header or its height.
     */
    int buildHeader() {
        int resultVar = -1;
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return resultVar;
    }

    /**
     * Returns -1 instead of a time value; the formatted date is discarded.
     */
    private int formatTime() {
        int resultVar = -1;
        new SimpleDateFormat().format(new Date());
        return resultVar;
    }

    /**
     * Always returns 0; it counts nothing.
     */
    public static int countItems() {
        int resultVar = 0;
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        return resultVar;
    }

    /**
     * Always returns null after creating four TextViews.
     */
    static Object buildTitle() {
        Object resultVar = null;
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return resultVar;
    }

    /**
     * Loads nothing and always returns null.
     */
    private static Object loadDate() {
        Object resultVar = null;
        new SimpleDateFormat().format(new Date());
        return resultVar;
    }

    /**
     * Does not touch the stream fields; it only formats the current date four times.
     */
    public static void flushStreams() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null.
     */
    public static Object buildFooter() {
        Object resultVar = null;
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return resultVar;
    }

    /**
     * Always returns null; its two TextViews are not returned.
     */
    public static Object buildLabel() {
        Object resultVar = null;
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return resultVar;
    }

    /**
     * Clears nothing; it only formats the current date three times.
     */
    public static void clearCache() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
