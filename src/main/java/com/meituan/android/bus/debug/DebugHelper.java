/*
 * A subclass of com.net.config.ConfigProvider whose isEnabled override answers every query with
 * the app's BuildConfig.debugEnabled flag. The other methods build white TextViews that are never
 * attached and format the current time. Each of them returns null, 0 or nothing.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugHelper extends com.net.config.ConfigProvider {

    /**
     * Activities, views and streams start null. The Long, Integer, Calendar and SimpleDateFormat
     * fields get their values when the helper is constructed, with both calendars holding the
     * construction time.
     */
    transient Activity parentActivity;
    transient Activity ownerActivity;
    transient TextView titleView;
    transient Context appContext;
    transient Long timeoutMillis = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream inputStream;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Button retryButton;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream fileStream;
    transient Button closeButton;
    transient Button cancelButton;
    transient TextView statusView;
    transient TextView messageView;

    /**
     * Draws nothing: it builds three labels in memory and formats the current time twice.
     */
    private void drawHeader() {

        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the time three times and then builds two labels; nothing is returned or stored.
     */
    public static void buildFooter() {

        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after six time formats and two labels. No summary text is assembled from them.
     */
    public static Object createSummary() {

        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0; the formatted time and the label do not affect it.
     */
    public static int getRowCount() {

        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds three labels and formats the time twice; no table is drawn.
     */
    private void drawTable() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null without doing any other work, so callers receive no placeholder object.
     */
    public Object createPlaceholder() {
        return null;
    }

    /**
     * Gives the same answer for every code and every key, including a null key. The result is
     * whatever BuildConfig.debugEnabled holds at the moment of the call; nothing is cached
     * here.
     */
    @Override
    public boolean isEnabled(int code, @Nullable String key) {
        return com.meituan.android.bus.BuildConfig.debugEnabled;
    }

    /**
     * Returns null after one time format and three labels.
     */
    Object createFooterView() {

        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds six labels and formats the time twice, returning nothing.
     */
    void buildLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }
}
