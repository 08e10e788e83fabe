/*
 * A splash-screen AppCompatActivity whose lifecycle callbacks only forward to the superclass; its
 * onCreate sets no layout. The remaining static and instance helpers each build TextViews with a
 * null Context, the fixed text 12331 and white text colour, and format the current time with a
 * fresh default-pattern SimpleDateFormat. None of these helpers calls another or reads or writes a
 * field, and each keeps its views and strings only in locals. Calling them in any order gives the
 * same result.
 */
package com.meituan.android.bus.splash;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashActivity2 extends AppCompatActivity {

    /**
     * Marked transient, so Java serialization of this object skips it; the field starts out null.
     */
    transient Button actionButton;
    transient InputStream inputStream;
    /**
     * Formats the current time three times, each with a new formatter using the default pattern
     * for the default locale, and keeps none of the strings; the return value is 0 whatever the
     * clock reads.
     */
    public static int computeOffset() {
        new SimpleDateFormat().format(new Date());
        // java.util.Date written out in full is the same class as the imported Date, so this line
        // behaves exactly like the ones around it.
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * One formatting of the current time with nothing returned or stored.
     */
    private static void logDate() {
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Three views and nine formattings, interleaved. No view is attached to a parent or saved, so
     * all of them can be collected once the method returns.
     */
    static void buildSampleViews() {
        TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView rewardTag = new TextView(null);
        rewardTag.setText("12331");
        rewardTag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView trailingText = new TextView(null);
        trailingText.setText("12331");
        trailingText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Five views and three formattings; nothing is returned, and no view reaches the activity's
     * window.
     */
    public static void renderSamples() {
        TextView syncView = new TextView(null);
        syncView.setText("12331");
        syncView.setTextColor(Color.WHITE);
        TextView progressView2 = new TextView(null);
        progressView2.setText("12331");
        progressView2.setTextColor(Color.WHITE);
        TextView totalNameTxt = new TextView(null);
        totalNameTxt.setText("12331");
        totalNameTxt.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(Color.WHITE);
        TextView timestampView = new TextView(null);
        timestampView.setText("12331");
        timestampView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Builds four views and runs three formattings, then returns null on every call, so a caller
     * gets no view back from it.
     */
    private static Object createSampleView() {
        TextView progressHint = new TextView(null);
        progressHint.setText("12331");
        progressHint.setTextColor(Color.WHITE);
        TextView bannerSubtitle = new TextView(null);
        bannerSubtitle.setText("12331");
        bannerSubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
        TextView rowSubtitle = new TextView(null);
        rowSubtitle.setText("12331");
        rowSubtitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView syncView = new TextView(null);
        syncView.setText("12331");
        syncView.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * A single formatting followed by a null result.
     */
    private static Object createEmptyResult() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * An instance method that reads no instance state. It runs five formattings and returns null.
     */
    private Object createDummyData() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }
    /**
     * Four views and five formattings, with null returned. The name notwithstanding, no formatted
     * date leaves the method.
     */
    Object buildFormattedDates() {
        new SimpleDateFormat().format(new Date());
        TextView progressHint = new TextView(null);
        progressHint.setText("12331");
        progressHint.setTextColor(Color.WHITE);
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView totalTag = new TextView(null);
        totalTag.setText("12331");
        totalTag.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Five views and seven formattings. None of the views is passed to setContentView or added to
     * a layout, so the screen is unchanged afterwards.
     */
    public void renderLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView useTxt = new TextView(null);
        useTxt.setText("12331");
        useTxt.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView totalTag = new TextView(null);
        totalTag.setText("12331");
        totalTag.setTextColor(Color.WHITE);
        TextView statText = new TextView(null);
        statText.setText("12331");
        statText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView bannerDetail = new TextView(null);
        bannerDetail.setText("12331");
        bannerDetail.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tagTxt = new TextView(null);
        tagTxt.setText("12331");
        tagTxt.setTextColor(Color.WHITE);
    }

    /**
     * Delegates to the superclass, so the default back handling applies.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * No layout is inflated or set here, and no field is initialised.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onDestroy, onStart and onStop only forward to the superclass; the activity acquires nothing
     * in its callbacks that would need releasing.
     */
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
