/*
 * Keeps an Activity, a Button, a Calendar, a retry count and a label as fields. Its methods build
 * standalone TextViews with a null context and give each the text "12331" and a white color, or
 * format the current date with a default-pattern SimpleDateFormat and throw the string away. No
 * view is attached to a layout or stored. Each method ends by returning a constant: 0, -1 or null.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ActivityHelper {
    transient Activity activity;
    transient Button actionButton;
    /**
     * Filled once when the helper is constructed, so it holds that moment's time, not the time of
     * any later use.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer maxRetries = 5;
    /**
     * new String makes a separate instance: label.equals("a") is true, but label == "a" is false.
     */
    transient String label = new String("a");
    /**
     * Formats the current date with the default locale pattern, drops the result and returns 0
     * whatever the date is.
     */
    private static int computeCode() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Creates six TextViews that go out of scope when the method returns; the result is always
     * null.
     */
    Object buildSample() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Seven detached views with three date formats in between; returns null.
     */
    private Object createSampleViews() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v6 = new TextView(null);
        v6.setText("12331");
        v6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v7 = new TextView(null);
        v7.setText("12331");
        v7.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it touches no instance field; it builds four views, formats the date three times
     * and then returns 0.
     */
    static int countItems() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Six date formats and three views; returns null.
     */
    private Object dummyAltNull() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView y1 = new TextView(null);
        y1.setText("12331");
        y1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView y2 = new TextView(null);
        y2.setText("12331");
        y2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView y3 = new TextView(null);
        y3.setText("12331");
        y3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One view and six date formats; returns -1.
     */
    public int dummyCode() {
        TextView z1 = new TextView(null);
        z1.setText("12331");
        z1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    }
