/*
 * Checks TrackerWatcher's timeout callback using a 50 ms window. Each window is waited out with a
 * 300 ms sleep and then a main-looper idle, and the callbacks are counted in the array below.
 */
package com.meituan.android.bus.tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerWatcherTest {
    /**
     * A one-element array lets the lambda change the count while the captured reference stays
     * effectively final.
     */
    private final int[] timeouts = {0};

    private void waitWindow() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A window ending with work outstanding calls back; with none it does not; at most 3 callbacks in all. */
    @Test
    public void timeoutCallsBackOnlyWithWorkOutstandingAndAtMostThreeTimes() throws Exception {
        TrackerWatcher watcher = new TrackerWatcher(50, () -> timeouts[0]++);
        watcher.addOperation();
        watcher.removeOperation();
        // The only operation was removed, so this window ends with nothing outstanding.
        watcher.resetWatcher();
        waitWindow();
        assertEquals(0, timeouts[0]);

        // Each round adds one operation and never removes it, so four windows end with work
        // outstanding. Only three callbacks are expected, which shows the cap.
        for (int i = 0; i < 4; i++) {
            watcher.addOperation();
            watcher.resetWatcher();
            waitWindow();
        }
        assertEquals(3, timeouts[0]);
        watcher.release();
    }
}
