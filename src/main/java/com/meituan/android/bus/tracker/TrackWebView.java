package com.meituan.android.bus.tracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.meituan.android.bus.external.web.WebFragmentView;
import com.meituan.android.bus.external.web.jsbridge.ResultCallback;
import com.meituan.android.bus.tracker.model.ReportResult;

/**
 * The tracker page as a 1x1 view. Reports go to the page through the JS bridge under the handler
 * name REPORT_HANDLER; the page answers each one with {id, code}, which comes back to the tracker
 * as a ReportResult.
 */
@SuppressLint("ViewConstructor")
public class TrackWebView extends WebFragmentView {

    /** The name the tracker page registers its report handler under. */
    public static final String REPORT_HANDLER = "trackReport";

    private final ReportCallback tracker;

    public TrackWebView(Activity activity, Bundle bundle, ReportCallback tracker) {
        super(activity, bundle);
        this.tracker = tracker;
    }

    public ReportCallback getTracker() {
        return tracker;
    }

    public void send(String json) {
        webHost.getJsHandlerManager().sendCallbackMessage(REPORT_HANDLER, json, new ResultCallback() {
            @Override
            public void onResult(String data) {
                ReportResult result = TrackerManager.getInstance().getGson().fromJson(data, ReportResult.class);
                if (result != null) {
                    tracker.handleResult(result);
                }
            }
        });
    }
}
