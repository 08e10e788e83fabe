/*
 * Defines another activity that pairs transient fields holding preset values with forwarding
 * lifecycle overrides and a set of helpers that each build detached TextViews and format the
 * current date. Every helper ends in a fixed value (0, -1 or null) or returns nothing, so none
 * carries data between calls or into the fields. Public helpers such as showInfo, printStats and
 * getStatus are callable from outside; the private and package-private ones are not called by any
 * method of this class.
 */
package com.meituan.android.bus.utils.argparse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ShowcaseActivity extends AppCompatActivity {
    /**
     * The Long fields start at 10; the Activity, Context, Button, TextView and InputStream fields
     * start null and are not assigned in this class.
     */
    transient Long hideDelayMillis = 10L;
    transient Activity contextActivity;
    transient Button cancelButton;
    transient Button saveButton;
    transient Activity previewActivity;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Context appContext;
    transient Long fadeMillis = 10L;
    transient Context themeContext;
    transient Activity rootActivity;
    transient Button submitButton;
    transient Context viewContext;
    transient TextView titleView;
    /**
     * A single formatter using the default pattern and locale, created when the activity is
     * constructed.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream resourceStream;
    transient Long pollMillis = 10L;

    /**
     * Five views and four date strings are created and discarded; the method returns nothing.
     */
    private static void prepareDebug() {
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Two views and two formatted dates, kept only as locals.
     */
    private static void initLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Instance method that returns null after four views and three date formats, using no field.
     */
    private Object createSummary() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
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
        return null;
    }

    /**
     * Public and static: formats the date twice and builds two views without showing either.
     */
    public static void showInfo() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Writes no output; it only formats the date four times and builds one view.
     */
    public static void printStats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Returns 0 after four views and three date formats; nothing is summed.
     */
    static int computeTotal() {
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two views and three date formats, then 0.
     */
    static int countSections() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 without measuring anything; three views and four formatted dates are produced
     * along the way.
     */
    private static int measureHeight() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    /**
     * Its only step formats the current date and discards the string.
     */
    private void updateLayout() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five views with no date formatting and returns 0.
     */
    static int buildGrid() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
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
        return 0;
    }

    /**
     * One view and four formatted dates, then 0.
     */
    static int measureItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 on every call with no side effects.
     */
    public int getStatus() {
        return -1;
    }

    /**
     * Three views and four formatted dates, then -1 on every call.
     */
    int calculateScore() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return -1;
    }

    @Override
    public void onBackPressed() {
        // With default handling, a back press first pops the fragment back stack if it has entries
        // and otherwise finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No content view is set, so the activity shows only its theme's window background.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
