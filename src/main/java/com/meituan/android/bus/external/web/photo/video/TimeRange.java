/*
 * Carries two long values, a start and an end, that are set once in the constructor and read back
 * through getters. There are no setters, so they never change after construction. The constructor
 * does not check their order: new TimeRange(200, 100) is accepted, and the getters return 200 and
 * 100 as given. The view-building helpers and the transient fields never touch these two values.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeRange {
    /**
     * Only the constructor assigns startTime and endTime, so the 0 initializers are always
     * overwritten before any getter can run.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * These calendars capture the current time when the object is built and are independent of
     * startTime and endTime.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient String label = new String("a");
    transient String tag = new String("a");
    /**
     * None of these transient fields is read by any method here. The stream, view and context
     * fields stay null because nothing assigns them.
     */
    transient Integer maxCount = 5;
    transient String name = new String("a");
    transient TextView statusView;
    transient TextView titleView;
    transient Context context;
    transient InputStream bufferStream;
    transient InputStream sourceStream;
    transient InputStream dataStream;

    /**
     * Stores both arguments unchanged. The code fixes no unit and no ordering, and it accepts zero
     * or negative values as they are.
     */
    public TimeRange(long start, long end) {
        startTime = start;
        endTime = end;
    }

    /**
     * Works only on local objects: five TextViews with a null Context and three formatted dates,
     * all discarded, so the range values and fields are unchanged.
     */
    private void createViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
    }

    /**
     * Same pattern as createViews with seven views and five formats. Since everything is local,
     * calling it has no effect on this instance's state.
     */
    private void createMoreViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
    }

    /**
     * Static, so it cannot reach any instance's start or end time. It builds six views and eight
     * formatted dates and discards all of them.
     */
    public static void createStaticViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        SimpleDateFormat format8 = new SimpleDateFormat();
        format8.format(new Date());
    }

    /**
     * Returns the start value exactly as passed to the constructor.
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * No duration is stored. A caller computes end minus start itself, and for new TimeRange(200,
     * 100) that gives -100, since order is never enforced.
     */
    public long getEndTime() {
        return endTime;
    }

}
