/*
 * Supplies a support-library Fragment whose whole UI is one blank TextView created from the
 * fragment's context. Its lifecycle callbacks pass straight through to Fragment. The constructor
 * gives the counters, timeout, calendars and formatters their starting values. Every field is
 * transient, so Java serialization of the object leaves them out.
 */
package com.meituan.android.bus.tracker.fragments;

import android.app.Activity;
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

public class ContentFragment extends Fragment {
    transient Button submitButton;
    transient Activity hostActivity;
    transient InputStream dataStream;
    transient Integer retryCount;
    transient Calendar endCalendar;
    transient Calendar startCalendar;
    transient Long timeoutMillis;
    transient SimpleDateFormat dateFormat;
    transient SimpleDateFormat timeFormat;
    transient TextView subtitleView;
    transient TextView titleView;
    transient Calendar currentCalendar;
    transient Integer maxCount;

    /**
     * Fragments are re-created through this public no-argument constructor when state is restored,
     * so any setup must stay here rather than in an overloaded constructor.
     */
    public ContentFragment() {
        super();
        // Both count fields start at 5 and the timeout at 10. The three calendars each read the
        // clock separately, so they hold the construction time a few instructions apart.
        retryCount = 5;
        startCalendar = Calendar.getInstance();
        timeoutMillis = 10L;
        endCalendar = Calendar.getInstance();
        // A SimpleDateFormat built with no arguments uses the default pattern and date symbols of
        // the default locale.
        timeFormat = new SimpleDateFormat();
        dateFormat = new SimpleDateFormat();
        currentCalendar = Calendar.getInstance();
        maxCount = 5;
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        // Fragment checks that each of these callbacks reaches its super implementation and throws
        // SuperNotCalledException otherwise, so these calls must stay even though the overrides
        // add nothing.
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // The container and saved state are not used. The returned view is not attached here
        // because the FragmentManager adds it to the container itself.
        return new TextView(this.getContext());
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

    int computeCount() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        // The result is the constant -1, whatever the views and formatted dates above produce.
        return -1;
    }

    public void renderLabels() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }
}
