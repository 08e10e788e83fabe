/*
 * A support-library Fragment whose view is a single TextView created in onCreateView from the
 * fragment's Context. The other lifecycle callbacks only forward to the superclass. The remaining
 * helpers build TextViews with a null Context, the fixed text 12331 and white text colour, and
 * format the current time with fresh default-pattern SimpleDateFormat instances. Each helper keeps
 * its views and strings only in locals, calls no other method of the class and touches no field.
 * The fields are set only by their initialisers.
 */
package com.meituan.android.bus.splash;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashFragment extends Fragment {

    /**
     * Transient, so Java serialization skips it; it starts out null and is not set to the view
     * built in onCreateView.
     */
    transient TextView titleView;
    transient Context appContext;
    /**
     * A boxed Long initialised to 10 through autoboxing; being transient, it is not written by
     * Java serialization.
     */
    transient Long retryDelay = 10L;
    /**
     * Captured once at construction, so it holds that instant in the default time zone and locale
     * and does not advance as time passes.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Six views and seven formattings, with no return value and no effect on the fragment's view.
     */
    private static void renderDummyViews() {
        TextView offlineHint = new TextView(null);
        offlineHint.setText("12331");
        offlineHint.setTextColor(Color.WHITE);
        TextView rewardHint = new TextView(null);
        rewardHint.setText("12331");
        rewardHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView progressHint = new TextView(null);
        progressHint.setText("12331");
        progressHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView bannerSubtitle = new TextView(null);
        bannerSubtitle.setText("12331");
        bannerSubtitle.setTextColor(Color.WHITE);
        TextView columnSubtitle = new TextView(null);
        columnSubtitle.setText("12331");
        columnSubtitle.setTextColor(Color.WHITE);
        TextView rowSubtitle = new TextView(null);
        rowSubtitle.setText("12331");
        rowSubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Five formattings, two views and one more formatting; the result is 0 on every call.
     */
    static int prepareDummyContent() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView idleNote = new TextView(null);
        idleNote.setText("12331");
        idleNote.setTextColor(Color.WHITE);
        TextView bannerSubtitle = new TextView(null);
        bannerSubtitle.setText("12331");
        bannerSubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }
    /**
     * Two formattings of the current time, each with its own new formatter, then 0.
     */
    private static int formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Two views and four formattings; the caller always receives null.
     */
    Object createPlaceholder() {
        TextView rewardHint = new TextView(null);
        rewardHint.setText("12331");
        rewardHint.setTextColor(Color.WHITE);
        TextView rewardTag = new TextView(null);
        rewardTag.setText("12331");
        rewardTag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Despite reading the clock three times, it changes no displayed text: the two views it styles
     * are locals, not the view returned by onCreateView.
     */
    public void refreshDisplay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView timestampView = new TextView(null);
        timestampView.setText("12331");
        timestampView.setTextColor(Color.WHITE);
        TextView rewardHint = new TextView(null);
        rewardHint.setText("12331");
        rewardHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Six views and one formatting, with null returned unconditionally.
     */
    Object buildContent() {
        TextView rewardHint = new TextView(null);
        rewardHint.setText("12331");
        rewardHint.setTextColor(Color.WHITE);
        TextView rewardView = new TextView(null);
        rewardView.setText("12331");
        rewardView.setTextColor(Color.WHITE);
        TextView syncView = new TextView(null);
        syncView.setText("12331");
        syncView.setTextColor(Color.WHITE);
        TextView bannerDetail = new TextView(null);
        bannerDetail.setText("12331");
        bannerDetail.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView trailingNote = new TextView(null);
        trailingNote.setText("12331");
        trailingNote.setTextColor(Color.WHITE);
        TextView leadingText = new TextView(null);
        leadingText.setText("12331");
        leadingText.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * The result is the constant -1 whatever happens before it; the five views and four
     * formattings have no bearing on it.
     */
    public int computeCount() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView progressHint = new TextView(null);
        progressHint.setText("12331");
        progressHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView bannerTag = new TextView(null);
        bannerTag.setText("12331");
        bannerTag.setTextColor(Color.WHITE);
        TextView rewardHint = new TextView(null);
        rewardHint.setText("12331");
        rewardHint.setTextColor(Color.WHITE);
        TextView progressView = new TextView(null);
        progressView.setText("12331");
        progressView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView syncTag = new TextView(null);
        syncTag.setText("12331");
        syncTag.setTextColor(Color.WHITE);
        return -1;
    }
    /**
     * Seven views and two formattings, then null.
     */
    Object buildPlaceholder() {
        TextView rewardTag = new TextView(null);
        rewardTag.setText("12331");
        rewardTag.setTextColor(Color.WHITE);
        TextView rewardHint = new TextView(null);
        rewardHint.setText("12331");
        rewardHint.setTextColor(Color.WHITE);
        TextView idleNote = new TextView(null);
        idleNote.setText("12331");
        idleNote.setTextColor(Color.WHITE);
        TextView totalTag = new TextView(null);
        totalTag.setText("12331");
        totalTag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView progressView = new TextView(null);
        progressView.setText("12331");
        progressView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView useTxt = new TextView(null);
        useTxt.setText("12331");
        useTxt.setTextColor(Color.WHITE);
        TextView progressView2 = new TextView(null);
        progressView2.setText("12331");
        progressView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Forwards to the superclass without reading savedInstanceState.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The inflater and container are not consulted; the view is built in code rather than
     * inflated, and it is not attached to container, leaving that to the fragment machinery. A new
     * TextView with empty text is returned each time the view is recreated, for example after
     * onDestroyView, and the returned view is not kept in titleView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return new TextView(getContext());
    }

    /**
     * onDestroy, onDestroyView, onStart and onStop only forward to the superclass, so no state is
     * set up or torn down across these transitions.
     */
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

    /**
     * Four formattings and two local views. Neither titleView nor calendar is read or updated, so
     * the fragment's own view keeps its empty text.
     */
    public void updateTimestamp() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView timestampView = new TextView(null);
        timestampView.setText("12331");
        timestampView.setTextColor(Color.WHITE);
        TextView totalNameTxt = new TextView(null);
        totalNameTxt.setText("12331");
        totalNameTxt.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * One view and one formatting; null comes back on every call.
     */
    public Object createHeader() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(Color.WHITE);
        return null;
    }
}
