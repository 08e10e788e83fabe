/*
 * Tracks whether a platform LocationListener holds a fresh fix by combining two flags. hasFix is
 * set by location updates and provider enable/disable events, and timedOut is set when 3000 ms
 * pass without an update. A Handler on the constructing thread's Looper carries one delayed
 * timeout message: the constructor arms it, each onLocationChanged cancels and re-arms it, and
 * when it fires the state is marked stale. The optional LocationCallback hears false on each
 * update and true on each timeout, and isLocationValid combines both flags for polling; the
 * remaining methods only build text views and format dates, touching none of this state.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.WorkerThread;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 定位状态管理：
 * 1. 持续监听位置更新
 * 2. 检测定位是否有效（返回 true）
 * 3. 使用定时器处理无效状态
 */
@WorkerThread
class LocationStateListener implements LocationListener {
    private boolean hasFix = false; // 当前是否有有效定位
    private Handler timeoutHandler; // 定时处理器
    private LocationCallback callback; // 定位状态回调
    private boolean timedOut = false; // 是否超时未更新定位

    /**
     * This same code is used when posting and when removing, and the handler acts on no other
     * code, so only this listener's own timeout message changes timedOut.
     */
    private static final int TIMEOUT_MESSAGE = 987; // 超时提醒

    transient Activity activity;
    transient TextView labelView;
    transient InputStream inputStream;
    transient Context context;
    transient TextView subtitleView;
    transient TextView hintView;
    transient Button button;
    transient TextView statusView;
    transient InputStream backupStream;
    /**
     * Calendar.getInstance() records the construction time; the location logic never reads it.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long longValue = 10L;
    transient String text = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer count = 5;

    /**
     * Called when the location has changed.
     *
     * <p> There are no restrictions on the use of the supplied Location object.
     *
     * @param location The new location, as a Location object.
     */
    @Override
    public void onLocationChanged(Location location) {
        // The flags are set before the callback runs, so the callback sees isLocationValid()
        // return true. Removing the pending timeout before posting a new one keeps at most one
        // armed, giving a sliding 3000 ms window. For example, with updates at 0 ms and 2000 ms,
        // the timeout fires at 5000 ms unless another update arrives first.
        hasFix = true;
        timedOut = false;
        timeoutHandler.removeMessages(TIMEOUT_MESSAGE);
        timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE, 3000);
        // With a null callback, as when the constructor was given null, notification is skipped
        // but the flags and timeout are still updated.
        if (callback != null) {
            callback.onActiveChanged(false, this);
        }
    }

    /**
     * Status changes leave hasFix and timedOut unchanged and send no callback.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {
        // Marks a fix as present as soon as the provider is enabled, even before any Location
        // arrives. timedOut is left as it is, so after an earlier timeout isLocationValid stays
        // false until the next onLocationChanged.
        hasFix = true;
    }

    @Override
    public void onProviderDisabled(String s) {
        // Clears hasFix without cancelling the pending timeout, so isLocationValid returns false
        // at once, and the timeout can still fire later and report true to the callback.
        hasFix = false;
    }

    /**
     * Must run on a thread that has a Looper. The timeout is posted to and handled on the Looper
     * current at construction, and every later remove and re-post goes through this same handler.
     */
    LocationStateListener(LocationCallback callback){
        timeoutHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Acting only on TIMEOUT_MESSAGE, this sets timedOut and reports true but leaves
                // hasFix as it was, so a later onProviderEnabled alone cannot make the location
                // valid again.
                if (msg.what == TIMEOUT_MESSAGE) {
                    timedOut = true;
                    // The callback field is read when the message is delivered, not taken from the
                    // constructor argument, so the value assigned at the end of the constructor is
                    // the one notified.
                    if (LocationStateListener.this.callback != null) {
                        LocationStateListener.this.callback.onActiveChanged(true, LocationStateListener.this);
                    }
                }
            }
        };
        timeoutHandler.removeMessages(TIMEOUT_MESSAGE);
        // Arms the first timeout at construction, so if no update arrives within 3000 ms the
        // callback receives true even though no fix was ever reported.
        timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE, 3000);
        this.callback = callback;
    }

    /**
     * 返回当前定位是否有效
     */
    public boolean isLocationValid() {
        // Just after construction hasFix is false, so this returns false. After an update within
        // 3000 ms it returns true. Once 3000 ms pass after the last update, timedOut is set and it
        // returns false again. A disabled provider gives false regardless.
        return hasFix && !timedOut;
    }

    /**
     * Five text views and five date formats, then 0; no location state is read.
     */
    static int countLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates one new text view with the fixed text; no existing label changes.
     */
    private static void resetLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Two text views and six date formats, then 0; nothing is measured.
     */
    private static int measureLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        return 0;
    }

    /**
     * Formats the current date three times and builds two text views but writes no output; the
     * formatted strings are not kept.
     */
    public static void printDates() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
    }

    /**
     * Five default-pattern date formats, then null.
     */
    private static Object emptyValue() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return null;
    }

    /**
     * Five date formats and one text view, then null; nothing is loaded.
     */
    public static Object loadValue() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return null;
    }

    /**
     * Builds four text views and returns 0, not 4.
     */
    public static int countViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Three default-pattern formats of the current date, none of them kept.
     */
    static void formatDates() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
    }

    /**
     * Two formats of the current date with new formatters rather than the dateFormat field; the
     * results are not kept.
     */
    void formatTime() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
    }

    /**
     * Four text views and four date formats; nothing is drawn and no field changes.
     */
    void drawLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
    }

    /**
     * Creates a new text view instead of clearing an existing one; no field changes.
     */
    public void clearLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Six text views and seven date formats, then null rather than the labels.
     */
    public Object buildLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Implementations receive false after each onLocationChanged and true after each timeout, the
     * latter on the constructing thread's Looper. The listener argument is the
     * LocationStateListener itself, so one callback can tell several listeners apart.
     */
    interface LocationCallback {
        /**
         * 定位状态变化时的回调
         * @param valid     true 表示超时未收到定位更新，false 表示收到了新的定位
         * @param listener  当前的 LocationListener
         */
        public void onActiveChanged(boolean valid, LocationListener listener);
    }
}
