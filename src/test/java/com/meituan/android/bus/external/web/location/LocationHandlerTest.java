/*
 * Tests the bridge's location handler end to end, with Robolectric's shadow LocationManager acting
 * as the GPS source. Setup resets the BusLocationManager singleton, grants location permissions
 * and enables only the GPS provider, then opens a loaded page. Each test sends getLocation or
 * stopLocation through the bridge and injects fixes into the shadow. Success is judged from the
 * replies the page receives and from the number of GPS update listeners that are registered. Fixes
 * and replies pass through a separate location thread, so the helpers poll the main looper until a
 * condition holds.
 */
package com.meituan.android.bus.external.web.location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.jsbridge.BridgePage;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

/**
 * The page's location requests through the bridge; the shadow LocationManager is the device's
 * GPS provider and the test sets its fixes.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationHandlerTest {
    private Application app;
    private ShadowLocationManager gps;
    private BridgePage page;
    /**
     * Each fix sets its elapsed-realtime 5 s after the previous one, so the first fix is at 6 000
     * 000 000 ns and the second at 11 000 000 000 ns.
     */
    private long fixNanos = 1_000_000_000L;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The manager is one per process; each test's application gets its own.
        ReflectionHelpers.setStaticField(BusLocationManager.class, "instance", null);
        // Both fine and coarse location are granted, so the permission checks pass until a test
        // denies one of them.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setLocationEnabled(true);
        // Only GPS is enabled, so the listener counts below concern that provider alone.
        gps.setProviderEnabled(GPS_PROVIDER, true);
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        page = open();
    }

    private static BridgePage open() {
        BridgePage page = new BridgePage(WebActivity.class);
        page.finishLoading();
        return page;
    }

    private Location fix(double lat, double lng) {
        Location location = new Location(GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(fixNanos += 5_000_000_000L);
        return location;
    }

    /**
     * Builds a JSON object from key and value pairs in order, so args("method", "getLocation")
     * gives {"method":"getLocation"}. An odd number of arguments makes pairs[i + 1] go out of
     * bounds.
     */
    private static JSONObject args(String... pairs) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            json.put(pairs[i], pairs[i + 1]);
        }
        return json;
    }

    /**
     * Idles the main looper before each check, so replies posted from the location thread get
     * delivered. It tries 500 times 10 ms apart, about 5 s, then fails with "timed out".
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            BridgePage.idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Waits until exactly count update listeners are registered on the GPS provider.
     */
    private void waitForListeners(final int count) throws Exception {
        waitFor(() -> gps.getLocationUpdateListeners(GPS_PROVIDER).size() == count);
    }

    /** Waits for the page's reply to id carrying the latitude lat. */
    private static JSONObject waitForReply(final BridgePage page, final String id, final String lat) throws Exception {
        // Retained replies reuse the same id, so the latitude is also checked, to avoid mistaking
        // an earlier reply for the expected one.
        waitFor(() -> {
            JSONObject message = page.lastMessage();
            return message != null && id.equals(message.optString("responseId"))
                    && lat.equals(page.replyTo(id).getJSONObject("data").optString("lat"));
        });
        return page.replyTo(id);
    }

    @Test
    public void cacheModeAnswersOnceFromTheLastFixAndStartsNothing() throws Exception {
        // The last known fix is all that cache mode reads.
        gps.setLastKnownLocation(GPS_PROVIDER, fix(30.5, 114.25));
        String id = page.callHandler(JsBridgeManager.LOCATION, args("method", "getLocation", "mode", "cache"));
        JSONObject reply = page.replyTo(id);
        assertEquals("success", reply.getString("status"));
        assertFalse(reply.getBoolean("retain"));
        // Coordinates come back as strings, so 30.5 must arrive as "30.5".
        assertEquals("30.5", reply.getJSONObject("data").getString("lat"));
        assertEquals("114.25", reply.getJSONObject("data").getString("lng"));
        assertTrue(reply.getJSONObject("data").getBoolean("isCache"));
        // The pause gives any request that was wrongly started time to register a listener before
        // the check.
        Thread.sleep(50);
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void normalModeSendsTheCacheThenOneFreshFixAndStops() throws Exception {
        gps.setLastKnownLocation(GPS_PROVIDER, fix(1.5, 2.5));
        // With no mode given, the request runs in the normal mode this test is named for.
        String id = page.callHandler(JsBridgeManager.LOCATION, args("method", "getLocation"));
        JSONObject cached = page.replyTo(id);
        assertTrue(cached.getJSONObject("data").getBoolean("isCache"));
        assertEquals("1.5", cached.getJSONObject("data").getString("lat"));
        // the cached answer keeps the callback, or the page would drop the fresh fix
        assertTrue(cached.getBoolean("retain"));

        // The fresh request is started on the location thread, so the test waits for its listener
        // before simulating a fix.
        waitForListeners(1);
        gps.simulateLocation(fix(3.5, 4.5));
        JSONObject fresh = waitForReply(page, id, "3.5");
        assertFalse(fresh.getJSONObject("data").getBoolean("isCache"));
        assertFalse(fresh.getBoolean("retain"));
        // a one-shot task ends after its first fix, and the fix is the new cache
        waitForListeners(0);
        // The fresh fix replaced the earlier 1.5 one as the cached location.
        assertEquals(3.5, BusLocationManager.getInstance(app).getCache(app).getLat(), 0);
    }

    @Test
    public void instantModeRetainsEveryFixUntilStopLocation() throws Exception {
        String id = page.callHandler(JsBridgeManager.LOCATION, args("method", "getLocation", "mode", "instant", "taskId", "watch"));
        waitForListeners(1);
        // This sends three fixes, at latitudes 5.5, 6.5 and 7.5. The loop ends when lat reaches
        // 8.5.
        for (double lat = 5.5; lat < 8; lat += 1) {
            gps.simulateLocation(fix(lat, 6.5));
            JSONObject reply = waitForReply(page, id, String.valueOf(lat));
            assertTrue(reply.getBoolean("retain"));
            assertFalse(reply.getJSONObject("data").getBoolean("isCache"));
        }

        String stop = page.callHandler(JsBridgeManager.LOCATION, args("method", "stopLocation", "taskId", "watch"));
        // The stop reply is only required not to fail.
        assertNotEquals("fail", page.replyTo(stop).optString("status"));
        waitForListeners(0);
    }

    @Test
    public void stopLocationRightAfterTheStartLeavesNothingRunning() throws Exception {
        // The client's handler is taken through reflection to get hold of the looper of the
        // location thread.
        Object client = ReflectionHelpers.getField(BusLocationManager.getInstance(app), "client");
        Looper locationLooper = ((Handler) ReflectionHelpers.getField(client, "handler")).getLooper();
        // The location thread has not yet run the start when the stop arrives.
        shadowOf(locationLooper).pause();
        page.callHandler(JsBridgeManager.LOCATION, args("method", "getLocation", "mode", "instant", "taskId", "quick"));
        page.callHandler(JsBridgeManager.LOCATION, args("method", "stopLocation", "taskId", "quick"));
        shadowOf(locationLooper).unPause();
        // Idling runs the start and then the stop, so any listener that the start registered is
        // removed again.
        shadowOf(locationLooper).idle();
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void noPermissionNoMethodOrNoLocationYetIsAnError() throws Exception {
        // Before any fix and with no last known location there is nothing to send.
        String none = page.callHandler(JsBridgeManager.LOCATION, args("method", "getLocation", "mode", "cache"));
        // A cache-mode request with nothing cached gets a fail reply.
        assertEquals("fail", page.replyTo(none).getString("status"));

        // Only fine location is denied. Coarse location stays granted, and the request still fails
        // with "no auth".
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        String id = page.callHandler(JsBridgeManager.LOCATION, args("method", "getLocation", "mode", "cache"));
        assertEquals("fail", page.replyTo(id).getString("status"));
        assertEquals("no auth", page.replyTo(id).getString("message"));

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        // With no method the request fails, and the message names the missing "method". The pause
        // and the check that follow show that nothing was started.
        id = page.callHandler(JsBridgeManager.LOCATION, args("mode", "instant"));
        assertEquals("fail", page.replyTo(id).getString("status"));
        assertTrue(page.replyTo(id).getString("message").contains("method"));
        Thread.sleep(50);
        assertTrue(gps.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void closingOnePageStopsOnlyThatPagesTasks() throws Exception {
        // A second page registers its own task, so the test can see whether the first page's
        // teardown affects it.
        BridgePage other = open();
        page.callHandler(JsBridgeManager.LOCATION, args("method", "getLocation", "mode", "instant", "taskId", "a"));
        String otherId = other.callHandler(JsBridgeManager.LOCATION, args("method", "getLocation", "mode", "instant", "taskId", "b"));
        waitForListeners(2);

        // Destroying only the first page drops its listener and leaves the other page's listener
        // in place.
        page.controller.pause().stop().destroy();
        waitForListeners(1);
        gps.simulateLocation(fix(9.5, 10.5));
        // The surviving page still gets fixes on its retained callback.
        assertTrue(waitForReply(other, otherId, "9.5").getBoolean("retain"));
    }
}
