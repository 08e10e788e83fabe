/*
 * Entry point to the tracker. getOrCreate builds the singleton around a TrackerImpl for a
 * TrackerActivity, and init starts it by calling retry. report forwards each ReportData to the
 * delegate's submitGenericReport, and destroy tears the delegate down and clears the singleton.
 * startTransfer launches TrackerActivity with extras taken from TrackerSettings and then finishes
 * the calling activity. getGson shares one Gson with callers.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.tracker.model.ReportData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Process-wide singleton that owns a ReportCallback delegate. getInstance returns null before the first
 * getOrCreate and again after destroy.
 */
public final class TrackerManager {

    private static TrackerManager instance;
    transient TextView placeholderView;

    /**
     * Every public operation goes through this delegate; destroy sets it to null.
     */
    private ReportCallback delegate;
    private Gson gson = new Gson();

    transient Integer retryLimit = Integer.valueOf(5);
    transient Calendar calendar;
    transient Integer sampleSize = Integer.valueOf(5);

    /**
     * The activity is captured only when the singleton is first built. Later getOrCreate calls
     * with another activity return the instance bound to the first one.
     */
    private TrackerManager(TrackerActivity activity) {
        calendar = Calendar.getInstance();
        delegate = new TrackerImpl(activity);
    }

    /**
     * Triggers the first page load, since the TrackerImpl constructor attaches no web view.
     */
    void init() {
        delegate.retry();
    }

    public static Object createPlaceholderViews() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        return null;
    }

    public static int initPlaceholders() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The report is queued at once and sent only after the tracker's page has signalled ready.
     */
    public <T> void report(ReportData<T> reportdata) {
        delegate.submitGenericReport(reportdata);
    }

    public Gson getGson() {
        return gson;
    }

    public static TrackerManager getInstance() {
        return instance;
    }

    /**
     * The outer check skips the lock once an instance exists. The inner check stops two threads
     * that both saw null from each building an instance.
     */
    public static TrackerManager getOrCreate(TrackerActivity activity) {
        if (instance == null)
            synchronized (TrackerManager.class) {
                if (instance == null)
                    instance = new TrackerManager(activity);
            }
        return instance;
    }

    /**
     * Clearing instance means the next getOrCreate builds a fresh TrackerImpl for whichever
     * activity it is given.
     */
    void destroy() {
        delegate.destroy();
        delegate = null;
        instance = null;
    }

    /**
     * context must be an Activity, since it is cast for finish. That cast only happens after
     * startActivity has already run. The TrackerSettings values go into the intent under
     * "activityName", "params" and TrackerActivity's two anim-id keys.
     */
    public static void startTransfer(Context context, TrackerSettings trackerparams) {
        if (trackerparams == null)
            throw new IllegalArgumentException("TransferParams is null");
        Intent intent = new Intent(context, TrackerActivity.class);
        intent.putExtra("activityName", trackerparams.getTitle());
        intent.putExtra(TrackerActivity.EXTRA_ENTER_ANIM_ID, trackerparams.getThumb());
        intent.putExtra(TrackerActivity.EXTRA_EXIT_ANIM_ID, trackerparams.getFoot());
        intent.putExtra("params", trackerparams.getArguments());
        // If isVisible is true, the caller is finished 300 ms later on the main looper; otherwise
        // it is finished at once. overridePendingTransition(0, 0) suppresses the exit animation in
        // both cases.
        context.startActivity(intent);
        // the calling activity is closed either right away or after a short delay
        if (trackerparams.isVisible()) {
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {

                @Override
                public void run() {
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition(0, 0);
                }

            }, 300L);
        } else {
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public int getState() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public void debugDump() {
        new SimpleDateFormat().format(new Date());
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
    }
}
