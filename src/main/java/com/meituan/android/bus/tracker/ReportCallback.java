package com.meituan.android.bus.tracker;

import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.ReportResult;

/**
 * Contract for submitting ReportData, retrying, resetting, cancelling and receiving a
 * ReportResult.
 */
public interface ReportCallback {

    void submitReport(final ReportData reportData);

    void retry();

    void reset();

    boolean isReady();

    void cancel();

    <T> void submitGenericReport(final ReportData<T> reportData);

    void handleResult(ReportResult reportResult);
}
