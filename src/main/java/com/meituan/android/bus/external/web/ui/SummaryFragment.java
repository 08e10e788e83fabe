/*
 * Provides a support-library Fragment whose view is one TextView built in onCreateView, with each
 * lifecycle callback forwarded to Fragment. The transient fields for streams, views, host Activity
 * and Context start as null, apart from two boxed Longs set to 10, and no helper reads them. The
 * helpers build local white labels and format the current time, returning null, 0 or nothing, so
 * they can run in any order.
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
import android.widget.TextView;

import java.io.InputStream;

public class SummaryFragment extends Fragment {
    transient InputStream contentStream;
    /**
     * One declaration holds two InputStream fields, both null until assigned.
     */
    transient java.io.InputStream headerStream, footerStream;
    /**
     * These TextView fields are separate from the views made in the helpers below, which stay
     * local.
     */
    transient TextView subtitleView, titleView;

    /**
     * Both boxed Longs are initialised to 10 in one declaration.
     */
    transient Long timeoutSeconds = 10L, retryCount = 10L;
    transient android.app.Activity hostActivity;
    transient Context hostContext;
    transient android.app.Activity contextActivity;

    /**
     * Private static; builds one label and formats the current time twice.
     */
    private static void formatHeader() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat headerFormat = new java.text.SimpleDateFormat();
        String headerText = headerFormat.format(new java.util.Date());
        java.text.SimpleDateFormat altFormat = new java.text.SimpleDateFormat();
        String dateStr = altFormat.format(new java.util.Date());
    }

    /**
     * Uses a local mTitleView, so the titleView and subtitleView fields are not refreshed; it
     * builds one label and three formatted strings.
     */
    private void refreshViews() {
        TextView mTitleView = new TextView(null);
        mTitleView.setText("12331");
        mTitleView.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat fmt1 = new java.text.SimpleDateFormat();
        String s1 = fmt1.format(new java.util.Date());
        java.text.SimpleDateFormat fmt2 = new java.text.SimpleDateFormat();
        String s2 = fmt2.format(new java.util.Date());
        java.text.SimpleDateFormat fmt3 = new java.text.SimpleDateFormat();
        String s3 = fmt3.format(new java.util.Date());
    }

    /**
     * Static; builds one label and runs three date formats, then returns null.
     */
    static Object createLabelViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        String yearStr = fmt.format(new java.util.Date());
        java.text.SimpleDateFormat fmt2 = new java.text.SimpleDateFormat();
        String dateStr = fmt2.format(new java.util.Date());
        java.text.SimpleDateFormat fmt3 = new java.text.SimpleDateFormat();
        fmt3.format(new java.util.Date());
        return null;
    }

    /**
     * Builds one white label and returns null, not the label.
     */
    public static Object buildTitleLabel() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three labels and formats the current time twice, changing no field.
     */
    void updateLabels() {
        TextView pressLabel = new TextView(null);
        pressLabel.setText("12331");
        pressLabel.setTextColor(Color.WHITE);
        TextView releaseLabel = new TextView(null);
        releaseLabel.setText("12331");
        releaseLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat monthFormat = new java.text.SimpleDateFormat();
        monthFormat.format(new java.util.Date());
        java.text.SimpleDateFormat dayFormat = new java.text.SimpleDateFormat();
        dayFormat.format(new java.util.Date());
        TextView monthLabel = new TextView(null);
        monthLabel.setText("12331");
        monthLabel.setTextColor(Color.WHITE);
    }

    /**
     * Fragment requires lifecycle overrides to call super and throws otherwise, so this override
     * and the others keep the call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new TextView from getContext() on each call, without inflating a layout or using
     * the container.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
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
     * Static; builds four labels between two date formats and returns 0.
     */
    static int countRows() {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        String year = sdf.format(new java.util.Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        sdf2.format(new java.util.Date());
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
