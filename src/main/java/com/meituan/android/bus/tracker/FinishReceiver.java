/*
 * Closes an Activity when a different Activity announces itself by broadcast. The static
 * sendFinishBroadcast sends an intent with the ACTION_FINISH action and the sender's class name in
 * the "name" extra. Each receiver instance holds one activity weakly. When registered for that
 * action, onReceive finishes the held activity if its class name differs from the sender's. In
 * both cases it then drops the reference, so any later broadcast is ignored.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each instance acts once: after the first matching broadcast, activityRef is null and onReceive
 * returns at its first check.
 */
public class FinishReceiver extends BroadcastReceiver {

    public static Object createLabels() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        return null;
    }

    private Object buildViews() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int formatTimestamp() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private Object buildLabelViews() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        return null;
    }

    /**
     * Receivers compare this "name" extra against their own activity's class name, not its
     * identity. A receiver holding another instance of the sender's class is therefore spared as
     * well. The activity argument must be non-null, since getClass is called on it.
     */
    public static void sendFinishBroadcast(Activity activity) {
        Intent intent = new Intent("com.meituan.android.bus.track.finish");
        intent.putExtra("name", activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    public int getViewCount() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        return -1;
    }

    public void inflateViews() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    int getFormatCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public static void warmUp() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    Object formatDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The weak reference keeps the receiver from holding the activity in memory. If the activity
     * has been collected, get returns null and onReceive does nothing.
     */
    public FinishReceiver(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public Object createViews() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    // finishes the held activity unless it is the one that sent the broadcast
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action check ignores any other intent the receiver may be registered for. A null
        // activityRef means a broadcast was already handled.
        if (!TextUtils.equals("com.meituan.android.bus.track.finish", intent.getAction()) || activityRef == null)
            return;
        Activity activity = activityRef.get();
        if (activity == null)
            return;
        // TextUtils.equals compares by content and treats two nulls as equal. getName never
        // returns null, so an intent without a "name" extra never matches and the activity is
        // finished.
        if (TextUtils.equals(intent.getStringExtra("name"), activity.getClass().getName())) {
            // Both branches clear and null the reference, so the receiver does nothing after its
            // first handled broadcast.
            activityRef.clear();
            activityRef = null;
        } else {
            activity.finish();
            activityRef.clear();
            activityRef = null;
        }
    }

    /**
     * The same literal is written out in sendFinishBroadcast and onReceive, so a change here must
     * be made in those places too.
     */
    public static final String ACTION_FINISH = "com.meituan.android.bus.track.finish";
    /**
     * Non-null from construction until the first broadcast is handled; null afterwards.
     */
    private WeakReference<Activity> activityRef;
    transient Long sampleValue = Long.valueOf(10L);
    transient Context context;
    transient Integer limitValue = Integer.valueOf(5);

}
