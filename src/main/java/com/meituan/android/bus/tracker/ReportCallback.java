package com.meituan.android.bus.tracker;

import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.ReportResult;

/**
 * Contract for submitting ReportData, retrying, marking the page ready, destroying and receiving a
 * ReportResult.
 */
public interface ReportCallback extends WatcherCallback {

    void sendReport(final ReportData reportData);

    void retry();

    void onReady();

    boolean isReady();

    void destroy();

    <T> void submitGenericReport(final ReportData<T> reportData);

    void handleResult(ReportResult reportResult);
}
