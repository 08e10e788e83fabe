/*
 * A support-library Fragment whose whole UI is one empty TextView built from the fragment's
 * context, with lifecycle overrides that only pass through to Fragment. The fields get defaults at
 * construction and no method reads them. The two helpers build white "12331" TextViews that are
 * neither attached nor returned.
 */
package com.meituan.android.bus.external.web.ui;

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

public class PlaceholderFragment extends Fragment {
    transient Activity headerActivity;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context viewContext;
    transient Activity rootActivity;
    transient String nameText = new String("a");
    transient Integer retryCount = 5;
    transient Calendar openCalendar = Calendar.getInstance();
    transient Button secondaryButton;
    transient String statusText = new String("a");

    /**
     * Builds one white "12331" TextView and discards it.
     */
    static void createEmptyLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates; Fragment requires the super call here and in the other lifecycle
        // overrides below.
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Ignores the inflater, container and saved state and returns a new empty TextView each
        // time. The TextView is bound to getContext(), the host context while the fragment is
        // attached, and the result is never null despite the annotation.
        return new TextView(getContext());
    }

    /**
     * Formats the current date and builds three white "12331" TextViews; the result is always
     * null.
     */
    private Object buildSummaryState() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Builds five white "12331" TextViews and returns -1, not a count of them.
     */
    int getItemCount() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        return -1;
    }

    @Override
    public void onStart() {
        // A pass-through; no work is started here or stopped in onStop.
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * More construction-time defaults: calendars at creation time, limit 5 and summaryText "a".
     * The views, buttons, stream and activities below stay null, since nothing here assigns them.
     */
    transient Calendar resetCalendar = Calendar.getInstance();
    transient Calendar closeCalendar = Calendar.getInstance();
    transient Integer limit = 5;
    transient String summaryText = new String("a");

    transient Activity thumbActivity;
    transient Context fragmentContext;
    transient Button primaryButton;
    transient String tagText = new String("a");
    transient InputStream inputStream;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Activity footerActivity;
}
