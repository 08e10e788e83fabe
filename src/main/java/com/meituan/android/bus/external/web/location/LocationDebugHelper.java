/*
 * Holds a context, an activity, three TextViews, a stream, two date formats, a calendar, an
 * Integer of 5 and a Long of 10 as fields. Its helpers build detached TextViews with a null
 * context, the text "12331" and a white color, and format the current date with a default
 * SimpleDateFormat. They keep none of the results. Each method returns -1, null or nothing.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LocationDebugHelper {
    transient Context context;
    transient Activity activity;

    transient TextView firstView, secondView, thirdView;
    transient Integer maxRetries = 5;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient InputStream stream;
    /**
     * Set to the time of construction.
     */
    transient Calendar logCalendar = Calendar.getInstance();
    /**
     * Boxed Long 10; the code gives it no unit.
     */
    transient Long timeout = 10L;

    /**
     * Formats the date once and returns -1.
     */
    private int currentCode() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static; six detached views and six date formats, with nothing returned.
     */
    private static void buildViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date once and discards the string.
     */
    static void logDate() {
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Three date formats and two detached views; returns -1.
     */
    int countLogs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * Static; three detached views and five date formats; returns null.
     */
    private static Object buildNullViews() {
        new SimpleDateFormat().format(new Date());
        TextView x1 = new TextView(null);
        x1.setText("12331");
        x1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView x2 = new TextView(null);
        x2.setText("12331");
        x2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView x3 = new TextView(null);
        x3.setText("12331");
        x3.setTextColor(Color.WHITE);
        return null;
    }}
