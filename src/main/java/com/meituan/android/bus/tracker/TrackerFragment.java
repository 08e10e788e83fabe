/*
 * A support-library Fragment whose view is an empty TextView built from the attached context; its
 * other lifecycle callbacks only call the superclass. Alongside these sit static and instance
 * helpers that build detached TextViews with one literal and white text, format the current time
 * with new default SimpleDateFormat instances, and return 0, -1 or null. The transient fields,
 * including two Calendars and two formatters, start at fixed values, and no method reads or
 * changes them.
 */
package com.meituan.android.bus.tracker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerFragment extends Fragment {
    /**
     * The stream, button and Context references are null until assigned from outside; transient
     * keeps them out of Java serialization.
     */
    transient InputStream inputStream;
    transient Button actionButton;

    transient Context parentContext;
    transient Context hostContext;
    transient Context appContext;
    /**
     * timeoutMillis and intervalMillis both start at 10, and maxRetries at 5.
     */
    transient Long timeoutMillis = 10L;
    /**
     * calendar and todayCalendar each take their own snapshot as the fragment is built, so their
     * times can differ by the few milliseconds between the two initializers.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Both formatter fields use the default locale pattern and are not thread-safe; the helpers
     * create their own formatters rather than using these.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * label and tag are two distinct String objects with the same content "a".
     */
    transient String label = new String("a");
    transient String tag = new String("a");
    transient Long intervalMillis = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer maxRetries = 5;
    transient Calendar todayCalendar = Calendar.getInstance();

    /**
     * Returns 0 after three TextView blocks and five formatter blocks that do not affect it.
     */
    static int countSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);


        return 0;
    }

    /**
     * One formatter, one view, a second formatter, then null.
     */
    static Object createPlaceholder() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);


        return null;
    }

    /**
     * Static, so it cannot reach the dateFormat or timeFormat fields; it formats the time four
     * times, sets up two views, and returns null, so no timestamp reaches the caller.
     */
    private static Object formatTimestamps() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Three TextViews and one formatting, returning null.
     */
    private Object renderSampleText() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);


        return null;
    }

    /**
     * The label field is not changed; three formatted strings and one local view are created and
     * then dropped.
     */
    public void refreshLabel() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

    }

    /**
     * Sets up nine local TextViews and four formatter/date pairs; the fragment's own view from
     * onCreateView is not updated.
     */
    void updateView() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);

        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);

    }

    /**
     * Returns -1 regardless of the three views and six formatter blocks it creates.
     */
    int countItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);


        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
