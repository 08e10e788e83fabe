package com.meituan.android.bus.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.tracker.TrackerActivity;
import com.meituan.android.bus.tracker.TrackerManager;
import com.meituan.android.bus.tracker.TrackerSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /** startTransfer hands the settings' arguments on as "params" and the animations under their own keys. */
    @Test
    public void startTransferHandsParamsToTheStartedActivity() {
        ActivityController<Activity> caller = Robolectric.buildActivity(Activity.class).create();
        TrackerSettings settings = new TrackerSettings();
        settings.setTitle(HomePageActivity.class.getName());
        settings.getArguments().putString("showAd", "1");
        settings.setThumb(11);
        settings.setFoot(22);
        TrackerManager.startTransfer(caller.get(), settings);
        assertTrue(caller.get().isFinishing());

        Intent toTracker = shadowOf(caller.get()).getNextStartedActivity();
        assertEquals(11, toTracker.getIntExtra("enterAnimId", -1));
        assertEquals(22, toTracker.getIntExtra("exitAnimId", -1));
        ActivityController<TrackerActivity> tracker = Robolectric.buildActivity(TrackerActivity.class, toTracker).create();
        Intent toHome = shadowOf(tracker.get()).getNextStartedActivity();
        assertEquals("1", toHome.getBundleExtra("params").getString("showAd"));
        tracker.destroy();
    }
}
