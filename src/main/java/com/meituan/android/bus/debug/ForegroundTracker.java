/*
 * Tracks whether the app has any started activity by counting lifecycle callbacks, and tells
 * registered ToggleListeners when that count leaves or reaches zero. getInstance hands out one
 * lazily created tracker, and addListener and removeListener maintain the listener list.
 * onActivityStarted and onActivityStopped update startedCount and fire onToggle(false) on entering
 * the foreground and onToggle(true) on leaving it. The count is only right if the tracker receives
 * every start and stop, so it must be registered for lifecycle callbacks before the first activity
 * starts.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    transient Activity resumedActivity;
    transient Activity startedActivity;
    transient Activity pendingActivity;
    /**
     * Number of activities that are between onActivityStarted and onActivityStopped; 0 means
     * background. Only those two callbacks change it.
     */
    private int startedCount = 0;
    /**
     * Listeners in registration order with no duplicates by equals; notification walks the list in
     * that order.
     */
    private List<ToggleListener> listeners = new ArrayList<>();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Button actionButton;
    transient Button toggleButton;

    /**
     * Set once by getInstance. The implicit constructor is public, so code using new still gets a
     * separate tracker.
     */
    private static ForegroundTracker instance;

    /**
     * The first null test avoids taking the lock once the instance exists. The second test, under
     * the class lock, stops two threads that both saw null from each creating a tracker.
     */
    public static ForegroundTracker getInstance() {
        if(instance == null) {
            synchronized (ForegroundTracker.class) {
                if(instance == null) {
                    instance = new ForegroundTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Static and always returns 0; the labels and time formats do not influence it.
     */
    public static int computeCount() {

        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after one label and two time formats.
     */
    private Object buildDebugPanel() {

        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two labels and formats the time four times; no view is set up on any activity.
     */
    public void setupViews() {

        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
    }

    /**
     * True while no activity of the app is started (the state the last onToggle reported).
     */
    public boolean isBackground() {
        return startedCount == 0;
    }

    /**
     * Null is ignored. Otherwise the first entry equal to listener is removed, and a listener that
     * was never added leaves the list unchanged.
     */
    public void removeListener(ToggleListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Builds three labels and formats the time six times; nothing is attached anywhere.
     */
    public void buildHeader() {

        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
    }

    /**
     * Null and already-registered listeners (by equals) are skipped, so adding a listener twice
     * still gives one call per transition. A listener added while the app is in the background is
     * first called at the next start.
     */
    public void addListener(ToggleListener listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Always returns -1 after six labels and six time formats.
     */
    public int computeSize() {

        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Creation, resume, pause, save and destroy leave the count alone; only start and stop are
     * tracked.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    /**
     * Listeners are told before the count goes up, so during onToggle(false) isBackground() still
     * returns true.
     */
    @Override
    public void onActivityStarted(Activity a) {
        // Notify listeners when the first activity is started
        if(startedCount == 0) {
            for(ToggleListener listener : listeners) {
                listener.onToggle(false);
            }
        }
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityStopped(Activity a) {
        // The decrement comes before the check, so listeners see isBackground() true during
        // onToggle(true). Example: A starts (0→1, onToggle(false)), B starts (1→2), A stops (2→1),
        // B stops (1→0, onToggle(true)); the hand-off between A and B fires nothing.
        startedCount--;
        // Notify listeners once no started activity is left
        if(startedCount == 0) {
            for (ToggleListener listener : listeners) {
                listener.onToggle(true);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }

    /**
     * Returns -1 after four labels and three time formats.
     */
    int buildLogViews() {

        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return -1;
    }
}
