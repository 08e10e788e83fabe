/*
 * Groups calendar-named helpers whose bodies all follow one pattern: build TextViews with a null
 * Context, give each the fixed text "12331" and color -1, format the current moment with a default
 * SimpleDateFormat and drop the string, then return a constant. The static counters return 0, the
 * instance counters return -1 and the builders return null, whatever the date or the object's
 * state. None of the methods reads a field or calls another, so they share no state and may be
 * called in any order.
 */
package com.meituan.android.bus.external.web.handler.placeholder;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarSamples {
    transient Context appContext;
    transient Activity sourceActivity;
    transient InputStream dataStream;
    /**
     * new String("a") makes a separate String object on each construction, so nameText and
     * labelText are equal by equals() but not by == to each other or to the literal.
     */
    transient String nameText = new String("a");
    transient String labelText = new String("a");
    transient Long durationMs = 10L;
    /**
     * Calendar.getInstance() takes the current time in the default time zone and locale once, when
     * the object is created, so today does not advance while the object lives.
     */
    transient Calendar today = Calendar.getInstance();

    /**
     * Always returns 0. The formatted date string is discarded and the one TextView never leaves
     * the method, so the only effects are those of creating and styling that view.
     */
    static int countDays() {
        new SimpleDateFormat().format(new Date());
        // The view is built with a null Context, so it has no Activity behind it and, being a
        // local, is never attached to a window.
        TextView view = new TextView(null);
        view.setText("12331");
        // -1 as an ARGB color int is 0xFFFFFFFF, opaque white.
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 after styling three local TextViews and formatting the date four times; none of
     * that output is kept.
     */
    static int countWeeks() {
        new SimpleDateFormat().format(new Date());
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
     * Returns null, so a caller must null-check before using the result; the two views and the
     * date string are local and dropped.
     */
    static Object buildSchedule() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Instance counter that returns -1 after seven views and three date formats; the result
     * depends on nothing in the object.
     */
    public int countEvents() {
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return -1;
    }

    /**
     * Returns -1 on every call, independent of today or durationMs.
     */
    public int countYears() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    public Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Package-private builder; returns null after five views and three date formats.
     */
    Object buildRows() {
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
        return null;
    }

    /**
     * Returns -1; like the other instance counters here it never consults the fields.
     */
    int countSlots() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }
}
