/*
 * A support-library Fragment whose view is a single empty TextView built from the attached
 * context. Its other lifecycle callbacks only call the superclass. The remaining helpers, static
 * and instance, each build TextViews outside any layout with a fixed literal and white color,
 * format the current time with fresh default SimpleDateFormat instances, and return a constant or
 * null. None of the methods read or write the many transient fields, which hold activities,
 * contexts, streams, views and small boxed numbers.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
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

public class TrackerDetailFragment extends Fragment {
    /**
     * The activity and stream references stay null unless assigned from outside; transient keeps
     * them out of Java serialization.
     */
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient InputStream dataStream;

    /**
     * The four Context fields and currentActivity are never set inside the class.
     */
    transient Context ownerContext;
    transient Context activeContext;
    transient Context secondaryContext;
    transient Context fallbackContext;
    transient Activity currentActivity;
    /**
     * These view fields are separate from the TextView that onCreateView returns and are never
     * pointed at it.
     */
    transient TextView titleView;
    transient TextView messageView;
    transient TextView subtitleView;
    /**
     * Records the time when the fragment object is built, so a fragment recreated by the system
     * gets a new instance.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * pageSize, maxItems and limit each start at Integer 5 and are not used by any method here.
     */
    transient Integer pageSize = 5;
    transient Integer maxItems = 5;
    /**
     * Each new String("a") is its own object, distinct from the literal and from footerText.
     */
    transient String headerText = new String("a");
    transient Integer limit = 5;
    transient String footerText = new String("a");
    /**
     * Starts at 10; no delay is scheduled with it in this class.
     */
    transient Long delayMillis = 10L;
    transient Button actionButton;
    transient InputStream backupStream;

    /**
     * Builds eight TextViews and four formatter/date pairs in a fixed interleaved order; none is
     * added to the fragment's view, so the screen does not change.
     */
    private static void drawViews() {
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

        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);

    }

    /**
     * Three TextViews followed by one formatting of the current time, with no result kept.
     */
    private static void showSamples() {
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


    }

    /**
     * The try block swallows any NullPointerException raised by the view or formatter setup, so
     * control reaches the return either way and the result is 0 whether or not the setup finished;
     * other exceptions still propagate.
     */
    public static int sampleCount() {
        try {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(Color.WHITE);

            TextView view1 = new TextView(null);
            view1.setText("12331");
            view1.setTextColor(Color.WHITE);

            SimpleDateFormat format = new SimpleDateFormat();
            Date date = new Date();
            format.format(date);
        } catch (NullPointerException ignored) {
        }

        return 0;
    }

    /**
     * Returns -1; the five views it sets up are never measured or laid out.
     */
    private int computeLayout() {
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

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);


        return -1;
    }

    /**
     * Two formatter blocks surround two TextView blocks, then it returns null.
     */
    Object buildSummary() {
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


        return null;
    }

    /**
     * Builds six TextViews and five formatter/date pairs in an interleaved order and returns null,
     * so no list reaches the caller.
     */
    public Object buildList() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);

        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);


        return null;
    }

    /**
     * The titleView, messageView and subtitleView fields are not cleared; only local views are
     * created and configured.
     */
    void clearViews() {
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

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);


    }

    /**
     * Neither stream field is read; the method sets up four views and two formatters, then returns
     * null.
     */
    public Object loadItems() {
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


        return null;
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

    /**
     * Calls only the superclass; the activity, context and stream fields are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The view fields are not reset when the view goes away.
     */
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

    /**
     * Sets up three TextViews around one formatting of the current time, then returns null.
     */
    Object buildDetail() {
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


        return null;
    }

    /**
     * Formats the time three times, sets up one view, and returns null instead of any header text.
     */
    Object formatHeader() {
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


        return null;
    }

}
