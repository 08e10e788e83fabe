/*
 * Follows the launch path from SplashActivity through the TrackerActivity trampoline to
 * HomePageActivity and checks whether the home page shows the splash ad overlay. runSplash
 * advances real and fake time together until the splash starts something. paramsForHome unpacks
 * the trampoline intent, and home runs the trampoline and then the home page it starts. The ad
 * comes from PortalRoutes.ADS, is absent, fails with a 404, or is written straight to prefs by
 * homeWithStoredAd, which skips the splash. While the overlay shows, back presses do nothing.
 */
package com.meituan.android.bus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.home.ad.SplashAdFragment;
import com.meituan.android.bus.splash.SplashActivity;
import com.meituan.android.bus.tracker.TrackerActivity;
import com.meituan.android.bus.utils.helpers.PrefsHelper;
import com.meituan.android.bus.yinchuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.PortalRoutes;
import standin.StandInRun;
import standin.StandInServer;

/** Splash -> ad request against the stand-in server -> home, with and without the ad overlay. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    private Application app;
    private SplashActivity splash;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInRun.start(app);
    }

    /** Runs the launcher until it starts the next screen; returns that intent, or null after maxMs of fake time. */
    private Intent runSplash(long maxMs) throws InterruptedException {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long start = SystemClock.uptimeMillis();
        // Each round sleeps 10 ms of real time so the server can answer, then moves the main
        // looper 2 ms of fake time. With maxMs 3000 that allows up to 1500 rounds.
        while (SystemClock.uptimeMillis() - start < maxMs) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** The params the splash hands to the home page through the tracker trampoline. */
    private static Bundle paramsForHome(Intent trampoline) {
        assertEquals(TrackerActivity.class.getName(), trampoline.getComponent().getClassName());
        // The trampoline names its target by class name in activityName and carries the target's
        // extras in the params bundle.
        assertEquals(HomePageActivity.class.getName(), trampoline.getStringExtra("activityName"));
        return trampoline.getBundleExtra("params");
    }

    /** Runs the trampoline, then the home page it starts. */
    private HomePageActivity home(Intent trampoline) {
        Robolectric.buildActivity(TrackerActivity.class, trampoline).setup();
        // TrackerActivity starts the home page during its setup. That intent is taken from the
        // app's queue and used to build the home activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void adFromServer_reachesHomeWithOverlay_skipFreesBack() throws Exception {
        Intent next = runSplash(3000);
        assertNotNull("splash never left", next);
        Bundle params = paramsForHome(next);
        // showAd "1" tells the home page to open the overlay. The ad JSON itself travels through
        // prefs under AD_DATA_KEY and is checked here by a substring.
        assertEquals("1", params.getString("showAd"));
        assertTrue(PrefsHelper.get(app, SplashAdFragment.AD_DATA_KEY, "").contains("scan-ride"));

        HomePageActivity home = home(next);
        View overlay = home.findViewById(R.id.splash_ad_body);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        TextView skip = home.findViewById(R.id.tv_time);
        assertEquals("跳过 3", skip.getText().toString());
        assertEquals(View.VISIBLE, skip.getVisibility());

        // While the overlay shows, back is swallowed: no exit toast and no finish.
        home.onBackPressed();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Skipping hides the overlay and removes its fragment. After that, back returns to the
        // double-press exit toast.
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, overlay.getVisibility());
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.splash_ad_body));
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noAdOnServer_reachesHomeWithoutOverlay() throws Exception {
        // Clearing ADS leaves the server with no ad, so the splash hands no showAd to the home
        // page.
        PortalRoutes.ADS.clear();
        Intent next = runSplash(3000);
        assertNotNull(next);
        assertNull(paramsForHome(next).getString("showAd"));
        // 300 more ms of fake time lets the splash finish itself after starting the trampoline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(splash.isFinishing());

        HomePageActivity home = home(next);
        assertEquals(View.GONE, home.findViewById(R.id.splash_ad_body).getVisibility());
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adRequestFails_homeOpensOnTheTimeout() throws Exception {
        // The URL mapping sends the ad request to a path the server does not know (404).
        StandInRun.pointAppHere(app, "gone/");
        Robolectric.buildActivity(SplashActivity.class).setup();
        long start = SystemClock.uptimeMillis();
        // Waits up to 500 × 10 ms of real time for the ad request to reach the server, then 300 ms
        // more for the 404 to come back.
        for (int i = 0; i < 500 && StandInServer.SEEN.stream().noneMatch(r -> r.path.startsWith("/gone/ad/")); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(300);
        // Moves fake time to 2900 ms after start, and nothing may have started yet. Another 100
        // ms, reaching 3000, must start the trampoline, so the timeout falls inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900 - (SystemClock.uptimeMillis() - start)));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertNull(paramsForHome(next).getString("showAd"));
    }

    /** Home with an ad stored by an earlier splash (as the loader leaves it in prefs). */
    private HomePageActivity homeWithStoredAd() {
        // With canSkip false the skip label stays hidden, skipTime 2 sets a two-second countdown,
        // and jumpUrl is what a tap on the image opens.
        PrefsHelper.put(app, SplashAdFragment.AD_DATA_KEY, "{\"title\":\"t\",\"imageUrl\":\"\",\"skipTime\":2,"
                + "\"canSkip\":false,\"jumpUrl\":\"https://transit.example/activity/a\"}");
        Bundle params = new Bundle();
        params.putString("showAd", "1");
        // Builds the trampoline intent by hand, in the shape paramsForHome checks, without running
        // the splash.
        return home(new Intent(app, TrackerActivity.class)
                .putExtra("activityName", HomePageActivity.class.getName()).putExtra("params", params));
    }

    @Test
    public void adTap_opensJumpUrl_thenCloses() {
        HomePageActivity home = homeWithStoredAd();
        assertEquals(View.GONE, home.findViewById(R.id.tv_time).getVisibility());
        home.findViewById(R.id.main_img).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://transit.example/activity/a", web.getStringExtra("url"));
        // 500 ms of fake time lets the overlay close after the web page has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, home.findViewById(R.id.splash_ad_body).getVisibility());
    }

    @Test
    public void countdownEnd_closesOverlay() {
        HomePageActivity home = homeWithStoredAd();
        // With skipTime 2, the overlay is still up after 1000 ms. After 2100 ms in total the
        // countdown has ended and the overlay is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, home.findViewById(R.id.splash_ad_body).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, home.findViewById(R.id.splash_ad_body).getVisibility());
    }
}
