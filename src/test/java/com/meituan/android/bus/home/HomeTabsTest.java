/*
 * Drives the HomePageActivity built in setUp through its tab bar, using the bundled homepage.json.
 * Tabs are found by child index in bottom_navigation_container. Their pages are found by fragment
 * tag, which is the tab's text, so tabFragment returns null until a tab's page has been created.
 * Every interaction is followed by idle(), so fragment transactions and broadcast receivers run
 * before any assertion. Besides tab switching, the tests cover the change-tab broadcast, the
 * double back press, the exit flag on start, and the routing of activity results to a tab page's
 * web host.
 */
package com.meituan.android.bus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.yinchuan.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The home screen with the bundled homepage.json: tab bar, fragments, tab switching, change-tab broadcast, back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private ActivityController<HomePageActivity> controller;
    private HomePageActivity home;
    private ViewGroup bar;

    @Before
    public void setUp() {
        // setup() runs create, start and resume. The idle after it lets the first fragment
        // transaction commit before the bar is looked up.
        controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        home = controller.get();
        idle();
        bar = home.findViewById(R.id.bottom_navigation_container);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment tabFragment(String text) {
        // Pages are added with the tab text as their tag, so a lookup by text finds the page for
        // that tab, or null if it has not been created.
        return home.getSupportFragmentManager().findFragmentByTag(text);
    }

    private String text(int i) {
        // Reads the label from the R.id.text view inside the i-th tab view.
        return ((TextView) bar.getChildAt(i).findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void bundledTabs_showBarAndSelectedTabsPage() {
        assertEquals(5, bar.getChildCount());
        assertEquals("首页", text(0));
        assertEquals("我的", text(4));
        assertTrue(bar.getChildAt(0).isSelected());
        // The middle tab of five is the big one.
        int big = home.getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab_big);
        assertEquals(big, bar.getChildAt(2).getLayoutParams().height);
        assertTrue(bar.getChildAt(1).getLayoutParams().height < big);

        Fragment page = tabFragment("首页");
        assertTrue(page instanceof WebFragment);
        assertEquals("https://transit.example/bus/home", page.getArguments().getString("url"));
        assertEquals("1", page.getArguments().getString("notitlebar"));
        assertEquals("1", page.getArguments().getString("translucent"));
        // Pages are created lazily: the second tab's fragment does not exist until that tab is
        // first selected.
        assertNull(tabFragment("实时公交"));
    }

    @Test
    public void tabClick_runsTheChainAndSwitchesPages() {
        // The previous page is hidden, not removed, so switching back below reuses the same
        // fragment instances.
        bar.getChildAt(1).performClick();
        idle();
        Fragment realtime = tabFragment("实时公交");
        assertEquals("https://transit.example/bus/realtime", realtime.getArguments().getString("url"));
        assertTrue(realtime.isVisible());
        assertTrue(tabFragment("首页").isHidden());
        assertTrue(bar.getChildAt(1).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());

        bar.getChildAt(0).performClick();
        idle();
        assertTrue(tabFragment("首页").isVisible());
        assertTrue(realtime.isHidden());
    }

    private void sendChangeTab(String data) {
        // The action string must match the one the activity registers with LocalBroadcastManager.
        // A null data leaves the extra out entirely, which covers the missing-extra case.
        Intent intent = new Intent("tychebus:changeTabById");
        if (data != null) {
            intent.putExtra("data", data);
        }
        LocalBroadcastManager.getInstance(home).sendBroadcast(intent);
        idle();
    }

    @Test
    public void changeTabBroadcast_selectsById_ignoresEmptyAndUnknown() {
        // In the bundled file, id 10001 belongs to the middle tab at index 2.
        sendChangeTab("{\"id\":\"10001\"}");
        assertTrue(bar.getChildAt(2).isSelected());
        assertTrue(tabFragment("扫码乘车").isVisible());
        assertTrue(tabFragment("首页").isHidden());

        // Four inputs must leave the selection unchanged: a missing extra, an empty string, JSON
        // without an id, and an unknown id.
        sendChangeTab(null);
        sendChangeTab("");
        sendChangeTab("{\"name\":\"10000\"}");
        sendChangeTab("{\"id\":\"424242\"}");
        assertTrue(bar.getChildAt(2).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());
        assertTrue(tabFragment("扫码乘车").isVisible());
    }

    @Test
    public void backTwiceWithinTwoSeconds_exits() throws InterruptedException {
        // The first press only shows the toast. After more than two seconds of real time, a press
        // counts as a first press again, so only the third press, made right after the second,
        // finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        Thread.sleep(2100); // the app measures the gap with System.currentTimeMillis()
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void startWithExit_finishesTheRunningHome() {
        // A plain start delivers a new intent to the running instance without finishing it.
        HomePageActivity.start(home, false, false);
        controller.newIntent(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
        HomePageActivity.start(home, true, false);
        Intent exit = shadowOf(home).getNextStartedActivity();
        // With the exit flag, the intent carries exactly SINGLE_TOP and CLEAR_TOP, and delivering
        // it finishes the running home.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, exit.getFlags());
        controller.newIntent(exit);
        assertTrue(home.isFinishing());
    }

    /** A tab's page starts an activity for a result through its host; the result comes back to that page. */
    @Test
    public void tabPageGetsTheActivityResultsItAskedFor() {
        // webHost is a private field of the fragment, so it is read by reflection. Its WebView has
        // already loaded the tab's url.
        ISuperWebHost tabHost = ReflectionHelpers.getField(tabFragment("首页"), "webHost");
        assertEquals("https://transit.example/bus/home", shadowOf(tabHost.getWebView()).getLastLoadedUrl());
        shadowOf(home).clearNextStartedActivities();
        // The request goes out through the home activity. receiveResult delivers the answer to
        // that activity, which must route it to this host, where it lands as JSON in the private
        // result field.
        tabHost.startActivityForResult(new Intent("bus.test.PICK"), 1225);
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("resultData", "picked"));
        JSONObject result = ReflectionHelpers.getField(tabHost, "result");
        assertEquals("picked", result.optString("resultData"));
    }
}
