/*
 * Exercises the debug screen's hidden entry on the home page: repeated taps on the already
 * selected bottom tab must open DebugActivity once five of them fall close together. setUp builds
 * a fresh home page for each test, taps clicks while advancing Robolectric's clock, and the tests
 * read started intents from the shadow application.
 */
package com.meituan.android.bus.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.yinchuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    private Application app;
    private ShadowApplication shadowApp;
    private View selectedTab;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        // The tap history is static and Robolectric's clock restarts per test: start each test afresh,
        // with an uptime well past the 2 s window as on a device.
        java.lang.reflect.Field f = DebugActivity.class.getDeclaredField("clickTimes");
        f.setAccessible(true);
        f.set(null, new long[5]);
        // Zeroed entries then lie 60 000 ms in the past, far beyond 2000 ms, so none can pass for
        // a recent tap.
        SystemClock.sleep(60_000);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        selectedTab = ((ViewGroup) home.findViewById(R.id.bottom_navigation_container)).getChildAt(0);
        // Drops activities started while the home page was built, so later asserts see only what
        // the taps started.
        shadowApp.clearNextStartedActivities();
    }

    /** Taps on the home page's already selected tab, the debug screen's hidden entry. */
    private void taps(int n, long gapMillis) {
        for (int i = 0; i < n; i++) {
            selectedTab.performClick();
            // Under Robolectric SystemClock.sleep advances the fake clock, so the gaps cost no
            // real time.
            SystemClock.sleep(gapMillis);
        }
    }

    @Test
    public void fiveQuickTapsOpenDebugScreenOnce() {
        // Taps at 0, 100, 200 and 300 ms are only four, so nothing starts; the fifth, at 400 ms,
        // completes the run.
        taps(4, 100);
        assertNull(shadowApp.getNextStartedActivity());
        taps(1, 100);
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A sixth tap right after does not open it again.
        taps(1, 100);
        assertNull(shadowApp.getNextStartedActivity());

        ActivityController<DebugActivity> c = Robolectric.buildActivity(DebugActivity.class, started).setup();
        assertTrue(c.get().getSupportFragmentManager()
                .findFragmentById(android.support.design.R.id.content) instanceof DebugFragment);
    }

    @Test
    public void slowTapsOpenNothing() {
        // Five taps 600 ms apart span 2400 ms from first to last, beyond the 2 s window, so no run
        // of five counts.
        taps(5, 600);
        assertNull(shadowApp.getNextStartedActivity());
    }
}
