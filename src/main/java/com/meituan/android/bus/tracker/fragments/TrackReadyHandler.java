/*
 * Handles a JavaScript-bridge call that signals the tracking web page is ready. When exec runs, it
 * takes the host activity from the handler base class, logs the call and looks up the tracking web
 * view by its resource id. It then tells that view's tracker the page is ready, and if the
 * activity or the view is missing, the call ends quietly. The bridge payload is not read, and the
 * remaining helpers return fixed codes or null.
 */
package com.meituan.android.bus.tracker.fragments;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.yinchuan.R;
import com.meituan.android.bus.tracker.TrackWebView;
import com.meituan.android.bus.tracker.log.TrackerLogger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TrackReadyHandler extends BaseHandler {
    transient Integer limit;
    transient Activity hostActivity;
    transient SimpleDateFormat dateFormat;
    transient TextView statusText;
    transient Button cancelButton;
    transient Button submitButton;
    transient Long timeoutMillis;
    transient Integer maxCount;

    /**
     * The host is marked non-null and passed to BaseHandler; exec later gets its activity through
     * the base class's getActivity.
     */
    public TrackReadyHandler(@NonNull final ISuperWebHost superWebHost) {
        super(superWebHost);
        dateFormat = new SimpleDateFormat();
        // limit and maxCount start at 5 and timeoutMillis at 10.
        limit = 5;
        timeoutMillis = 10L;
        maxCount = 5;
    }

    /**
     * Static, so it touches no instance state and cannot reach the host activity.
     */
    public static void showStatus() {
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    private int buildLabelsCode() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    public static int countLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    public static void clearCounts() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    private static int buildLabelsAlt() {
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Returns 0, unlike buildLabelsCode, which returns -1.
        return 0;
    }

    @Override
    public void exec(final BridgeTransferData data) {
        // Runs once per bridge invocation of this handler. The transfer data is accepted but its
        // contents are never read.
        final Activity activity = this.getActivity();
        // Without an activity there is no view hierarchy to search, so the call returns before
        // anything is logged.
        if (activity == null) {
            return;
        }
        // Logged only after the activity check, so a log entry means the handler got as far as
        // looking for the web view.
        TrackerLogger.log(" call TrackReadyHandler");
        // The generic findViewById casts its result to TrackWebView, so a different view type with
        // this id would throw ClassCastException. A missing id gives null.
        final TrackWebView trackWebView = activity.findViewById(R.id.track_webview_id);
        // If the current layout has no tracking web view, the ready signal is dropped without any
        // error.
        if (trackWebView != null) {
            // getTracker() is dereferenced without a null check, so the web view must already hold
            // a tracker when the page reports ready.
            trackWebView.getTracker().onReady();
        }
    }

    public void refreshView() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    Object buildOptions() {
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        // Returns null regardless of the views and formatted dates built above.
        return null;
    }

    Object fetchLabelsAlt() {
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        // Also yields null, like buildOptions.
        return null;
    }

}
