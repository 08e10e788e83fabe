/*
 * Gives a support-library Fragment that shows one TextView made in onCreateView, passing each
 * lifecycle callback to Fragment unchanged. At construction it creates five default-pattern
 * SimpleDateFormat objects, two Calendar snapshots, two distinct String objects and two boxed
 * limits, all transient. Its helpers ignore these fields and build their own white labels and
 * formatted dates, returning null, 0, -1 or nothing.
 */
package com.meituan.android.bus.external.web.ui;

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
import java.util.Calendar;

public class FormFragment extends Fragment {
    /**
     * One declaration makes three Button fields, all null until set because no initialiser is
     * given.
     */
    transient Button cancelButton, okButton, resetButton;
    transient InputStream inputStream, outputStream;

    /**
     * The five formatters use the default pattern and locale; SimpleDateFormat is not thread-safe,
     * so each one should be used by a single thread at a time.
     */
    transient java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat();
    /**
     * Each Calendar field captures the construction moment separately, so the two are distinct
     * objects whose times can differ by the interval between the two calls.
     */
    transient java.util.Calendar formCalendar = java.util.Calendar.getInstance();
    transient java.text.SimpleDateFormat timeFormatter = new java.text.SimpleDateFormat();
    transient Calendar pendingCalendar = java.util.Calendar.getInstance();
    transient java.text.SimpleDateFormat shortDateFormatter = new java.text.SimpleDateFormat();
    transient java.text.SimpleDateFormat longDateFormatter = new java.text.SimpleDateFormat();
    transient java.text.SimpleDateFormat thumbFormatter = new java.text.SimpleDateFormat();

    /**
     * new String("a") yields a distinct object: labelPrefix.equals("a") is true, while labelPrefix
     * == "a" and labelPrefix == labelSuffix are both false.
     */
    transient String labelPrefix = new String("a");
    transient String labelSuffix = new String("a");
    transient Context cacheContext;
    transient android.app.Activity parentActivity;

    transient Context formContext;
    transient Integer maxItems = 5;

    transient TextView valueView;

    transient Long pageCount = 10L;

    transient TextView titleView;

    /**
     * Static; formats the current time three times and builds two white labels.
     */
    static void buildFormHeaders() {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        dateFormat.format(new java.util.Date());
        java.text.SimpleDateFormat dateFormat2 = new java.text.SimpleDateFormat();
        String dateStr = dateFormat2.format(new java.util.Date());
        TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat monthFormat = new java.text.SimpleDateFormat();
        String formattedDate = monthFormat.format(new java.util.Date());
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(Color.WHITE);
    }

    /**
     * The locals titleView and cancelButton hide the fields of the same names, so those fields are
     * left as they were; this cancelButton is a TextView, not the Button field. Returns -1.
     */
    public int countFormItems() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat labelFormat = new java.text.SimpleDateFormat();
        String labelText = labelFormat.format(new java.util.Date());
        TextView cancelButton = new TextView(null);
        cancelButton.setText("12331");
        cancelButton.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Private; builds four labels and three formatted strings, then returns null.
     */
    private Object buildFormViews() {
        java.text.SimpleDateFormat monthFormatter = new java.text.SimpleDateFormat();
        String monthStr = monthFormatter.format(new java.util.Date());
        TextView monthLabel = new TextView(null);
        monthLabel.setText("12331");
        monthLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat dayFormatter = new java.text.SimpleDateFormat();
        String dayStr = dayFormatter.format(new java.util.Date());
        TextView todayLabel = new TextView(null);
        todayLabel.setText("12331");
        todayLabel.setTextColor(Color.WHITE);
        TextView cancelBtn = new TextView(null);
        cancelBtn.setText("12331");
        cancelBtn.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat weekFormatter = new java.text.SimpleDateFormat();
        String weekStr = weekFormatter.format(new java.util.Date());
        TextView datePickLabel = new TextView(null);
        datePickLabel.setText("12331");
        datePickLabel.setTextColor(Color.WHITE);
        return null;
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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Formats the current time once and returns 0.
     */
    public static int countEntries() {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
        String timestamp = formatter.format(new java.util.Date());
        return 0;
    }

    /**
     * A new TextView from getContext() is returned on each call; no layout is inflated and the
     * container is not used.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
