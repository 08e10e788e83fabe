/*
 * Drives a real TrackerActivity opened for HomePageActivity and checks, through TrackerPage's
 * record of what reached the page, that TrackReporter calls arrive as JSON reports. The tests
 * cover three rules: a report is held until the page is loaded and ready, an answer of "0"
 * confirms a report while any other code sends it again, and a report left unanswered is resent
 * after the page reloads. Setup empties the shared record and drops any leftover TrackerManager
 * before building a fresh activity, and teardown destroys that activity.
 */
package com.meituan.android.bus.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.meituan.android.bus.argparse.TrackReporter;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.yinchuan.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrackerPage.Shadow.class)
public class TrackerTest {
    private ActivityController<TrackerActivity> controller;

    @Before
    public void startTrackerActivity() {
        // RECEIVED is a static field, so reports from an earlier test would stay in it and break
        // the order checks below.
        TrackerPage.RECEIVED.clear();
        // getInstance() can return null, which happens when no manager has been made yet in this
        // process.
        if (TrackerManager.getInstance() != null) {
            TrackerManager.getInstance().destroy(); // left by another test class's TrackerActivity
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackerActivity.class)
                .putExtra("activityName", HomePageActivity.class.getName());
        // setup() takes the activity through create, start and resume, but the tracker page inside
        // it has not been made ready yet.
        controller = Robolectric.buildActivity(TrackerActivity.class, intent).setup();
    }

    @After
    public void destroy() {
        controller.destroy();
    }

    /**
     * Keeps the order in which the reports arrived, one cid per report. A report without data.cid
     * throws and fails the test.
     */
    private static List<String> sentCids() throws Exception {
        List<String> cids = new ArrayList<>();
        for (JSONObject report : TrackerPage.reports()) {
            cids.add(report.getJSONObject("data").getString("cid"));
        }
        return cids;
    }

    @Test
    public void trackerActivityLoadsTrackerPageAndSendsQueuedReportOnceReady() throws Exception {
        TrackerPage page = new TrackerPage(controller.get());
        assertEquals(controller.get().getString(R.string.tracker_setting_page_url), page.url());

        TrackReporter.reportPageView("c_page");
        // The page view was reported before the page was ready, so nothing has been sent yet.
        assertTrue(TrackerPage.reports().isEmpty());
        page.loadAndReady();
        // After loadAndReady the held report goes out exactly once.
        assertEquals(Collections.singletonList("c_page"), sentCids());
        assertEquals("pageView", TrackerPage.reports().get(0).getJSONObject("data").getString("type"));
    }

    @Test
    public void moduleClickReachesPageAsReportDataJson() throws Exception {
        new TrackerPage(controller.get()).loadAndReady();
        // The map given here comes back as the valLab object, checked below.
        TrackReporter.reportModuleClick("c_quickpass_ywug2iow", "b_quickpass_5f0800i5_mc",
                Collections.singletonMap("index", "2"));

        JSONObject report = TrackerPage.reports().get(0);
        assertEquals("lx", report.getString("type"));
        assertFalse(report.getString("id").isEmpty());
        JSONObject data = report.getJSONObject("data");
        assertEquals("moduleClick", data.getString("type"));
        assertEquals("c_quickpass_ywug2iow", data.getString("cid"));
        assertEquals("b_quickpass_5f0800i5_mc", data.getString("bid"));
        assertEquals("2", data.getJSONObject("valLab").getString("index"));
    }

    /** "0" confirms only the answered report; the other stays in flight, and a non-"0" answer requeues it. */
    @Test
    public void zeroAnswerConfirmsOnlyItsReportAndOtherCodeRequeues() throws Exception {
        TrackerPage page = new TrackerPage(controller.get()).loadAndReady();
        TrackReporter.reportPageView("a");
        // The last message is read right after each report, so a and b each point to their own
        // report when answered.
        JSONObject a = TrackerPage.lastMessage();
        TrackReporter.reportPageView("b");
        JSONObject b = TrackerPage.lastMessage();

        // Trace: a and b are sent, giving [a, b]. The "0" confirms a. The "7" sends b again,
        // giving [a, b, b]. Reporting c then adds c once, giving [a, b, b, c].
        page.answer(a, "0");
        page.answer(b, "7");
        TrackReporter.reportPageView("c");
        assertEquals(java.util.Arrays.asList("a", "b", "b", "c"), sentCids());
    }

    /** With no answer within the watch window, the watcher's retry reloads the page and resends what is in flight. */
    @Test
    public void noAnswerRetryReloadsPageAndResendsInFlightReport() throws Exception {
        TrackerPage page = new TrackerPage(controller.get()).loadAndReady();
        TrackReporter.reportPageView("a");
        JSONObject a = TrackerPage.lastMessage();
        TrackReporter.reportPageView("b");
        page.answer(a, "0");

        TrackerPage reloaded = page;
        // Polls for up to 10 s of wall-clock time, sleeping and idling the main looper on each
        // pass. Each pass reads the activity's current page again, and the loop ends once its
        // WebView is a new one, which means the page was reloaded.
        for (long end = System.currentTimeMillis() + 10000; reloaded.webView == page.webView
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            reloaded = new TrackerPage(controller.get());
        }
        assertTrue(reloaded.webView != page.webView);
        assertEquals(page.url(), reloaded.url());
        reloaded.loadAndReady();
        // a was confirmed before the reload, so only the unanswered b is sent a second time.
        assertEquals(java.util.Arrays.asList("a", "b", "b"), sentCids());
    }

    @Test
    public void finishBroadcastClosesTrackerActivity() {
        // The broadcast is sent from an unrelated plain Activity.
        Activity home = Robolectric.buildActivity(Activity.class).create().get();
        FinishReceiver.sendFinishBroadcast(home);
        // The broadcast is only delivered once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }
}
