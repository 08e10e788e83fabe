/*
 * Provides a plain helper class, not an Android component, that carries transient fields with
 * preset values and three methods which build detached TextViews and format the current date
 * without storing or returning anything usable. The two public static methods need no instance,
 * while drawFrame is a private instance method that no code in this class calls. The fields and
 * methods share no state.
 */
package com.meituan.android.bus.utils.argparse;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewDemoHelper {
    /**
     * The stream, Context and Button fields start null and nothing here opens, closes or assigns
     * them, so whoever sets a stream owns closing it.
     */
    transient InputStream sampleStream;
    transient String labelText = new String("a");
    transient Context hostContext;
    /**
     * Default pattern and locale; held per instance rather than shared statically.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long holdMillis = 10L;
    transient Button closeButton;
    transient InputStream streamC;
    /**
     * The three Calendars are each captured at construction, so they reflect when the helper was
     * created, not when it is used.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long pollMillis = 10L;

    /**
     * All four Long fields start at 10.
     */
    transient Long offsetMillis = 10L;

    transient InputStream reportStream;
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Long delayMillis = 10L;

    /**
     * Builds five views and formats the date twice; nothing is rendered, since no view is added to
     * a parent or window.
     */
    public static void renderLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * The longest builder: eight views and four date formats, then null, which callers must check
     * before use.
     */
    public static Object createPreview() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        return null;
    }

    /**
     * Private and instance-bound but touches no field; it makes five views and six formatted dates
     * and draws nothing.
     */
    private void drawFrame() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }
}
