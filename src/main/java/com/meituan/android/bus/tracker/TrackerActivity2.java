/*
 * An AppCompatActivity whose lifecycle overrides only forward to the superclass, plus static and
 * instance helpers. Each helper builds TextViews with one literal and white text, formats the
 * current time through fresh default SimpleDateFormat instances, and returns a fixed constant or
 * null. The helpers share no state with each other or with the transient fields, and nothing in
 * the class calls them. The fields keep their initial values unless something outside assigns
 * them.
 */
package com.meituan.android.bus.tracker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TrackerActivity2 extends AppCompatActivity {
    /**
     * These Context and Button references start null; transient keeps them out of Java
     * serialization.
     */
    transient Context appContext;
    transient Context hostContext;
    transient Button submitButton;
    /**
     * The Long fields start at 10 and the Integer at 5; these small values come from the boxing
     * caches, so equal boxes compare identical with ==.
     */
    transient Long idleTimeoutMillis = 10L;
    /**
     * new String("a") makes a distinct object rather than the interned literal, so == against "a"
     * is false while equals is true.
     */
    transient String subtitle = new String("a");
    transient String summary = new String("a");
    /**
     * Uses the default locale's pattern; SimpleDateFormat is not thread-safe, so this shared
     * instance must stay on one thread.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Long pollIntervalMillis = 10L;
    transient Integer retryLimit = 5;

    /**
     * Formats the current time once, drops the string and returns null, so callers get no object
     * back.
     */
    static Object buildPlaceholder() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);


        return null;
    }

    /**
     * Creates three TextViews that are never attached to the activity's window or stored, with one
     * time formatting between the second and third.
     */
    private void showHelp() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

    }

    /**
     * Returns 0 after seven construction blocks; the return value does not depend on any of them.
     */
    public static int getMaxItems() {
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

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);

        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);


        return 0;
    }

    /**
     * Runs five formatter blocks, then four TextView blocks, then a sixth formatter block, and
     * returns null.
     */
    static Object buildHeader() {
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

        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);


        return null;
    }

    /**
     * Leaves the activity's view hierarchy untouched: the two views it configures are local and go
     * out of scope on return.
     */
    private void refreshUi() {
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


    }

    /**
     * Alternates formatter and TextView blocks, three formatters and two views, then returns null.
     */
    public Object buildBody() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);


        return null;
    }

    /**
     * Changes no field; its only work is setting up one local TextView.
     */
    void clearState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

    }

    /**
     * Adds nothing before or after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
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

    /**
     * Returns -1 after three formatter blocks that do not influence it.
     */
    public int computeStatus() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);


        return -1;
    }

    /**
     * One view and one formatter block, then null.
     */
    Object buildFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);


        return null;
    }

}
