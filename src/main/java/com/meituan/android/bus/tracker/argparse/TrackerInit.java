package com.meituan.android.bus.tracker.argparse;

import android.content.Context;

import com.meituan.android.bus.tracker.log.TrackerLogger;
import com.meituan.android.bus.tracker.model.lx.BaseEvent;

/**
 * Runs once per process, from the first BaseEvent, before that event takes its seq. It sets the
 * base of the event numbering, so the first event of the process gets seq 0.
 */
public final class TrackerInit {

    private TrackerInit() {
    }

    public static void init(Context context) {
        BaseEvent.cacheSeq = -1;
        TrackerLogger.log("tracker init, context = " + context);
    }
}
