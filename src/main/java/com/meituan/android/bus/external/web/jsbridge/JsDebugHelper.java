/*
 * Holds a set of transient fields with starting values, plus helpers that create TextViews with
 * text "12331" and color -1, format the current date with the default pattern, or both, and throw
 * the results away. No helper takes input or reads or changes a field, so they can be called in
 * any order. Each return value is the constant 0 or null.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class JsDebugHelper {
    /**
     * All fields are transient and so left out of Java serialization. retryCount starts at 5, and
     * calendar holds the moment the helper was constructed.
     */
    transient TextView labelView;
    transient Context secondaryContext;
    transient Button actionButton;
    /**
     * tag and placeholder are each a new String: equal to "a", but not identical to the literal or
     * to each other.
     */
    transient String tag = new String("a");
    transient Integer retryCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient Context viewContext;
    transient String placeholder = new String("a");
    transient Context appContext;
    transient InputStream inputStream;

    /**
     * Formats the date six times and creates five TextViews.
     */
    static void prepareLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
    }

    /**
     * Formats the date three times and creates four TextViews, then returns 0 in every case.
     */
    public static int buildCounter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current date three times and returns null.
     */
    private Object formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date four times around one TextView and returns null.
     */
    public Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date four times and creates two TextViews, returning null.
     */
    private static Object buildStatus() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date once and creates four TextViews, then returns null rather than any of the
     * views.
     */
    private Object createDummyView() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Creates two TextViews and formats the date once.
     */
    void buildFooter() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
}
