/*
 * Carries a few transient fields and three helpers that build TextViews with text "12331" and
 * color -1 and format the current date, keeping neither. The two static row builders return 0 and
 * buildPanel returns null.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ThankPanel {
    /**
     * Transient fields, skipped by Java serialization. delayMs starts at 10, lastUpdated is the
     * construction time, and title is a new String equal to, but not identical with, "a".
     */
    transient Activity hostActivity;
    transient String title = new String("a");
    transient Long delayMs = 10L;
    transient Calendar lastUpdated = Calendar.getInstance();
    transient InputStream inputStream;

    /**
     * Creates five TextViews and formats the date once; returns 0.
     */
    static int buildFirstRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Creates four TextViews and formats the date six times; returns 0.
     */
    static int buildSecondRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates two TextViews and formats the date once, returning null instead of a view.
     */
    public Object buildPanel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }
}
