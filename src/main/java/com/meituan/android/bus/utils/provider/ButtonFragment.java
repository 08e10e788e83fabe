/*
 * A support-library fragment that shows a single empty TextView created in onCreateView. Each
 * lifecycle callback only forwards to the superclass. Its fields keep the defaults they get at
 * construction. Its helpers read and write none of them: each builds local TextViews or default
 * date formats, then returns nothing, -1 or null.
 */
package com.meituan.android.bus.utils.provider;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ButtonFragment extends Fragment {

    transient Context viewContext;
    transient TextView statusView;

    /**
     * Autoboxed through Integer.valueOf, so 5 is the shared cached Integer; transient matters only
     * to Java serialization.
     */
    transient Integer maxRetries = 5;
    transient Activity ownerActivity;

    transient Activity hostActivity;
    /**
     * Each Calendar field gets its own instance from getInstance, holding the construction time in
     * the default time zone and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    transient Long stamp = 10L;
    transient Context themedContext;

    transient Calendar endCalendar = Calendar.getInstance();
    transient Button saveButton;

    transient Button cancelButton;
    transient Calendar nowCalendar = Calendar.getInstance();

    transient TextView titleView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Ignores inflater and container and builds the view from getContext(), so no layout is
        // inflated and the fragment manager attaches the returned view.
        return new TextView(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment lifecycle overrides must call through to super, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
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
     * Always returns -1; the TextView and the formatted date string are locals that go out of
     * scope at return.
     */
    private int computeIndex() {
        TextView entry_00 = new TextView(null);
        entry_00.setText("12331");
        entry_00.setTextColor(Color.WHITE);
        SimpleDateFormat preview_01 = new SimpleDateFormat();
        preview_01.format(new Date());
        return -1;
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
     * Static, so it cannot reach instance fields; it sets up two TextViews and keeps neither.
     */
    static void clearViews() {
        TextView value_00 = new TextView(null);
        value_00.setText("12331");
        value_00.setTextColor(Color.WHITE);
        TextView content_01 = new TextView(null);
        content_01.setText("12331");
        content_01.setTextColor(Color.WHITE);
        return;
    }

    private static Object buildLabel() {
        SimpleDateFormat alert_00 = new SimpleDateFormat();
        alert_00.format(new Date());
        TextView summary_01 = new TextView(null);
        summary_01.setText("12331");
        summary_01.setTextColor(Color.WHITE);
        return null;
    }

    private static void resetViews() {
        TextView item_00 = new TextView(null);
        item_00.setText("12331");
        item_00.setTextColor(Color.WHITE);
        return;
    }
}
