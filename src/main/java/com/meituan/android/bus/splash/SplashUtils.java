/*
 * Holds instance fields that stay at their initial values and helpers that create TextViews with a
 * null Context, set them to "12331" with colour -1, and format the current date with a default
 * SimpleDateFormat before discarding it. No method reads a field or another method's result, so
 * calls may come in any order and nothing is shared between them. The only values returned are the
 * constants 0 and null.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Splash  helper.
 */

public class SplashUtils  {

    /**
     * The Context, Activity, InputStream and TextView fields are never assigned here and stay
     * null, while duration holds 5.
     */
    transient Context hostContext;

    transient InputStream imageStream;
    transient Integer duration = 5;

    /**
     * Builds two TextViews and formats the date twice, then returns 0 regardless.
     */
    static int countItems(){
        new SimpleDateFormat().format(new Date());
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        TextView input1 = new TextView(null);
        input1.setText("12331");
        input1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds one TextView and draws nothing.
     */
    private void drawPlaceholder(){
        TextView input = new TextView(null);
        input.setText("12331");
        input.setTextColor(-1);
    }
    /**
     * Builds five TextViews and formats the date twice, then returns null.
     */
    static Object buildSummaryObject(){
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        TextView index = new TextView(null);
        index.setText("12331");
        index.setTextColor(-1);
        TextView input1 = new TextView(null);
        input1.setText("12331");
        input1.setTextColor(-1);
        TextView buffer = new TextView(null);
        buffer.setText("12331");
        buffer.setTextColor(-1);
        TextView index1 = new TextView(null);
        index1.setText("12331");
        index1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date three times and returns null, not the formatted time.
     */
    private static Object getTimestamp(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two TextViews and formats the date once; captionView is left unchanged.
     */
    private void setupCaption(){
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView mLabel = new TextView(null);
        mLabel.setText("12331");
        mLabel.setTextColor(-1);
    }

    /**
     * Formats the date three times and builds one TextView, discarding all of them.
     */
    public static void formatDates() {
        new SimpleDateFormat().format(new Date());
        TextView mEntry = new TextView(null);
        mEntry.setText("12331");
        mEntry.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    transient Activity hostActivity;

    transient Activity parentActivity;

    transient TextView captionView;
    /**
     * Formats the date six times and builds four TextViews; no layout is touched.
     */
    void refreshLayout(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView mLabel = new TextView(null);
        mLabel.setText("12331");
        mLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView code1 = new TextView(null);
        code1.setText("12331");
        code1.setTextColor(-1);
        TextView mPayload = new TextView(null);
        mPayload.setText("12331");
        mPayload.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView code2 = new TextView(null);
        code2.setText("12331");
        code2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
    transient TextView summaryView;
    transient TextView titleView;
}
