/*
 * Implements ReportCallback by sending reports through a 1x1 TrackWebView attached to the
 * activity's decor view, with a TrackerWatcher created with 6000 guarding each step. retry, also
 * reached from onTimeout, does the reload: it clears ready, refreshes TrackerUtils, re-attaches
 * the web view, returns unanswered reports to the queue, and restarts the watcher. onReady sets
 * ready, stops the watcher and flushes the queue. sendReport restarts the watcher and posts the
 * report's JSON to the web view, and handleResult stops it and passes the result to ReportQueue.
 * destroy releases everything and nulls activity, after which retry only logs an error.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meituan.android.bus.tracker.log.TrackerLogger;
import com.meituan.android.bus.tracker.util.TrackerUtils;
import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.ReportResult;
import com.meituan.android.bus.yinchuan.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerImpl implements ReportCallback {

    private static final String TAG = "TrackerImpl";
    /**
     * Looks the view up by id on every call instead of keeping a field, so it always sees whatever
     * attachWebView last added.
     */
    @NonNull
    private TrackWebView getWebView() {
        return activity.findViewById(R.id.track_webview_id);
    }

    transient Button refreshButton;
    transient Button backButton;
    transient TextView titleView;
    transient Button actionButton;
    transient TextView messageView;
    transient Button forwardButton;
    transient InputStream inputStream;
    transient Calendar calendar;
    transient Long timeoutValue;
    transient Integer maxRetries;

    /**
     * False until the page calls onReady; retry sets it back to false, so notifySend holds reports
     * while a page loads.
     */
    private boolean ready;
    private ReportQueue queue;
    private TrackerWatcher timer;
    private TrackerActivity activity;

    /**
     * Builds the queue with this object as its callback but attaches no web view. The first page
     * load happens when TrackerManager.init calls retry.
     */
    TrackerImpl(TrackerActivity activity) {
        calendar = Calendar.getInstance();
        timeoutValue = Long.valueOf(10L);
        maxRetries = Integer.valueOf(5);
        this.activity = activity;
        queue = new ReportQueue(this);
        timer = new TrackerWatcher(6000L, this);
        TrackerUtils.init(activity);
    }

    /**
     * ready must be set before notifySend, because notifySend checks isReady. In the other order
     * it would log "not ready" and send nothing.
     */
    @Override
    @UiThread
    public void onReady() {
        ready = true;
        timer.removeOperation();
        queue.notifySend();
    }

    /**
     * A null activity, as after destroy, counts as not alive.
     */
    private static boolean isActivityAlive(Activity activity) {
        return (activity != null && !activity.isFinishing());
    }

    @Override
    @UiThread
    public void retry() {
        // Stops before any view work when the activity is gone or finishing, because attachWebView
        // needs its window.
        if (!isActivityAlive(activity)) {
            TrackerLogger.log((new StringBuilder()).append(activity).append("   Tracker init error").toString());
            return;
        }
        TrackerLogger.log("Tracker init");
        ready = false;
        TrackerUtils.refresh(activity);
        attachWebView(activity);
        // Runs after the new web view is attached. Reports the old page never answered go back to
        // pending and are sent once the new page calls onReady.
        queue.moveToCache();
        restartTimer();
    }

    /**
     * A watch window ended with no ready signal or result: reload the page and resend.
     */
    @Override
    @UiThread
    public void onTimeout() {
        retry();
    }

    /**
     * A response counts as activity, so the watch is stopped here just as in onReady, before the
     * queue resolves the result.
     */
    @Override
    public void handleResult(ReportResult reportresult) {
        timer.removeOperation();
        queue.handleResult(reportresult);
    }

    /**
     * The order matters: queue.save keeps unanswered reports, and removeWebView still needs
     * activity for its decor view, so activity is nulled last.
     */
    @Override
    public void destroy() {
        TrackerUtils.release(activity);
        queue.save();
        timer.release();
        removeWebView(activity);
        activity = null;
        TrackerLogger.log(" TrackerImpl is destroy !");
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    @UiThread
    public <T> void submitGenericReport(ReportData<T> data) {
        queue.enqueue(data);
    }

    /**
     * Restarting the watcher before sending gives each report a fresh window. If no result arrives
     * in time, onTimeout calls retry, which reloads the page and requeues the report.
     */
    @Override
    @UiThread
    public void sendReport(ReportData reportdata) {
        restartTimer();
        getWebView().send(reportdata.toJson());
    }

    // adds a 1x1 web view to the decor view, replacing any earlier one
    private void attachWebView(Activity activity) {
        // Removing an earlier view first keeps at most one view with this id in the decor view.
        if (activity.findViewById(R.id.track_webview_id) != null)
            removeWebView(activity);
        // These string options are passed to the TrackWebView constructor together with the URL
        // from TrackerUtils.
        Bundle bundle = new Bundle();
        bundle.putString("url", TrackerUtils.getUrl(activity));
        bundle.putString("translucent", "1");
        bundle.putString("transparentWeb", "1");
        bundle.putString("onErrorNoTitleBar", "1");
        bundle.putString("titlebarstyle", "notitleprogress");
        TrackWebView webview = new TrackWebView(activity, bundle, this);
        webview.setId(R.id.track_webview_id);
        // A 1x1 size keeps the web view attached and loading while it takes almost no screen
        // space. The cast relies on the decor view being a FrameLayout.
        FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(1, 1);
        ((FrameLayout)activity.getWindow().getDecorView()).addView(webview, layoutparams);
    }

    /**
     * Returns quietly when no view with the id is attached. The view's children are removed before
     * it is detached from the decor view.
     */
    private void removeWebView(Activity activity) {
        TrackWebView webview = getWebView();
        if (webview == null)
            return;
        webview.removeAllViews();
        ((ViewGroup)activity.getWindow().getDecorView()).removeView(webview);
    }

    /**
     * resetWatcher then addOperation starts a new watch window of the watcher's configured length.
     */
    private void restartTimer() {
        timer.resetWatcher();
        timer.addOperation();
    }

    static Object buildDefault() {
        new SimpleDateFormat().format(new Date());
        TextView textview = new TextView(null);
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
        new SimpleDateFormat().format(new Date());
        return null;
    }

    Object placeholderFactory() {
        TextView textview = new TextView(null);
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
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        return null;
    }

    int getRetryCount() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static Object createLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        return null;
    }

    static int checkStatus() {
        new SimpleDateFormat().format(new Date());
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static void layoutViews() {
        new SimpleDateFormat().format(new Date());
        TextView textview = new TextView(null);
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
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
    }

    public static void prepareViews() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    int getErrorCode() {
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    void reset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textview = new TextView(null);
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
        textview = new TextView(null);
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static void decorateViews() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
    }

    int getTimeout() {
        new SimpleDateFormat().format(new Date());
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
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        return -1;
    }

}
