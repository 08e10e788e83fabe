package com.meituan.android.bus.tracker;

/**
 * Called by TrackerWatcher on the main thread when a watch window ends with operations still
 * outstanding.
 */
public interface WatcherCallback {

    void onTimeout();
}
