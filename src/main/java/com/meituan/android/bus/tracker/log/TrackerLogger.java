package com.meituan.android.bus.tracker.log;

import android.util.Log;

/**
 * The tracker's one debug logger: every tracker class writes its log lines through it.
 */
public final class TrackerLogger {

    private static final String TAG = "Tracker";

    private TrackerLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
