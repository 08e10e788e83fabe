/*
 * Checks that TrackerManager.startTransfer copies a TrackerSettings' thumb and foot values onto
 * the intent it starts, as enterAnimId and exitAnimId.
 */
package com.meituan.android.bus.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.tracker.TrackerManager;
import com.meituan.android.bus.tracker.TrackerSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /** startTransfer hands the settings' enter and exit animations on under their own keys. */
    @Test
    public void startTransferHandsTheAnimationsOnUnderTheirOwnKeys() {
        // The caller is only created, not resumed, before it starts the activity.
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        TrackerSettings settings = new TrackerSettings();
        settings.setTitle(HomePageActivity.class.getName());
        // The distinct values 11 and 22 show that each key gets its own value rather than one
        // value copied to both.
        settings.setThumb(11);
        settings.setFoot(22);
        TrackerManager.startTransfer(caller, settings);

        Intent toTracker = shadowOf(caller).getNextStartedActivity();
        // -1 as the default makes a missing extra fail instead of reading as 0.
        assertEquals(11, toTracker.getIntExtra("enterAnimId", -1));
        assertEquals(22, toTracker.getIntExtra("exitAnimId", -1));
    }
}
