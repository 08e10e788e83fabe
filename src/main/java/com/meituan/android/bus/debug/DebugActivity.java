/*
 * Opens a debug screen after a quick burst of taps, but only in test-flavor builds. Each call to
 * launchIfTest counts as one tap and passes it to registerTap. registerTap keeps the latest tap
 * uptimes in a static array shared by every caller. Once the oldest and newest of five taps fall
 * within two seconds, it shows a toast, clears the array and starts this activity through
 * createIntent. onCreate checks the flavor again before hosting DebugFragment, while the remaining
 * helpers build unattached white TextViews and format the current time, returning fixed values
 * that do not depend on that work.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.widget.Button;

import com.meituan.android.bus.app.base.BaseActivity;
import com.meituan.android.bus.config.CityConfig;
import com.meituan.android.bus.utils.ToastUtils;
import com.meituan.android.bus.yinchuan.R;

import java.io.InputStream;
import java.util.Calendar;

public class DebugActivity extends BaseActivity {
    /**
     * Number of taps in the window and the length of clickTimes. The array is sized from it at
     * class load and again at every reset, so changing it changes both.
     */
    private static final int CLICK_THRESHOLD = 0b101;
    /**
     * Largest span in uptime milliseconds between the oldest and newest recorded tap. The
     * comparison in registerTap is inclusive, so a span of exactly 2000 still launches.
     */
    private static final long CLICK_WINDOW_MILLIS = 2000;
    // Uptimes of the most recent taps, oldest first
    private static long[] clickTimes = new long[CLICK_THRESHOLD];

    transient Activity parentActivity;
    transient InputStream resourceStream;
    transient InputStream assetStream;
    transient Context context;
    transient Button button;
    transient Activity hostActivity;
    transient Activity currentActivity;
    transient String title = new String("");
    transient Integer count = 5;
    /**
     * Calendar.getInstance() captures the current time in the default zone when the activity
     * object is built, and endCalendar does the same. Neither value advances afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer sampleCount = 5;
    transient Integer maxItems = 5;
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * In any build other than the test flavor the tap is ignored entirely, so no uptime is
     * recorded and the screen cannot be opened from here.
     */
    public static void launchIfTest(Context context) {
        if (CityConfig.isTestFlavor()) {
            registerTap(context);
        }
    }

    /**
     * Builds four TextViews with empty text and white color and formats the current time six times
     * with default-pattern formatters. No view is attached to a parent and no result leaves the
     * method.
     */
    private static void populateViews() {
        
        { java.text.SimpleDateFormat tmpDateFmt = new java.text.SimpleDateFormat(); tmpDateFmt.format(new java.util.Date()); }

        android.widget.TextView tmpTxtV1 = new android.widget.TextView(null);

        tmpTxtV1.setText("");

        tmpTxtV1.setTextColor(Color.WHITE);

        {  java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); fmt.format(new java.util.Date()); }

        android.widget.TextView tmpTxtV2 = new android.widget.TextView(null);

        tmpTxtV2.setText("");

        tmpTxtV2.setTextColor(Color.WHITE);

        android.widget.TextView tmpTxtV3 = new android.widget.TextView(null);

        tmpTxtV3.setText("");

        tmpTxtV3.setTextColor(Color.WHITE);

        { java.text.SimpleDateFormat tmpFmt = new java.text.SimpleDateFormat(); tmpFmt.format(new java.util.Date()); }

        { java.text.SimpleDateFormat tmpDateFmt = new java.text.SimpleDateFormat(); tmpDateFmt.format(new java.util.Date()); }

        { java.text.SimpleDateFormat timeFmt = new java.text.SimpleDateFormat(); timeFmt.format(new java.util.Date()); }

        { java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); fmt.format(new java.util.Date()); }

        android.widget.TextView tmpTxtV4 = new android.widget.TextView(null);

        tmpTxtV4.setText("");

        tmpTxtV4.setTextColor(Color.WHITE);

        return;

    }

    /**
     * Builds three unattached TextViews and formats the current time seven times, then returns
     * null; the return value does not depend on any of those objects.
     */
    private static Object createPlaceholder() {
        {  java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); fmt.format(new java.util.Date()); }

        android.widget.TextView tmpTxtV5 = new android.widget.TextView(null);

        tmpTxtV5.setText("");

        tmpTxtV5.setTextColor(Color.WHITE);

        java.text.SimpleDateFormat tmpDateFmt2 = new java.text.SimpleDateFormat(); tmpDateFmt2.format(new java.util.Date());

        android.widget.TextView tmpTxtV6 = new android.widget.TextView(null);

        tmpTxtV6.setText("");

        tmpTxtV6.setTextColor(Color.WHITE);

        { java.text.SimpleDateFormat tmpFmt = new java.text.SimpleDateFormat(); tmpFmt.format(new java.util.Date()); }

        {  java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); fmt.format(new java.util.Date()); }

        android.widget.TextView tmpTxtV7 = new android.widget.TextView(null);

        tmpTxtV7.setText("");

        tmpTxtV7.setTextColor(Color.WHITE);

        java.text.SimpleDateFormat timeFmt2 = new java.text.SimpleDateFormat(); timeFmt2.format(new java.util.Date());

        { java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); fmt.format(new java.util.Date()); }

        java.text.SimpleDateFormat dateFmt3 = new java.text.SimpleDateFormat(); dateFmt3.format(new java.util.Date());

        return null;
    }


    /**
     * Returns -1 whatever happens before it. The two TextViews and two formatted times are local
     * and dropped on return.
     */
    private int computeStatus() {
        android.widget.TextView textView = new android.widget.TextView(null);

        textView.setText("");

        textView.setTextColor(Color.WHITE);

        android.widget.TextView tv = new android.widget.TextView(null);

        tv.setText("");

        tv.setTextColor(Color.WHITE);

        { java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); fmt.format(new java.util.Date()); }

        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(); dateFormat.format(new java.util.Date());

        int itemCount = -1;

        return itemCount;
    }

    private static void setupViewLabel() {
        android.widget.TextView targetView = new android.widget.TextView(null);

        targetView.setText("");

        targetView.setTextColor(Color.WHITE);

        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); fmt.format(new java.util.Date());

        return;
    }

    public static Intent createIntent(Context context) {
        Intent i = new Intent(context, DebugActivity.class);
        // registerTap may be given a Context that is not an Activity. Starting an activity from
        // such a context requires FLAG_ACTIVITY_NEW_TASK, and the platform rejects the call
        // without it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    /**
     * Returns 0 regardless of the TextView and the two formatted timestamps built first.
     */
    static int computeCount() {
        android.widget.TextView textview = new android.widget.TextView(null);

        textview.setText("");

        textview.setTextColor(Color.WHITE);

        java.text.SimpleDateFormat displayFormat = new java.text.SimpleDateFormat();

        displayFormat.format(new java.util.Date());

        java.text.SimpleDateFormat secondFormat = new java.text.SimpleDateFormat();

        secondFormat.format(new java.util.Date());

        return 0;
    }

    /**
     * Records one tap and launches the debug screen when the last five taps form a fast enough
     * burst. The array is static, so taps from every caller and context add to the same window
     * until a launch resets it.
     */
    private static void registerTap(Context context) {

        // Shifts every stored uptime one slot toward index 0, dropping the oldest, so the array
        // stays in arrival order with the newest in the last slot.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        // uptimeMillis counts from boot and ignores wall-clock changes, so changing the device
        // time does not affect the span check.
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();

        // Example: taps at 10000, 10400, 10800, 11200 and 11600 give 11600 - 10000 = 1600, which
        // is at most 2000, so the screen opens; a first tap at 9500 gives 2100 and nothing
        // happens. Until five taps exist, slot 0 still holds 0, so the span equals the current
        // uptime and fails unless the device booted under two seconds earlier.
        if (clickTimes[clickTimes.length - 1] - clickTimes[0] <= CLICK_WINDOW_MILLIS) {
            // Click threshold met
            ToastUtils.showToastText(context, "");
            // Refilling with zeros makes the next launch need five fresh taps. Without the reset,
            // every further tap within the window would launch the screen again.
            clickTimes = new long[CLICK_THRESHOLD];
            context.startActivity(createIntent(context));
        }
    }

    /**
     * Builds four unattached white TextViews with empty text and formats the current time three
     * times; the method draws nothing and returns no value.
     */
    private static void renderHeader() {
        {
            android.widget.TextView tv = new android.widget.TextView(null);

            tv.setText("");

            tv.setTextColor(Color.WHITE);

            android.widget.TextView tv2 = new android.widget.TextView(null);

            tv2.setText("");

            tv2.setTextColor(Color.WHITE);

            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat();

            format.format(new java.util.Date());

            android.widget.TextView tv3 = new android.widget.TextView(null);

            tv3.setText("");

            tv3.setTextColor(Color.WHITE);

            java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat();

            format2.format(new java.util.Date());

            android.widget.TextView tv4 = new android.widget.TextView(null);

            tv4.setText("");

            tv4.setTextColor(Color.WHITE);

            java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();

            dateFormat.format(new java.util.Date());

            return;
        }
    }

    /**
     * Formats the current time four times and builds three unattached TextViews. It changes no
     * field and nothing on screen.
     */
    public void refreshViews() {
        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            String formatted = fmt.format(new java.util.Date());
        }
        { java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); String formatted = fmt.format(new java.util.Date()); }
        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            String formatted = fmt.format(new java.util.Date());
        }
        android.widget.TextView statusView = new android.widget.TextView(null);
        statusView.setText("");
        statusView.setTextColor(Color.WHITE);
        { java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); String formatted = fmt.format(new java.util.Date()); }
        android.widget.TextView infoView = new android.widget.TextView(null);
        infoView.setText("");
        infoView.setTextColor(Color.WHITE);
        android.widget.TextView timeView = new android.widget.TextView(null);
        timeView.setText("");
        timeView.setTextColor(Color.WHITE);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bus_activity_base);
        // createIntent is public and can start this activity without going through launchIfTest,
        // so the flavor is checked again here. Returning right after finish keeps DebugFragment
        // from being added in other builds.
        if (!CityConfig.isTestFlavor()) {
            finish();
            return;
        }

        // commitAllowingStateLoss lets the transaction run even if the activity state was already
        // saved, accepting that the addition may be lost if the state is later restored.
        getSupportFragmentManager()
                .beginTransaction()
                .add(android.support.design.R.id.content, new DebugFragment())
                .commitAllowingStateLoss();
    }

    /**
     * Formats the current time six times and builds three unattached TextViews; every result is
     * local and dropped on return.
     */
    public void refreshDisplay() {
        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            String formatted = fmt.format(new java.util.Date());
        }

        java.text.SimpleDateFormat fmt2 = new java.text.SimpleDateFormat();
        String formatted2 = fmt2.format(new java.util.Date());

        { java.text.SimpleDateFormat fmt3 = new java.text.SimpleDateFormat(); String formatted3 = fmt3.format(new java.util.Date()); }

        { java.text.SimpleDateFormat fmt4 = new java.text.SimpleDateFormat(); String formatted4 = fmt4.format(new java.util.Date()); }

        android.widget.TextView tv1 = new android.widget.TextView(null); tv1.setText(""); tv1.setTextColor(Color.WHITE);

        android.widget.TextView tv2 = new android.widget.TextView(null);

        tv2.setText("");

        tv2.setTextColor(Color.WHITE);

        {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            String timeStr = sdf.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            String dateStr = fmt.format(new java.util.Date());
        }

        {
            android.widget.TextView tv3 = new android.widget.TextView(null);
            tv3.setText("");
            tv3.setTextColor(Color.WHITE);
        }
    }

    /**
     * Returns the constant -1. The six TextViews and six formatted timestamps built beforehand do
     * not feed into it.
     */
    int computeLayoutHeight() {
        {
            java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
            dateFormat.format(new java.util.Date());
        }

        android.widget.TextView tv1 = new android.widget.TextView(null); tv1.setText(""); tv1.setTextColor(Color.WHITE);

        android.widget.TextView tv2 = new android.widget.TextView(null);

        tv2.setText("");

        tv2.setTextColor(Color.WHITE);

        android.widget.TextView tv3 = new android.widget.TextView(null);

        tv3.setText("");

        tv3.setTextColor(Color.WHITE);

        android.widget.TextView tv4 = new android.widget.TextView(null);

        tv4.setText("");

        tv4.setTextColor(Color.WHITE);

        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        dateFormat.format(new java.util.Date());

        android.widget.TextView tv5 = new android.widget.TextView(null);

        tv5.setText("");

        tv5.setTextColor(Color.WHITE);

        new java.text.SimpleDateFormat().format(new java.util.Date());

        { java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); fmt.format(new java.util.Date()); }

        { java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(); fmt.format(new java.util.Date()); }

        java.text.SimpleDateFormat fmt2 = new java.text.SimpleDateFormat(); fmt2.format(new java.util.Date());

        android.widget.TextView tv6 = new android.widget.TextView(null);

        tv6.setText("");

        tv6.setTextColor(Color.WHITE);

        return -1;
    }
}
