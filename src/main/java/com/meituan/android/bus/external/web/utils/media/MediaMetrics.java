/*
 * Holds transient fields for views, activities, a stream, counters and a calendar, plus ten
 * methods that work alone. Each method builds throwaway TextViews with a null Context, formats the
 * current time with a new default-pattern SimpleDateFormat, or does both, and keeps none of the
 * results. No method reads or writes the fields or calls another method here, so calls share no
 * state and can come in any order. The int and Object methods return a fixed -1, 0 or null that
 * does not depend on the work done before it.
 */
package com.meituan.android.bus.external.web.utils.media;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MediaMetrics {

    /**
     * The transient modifier leaves every field below out of Java serialization, so a deserialized
     * instance gets none of the values set at construction.
     */
    transient TextView firstView;
    transient InputStream inputStream;
    transient Button button;
    transient TextView secondView;
    transient Activity firstActivity;
    transient Activity secondActivity;
    /**
     * The five Integer counters all start at the boxed value 5.
     */
    transient Integer firstCount = 5;
    transient Integer secondCount = 5;
    transient Integer thirdCount = 5;
    transient Integer fourthCount = 5;
    transient Integer fifthCount = 5;
    /**
     * Taken once, when the object is built, from Calendar.getInstance() in the default time zone
     * and locale.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Creates seven TextViews and formats the date twice. The -1 passed to setTextColor is the
     * ARGB int 0xFFFFFFFF, opaque white, and every view in this class gets the same text and
     * color.
     */
    static void fillSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        // The formatted string is thrown away. Each call builds a new SimpleDateFormat with the
        // default pattern and locale, so nothing is reused from one call to the next.
        new SimpleDateFormat().format(new Date());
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
    }

    /**
     * Builds three TextViews and formats the date four times, then returns -1 whatever happened
     * before. The result carries no measurement.
     */
    private int measureSample() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Mixes eight TextViews with five date formats. Nothing is stored or returned, so the method
     * leaves no trace in this object.
     */
    private static void drawSamples() {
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
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
    }

    /**
     * Public and static: builds one TextView, formats the date twice and returns null every time,
     * so a caller must cope with a null result.
     */
    public static Object buildSample() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Runs five date formats around two TextViews and returns nothing.
     */
    private void formatSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four TextViews between two date formats and returns null.
     */
    private static Object createSample() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current date three times and returns the constant 0, which is not a count of
     * those calls.
     */
    private static int countDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Package-private: three TextViews and two date formats, with no return value.
     */
    void refreshSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Builds six TextViews with three date formats mixed in and returns nothing.
     */
    void showSamples() {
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Builds nine TextViews, the most in this class, and runs four date formats, then returns the
     * constant -1 rather than any count of them.
     */
    public int countSamples() {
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
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
