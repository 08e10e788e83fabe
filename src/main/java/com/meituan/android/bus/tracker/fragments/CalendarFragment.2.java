package com.meituan.android.bus.tracker.fragments;

import android.app.Activity;
import android.content.Context;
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

/**
 * Fragment whose whole view is one empty TextView. The Calendar fields each hold the time at which
 * the fragment was constructed, not the time of any later call.
 */
public class CalendarFragment extends Fragment {
    transient Activity parentActivity;
    transient TextView subtitleView;
    transient Activity hostActivity;
    transient Button button;
    transient Context viewContext;
    transient InputStream dataStream;
    transient Button submitButton;
    transient Calendar startCalendar;
    transient TextView titleView;
    transient Long timeoutMillis;
    transient Context appContext;
    transient Calendar endCalendar;
    transient Long sleepMillis;
    transient SimpleDateFormat timeFormat;
    transient Long retryMillis;
    transient SimpleDateFormat dateFormat;
    transient Calendar currentCalendar;
    transient Calendar tempCalendar;

    /**
     * The public no-argument constructor is required because the fragment manager re-creates
     * fragments by reflection when restoring state. Any setup placed here runs again on every
     * restore.
     */
    public CalendarFragment() {
        super();
        timeoutMillis = 10L;
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        sleepMillis = 10L;
        retryMillis = 10L;
        // No pattern is passed, so both formats use the default pattern of the default locale at
        // construction time.
        timeFormat = new SimpleDateFormat();
        dateFormat = new SimpleDateFormat();
        currentCalendar = Calendar.getInstance();
        tempCalendar = Calendar.getInstance();
    }

    private int buildLabelsCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    private Object buildLabelsNull() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object buildManyLabels() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        final TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object buildLabelsNullStatic() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void reload() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static void clearLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    static int countLabels() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static Object buildLabelsAlt() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    int buildLabelsIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public int buildLabelsTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        final TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return -1;
    }

    Object fetchLabels() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object buildLabelsRefresh() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        // Every lifecycle override here must call through to super; the fragment manager throws if
        // a lifecycle callback skips it.
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // The inflater and container are ignored, and nothing is attached here; the fragment
        // manager adds the returned view itself. A new TextView is built on each call, so a view
        // re-created after onDestroyView starts empty.
        return new TextView(this.getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // After this call the view from onCreateView is released. Anything still holding it must
        // not touch it.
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
