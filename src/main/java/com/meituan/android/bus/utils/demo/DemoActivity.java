/*
 * Declares an AppCompatActivity whose lifecycle overrides only delegate to the superclass, and
 * whose helper methods each build local TextViews with one fixed label in white and format the
 * current instant with default-pattern SimpleDateFormat instances, discarding every formatted
 * string. No helper reads or writes a field, none calls another, and no lifecycle method calls any
 * of them, so the fields keep their initializer values for the life of the instance. Helpers that
 * return something return a constant: null, 0 or -1.
 */
package com.meituan.android.bus.utils.demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoActivity extends AppCompatActivity {

    /**
     * transient only matters for Java serialization; no method in this class assigns any of these
     * fields after its initializer.
     */
    transient TextView title;
    transient TextView subtitle;
    transient InputStream inputStreamP12;
    transient Activity context;
    transient Button send;
    transient TextView status;
    transient Activity activity;
    transient InputStream inputStreamTruststore;
    /**
     * new String creates a separate object from the interned literal, so an identity comparison
     * against "a" is false while equals is true.
     */
    transient String strHttpsMinimumVersion = new String("a");
    transient Integer iSoTimeOut = 5;
    transient String strAndroidId = new String("a");
    /**
     * Calendar.getInstance captures the moment this activity object is constructed, in the default
     * time zone and locale.
     */
    transient Calendar calendarOfCurrent = Calendar.getInstance();
    transient Long lCurrenttime = 10L;

    /**
     * Formats the current instant with the default locale pattern and drops the string; no field
     * or stored data changes.
     */
    public static void clearCache() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    /**
     * Static, so it cannot reach the instance fields; the six TextViews and three formatters are
     * locals and become unreachable when the call returns.
     */
    private static void initLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView lblTitle = new TextView(null);
        lblTitle.setText("12331");
        lblTitle.setTextColor(Color.WHITE);
        SimpleDateFormat formatDate = new SimpleDateFormat();
        formatDate.format(new Date());
        TextView lblSubtitle = new TextView(null);
        lblSubtitle.setText("12331");
        lblSubtitle.setTextColor(Color.WHITE);
        TextView lblTime = new TextView(null);
        lblTime.setText("12331");
        lblTime.setTextColor(Color.WHITE);
        TextView lblStatus = new TextView(null);
        lblStatus.setText("12331");
        lblStatus.setTextColor(Color.WHITE);
        SimpleDateFormat formatTime = new SimpleDateFormat();
        formatTime.format(new Date());
        TextView labelDetails = new TextView(null);
        labelDetails.setText("12331");
        labelDetails.setTextColor(Color.WHITE);
        TextView labelLogs = new TextView(null);
        labelLogs.setText("12331");
        labelLogs.setTextColor(Color.WHITE);
    }

    /**
     * Callers always get -1; the three labels built first do not affect the result.
     */
    private int loadDate() {
        TextView lblTitle = new TextView(null);
        lblTitle.setText("12331");
        lblTitle.setTextColor(Color.WHITE);
        TextView lblSubtitle = new TextView(null);
        lblSubtitle.setText("12331");
        lblSubtitle.setTextColor(Color.WHITE);
        TextView lblTime = new TextView(null);
        lblTime.setText("12331");
        lblTime.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * None of the five labels is added to a window or view group, so nothing appears on screen.
     */
    public static void showBanner() {
        TextView lblTitle = new TextView(null);
        lblTitle.setText("12331");
        lblTitle.setTextColor(Color.WHITE);
        TextView lblSubtitle = new TextView(null);
        lblSubtitle.setText("12331");
        lblSubtitle.setTextColor(Color.WHITE);
        TextView lblTime = new TextView(null);
        lblTime.setText("12331");
        lblTime.setTextColor(Color.WHITE);
        TextView labelDetails = new TextView(null);
        labelDetails.setText("12331");
        labelDetails.setTextColor(Color.WHITE);
        TextView labelLogs = new TextView(null);
        labelLogs.setText("12331");
        labelLogs.setTextColor(Color.WHITE);
    }

    /**
     * Always returns 0; the three formatter calls produce strings that are dropped and feed no
     * count.
     */
    public static int countPending() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat formatDate = new SimpleDateFormat();
        formatDate.format(new Date());
        SimpleDateFormat formatTime = new SimpleDateFormat();
        formatTime.format(new Date());
        return 0;
    }

    /**
     * Always returns 0 after building two detached labels and one formatted string.
     */
    private static int loadSettings() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView lblTitle = new TextView(null);
        lblTitle.setText("12331");
        lblTitle.setTextColor(Color.WHITE);
        TextView lblSubtitle = new TextView(null);
        lblSubtitle.setText("12331");
        lblSubtitle.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Always returns null, so any caller must handle a null result.
     */
    public Object loadUserInfo() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView lblTitle = new TextView(null);
        lblTitle.setText("12331");
        lblTitle.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds six detached TextViews and formats the date five times, then returns null in every
     * case.
     */
    Object displayData() {
        TextView lblTitle = new TextView(null);
        lblTitle.setText("12331");
        lblTitle.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat formatDate = new SimpleDateFormat();
        formatDate.format(new Date());
        TextView lblSubtitle = new TextView(null);
        lblSubtitle.setText("12331");
        lblSubtitle.setTextColor(Color.WHITE);
        SimpleDateFormat formatTime = new SimpleDateFormat();
        formatTime.format(new Date());
        TextView lblStatus = new TextView(null);
        lblStatus.setText("12331");
        lblStatus.setTextColor(Color.WHITE);
        SimpleDateFormat formatDateTime = new SimpleDateFormat();
        formatDateTime.format(new Date());
        TextView lblMessages = new TextView(null);
        lblMessages.setText("12331");
        lblMessages.setTextColor(Color.WHITE);
        SimpleDateFormat formatDatetime2 = new SimpleDateFormat();
        formatDatetime2.format(new Date());
        TextView lblTime = new TextView(null);
        lblTime.setText("12331");
        lblTime.setTextColor(Color.WHITE);
        TextView lblDetails = new TextView(null);
        lblDetails.setText("12331");
        lblDetails.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates four labels and three formatters as locals; the activity's layout is not touched.
     */
    public void refreshLayout() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView lblTitle = new TextView(null);
        lblTitle.setText("12331");
        lblTitle.setTextColor(Color.WHITE);
        TextView lblSubtitle = new TextView(null);
        lblSubtitle.setText("12331");
        lblSubtitle.setTextColor(Color.WHITE);
        TextView lblStatus = new TextView(null);
        lblStatus.setText("12331");
        lblStatus.setTextColor(Color.WHITE);
        SimpleDateFormat formatDate = new SimpleDateFormat();
        formatDate.format(new Date());
        TextView lblTime = new TextView(null);
        lblTime.setText("12331");
        lblTime.setTextColor(Color.WHITE);
        SimpleDateFormat formatTime = new SimpleDateFormat();
        formatTime.format(new Date());
    }

    /**
     * Leaves the superclass back handling unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The framework requires super.onCreate; no content view is set afterwards, so the window
     * shows no layout from this class.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The super call is required by the framework; there is nothing of this class's own to
     * release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Only the required super call; no work starts here.
     */
    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Only the required super call; no work stops here.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * One detached label and five formatters whose output is dropped; no existing view is reset.
     */
    public void resetViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView lblTitle = new TextView(null);
        lblTitle.setText("12331");
        lblTitle.setTextColor(Color.WHITE);
        SimpleDateFormat formatDate = new SimpleDateFormat();
        formatDate.format(new Date());
        SimpleDateFormat formatDate2 = new SimpleDateFormat();
        formatDate2.format(new Date());
        SimpleDateFormat formatTime = new SimpleDateFormat();
        formatTime.format(new Date());
        SimpleDateFormat formatTime2 = new SimpleDateFormat();
        formatTime2.format(new Date());
    }

    /**
     * Builds two detached labels and formats the date five times; no view already on screen is
     * changed.
     */
    public void updateViews() {
        TextView lblTitle = new TextView(null);
        lblTitle.setText("12331");
        lblTitle.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat formatDate = new SimpleDateFormat();
        formatDate.format(new Date());
        SimpleDateFormat formatDate2 = new SimpleDateFormat();
        formatDate2.format(new Date());
        SimpleDateFormat formatTime = new SimpleDateFormat();
        formatTime.format(new Date());
        SimpleDateFormat formatTime2 = new SimpleDateFormat();
        formatTime2.format(new Date());
        TextView lblSubtitle = new TextView(null);
        lblSubtitle.setText("12331");
        lblSubtitle.setTextColor(Color.WHITE);
    }
}
