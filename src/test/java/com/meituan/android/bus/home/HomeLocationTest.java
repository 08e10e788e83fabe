/*
 * Checks three things about HomePageActivity. It requests both location permissions and registers
 * a GPS listener only after they are granted. Stopping the page removes that listener. A simulated
 * GPS fix ends up in BusLocationManager's cache. The shadow LocationManager's listener count on
 * GPS_PROVIDER is the shared state the tests poll, idling the main looper between checks until
 * registration or removal shows. setUp clears the BusLocationManager singleton before each test.
 */
package com.meituan.android.bus.home;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.meituan.android.bus.external.web.location.BusLocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The home page's own location task: it asks for the permission, and runs only while the page is started. */
@RunWith(RobolectricTestRunner.class)
public class HomeLocationTest {
    private Application app;
    private ShadowLocationManager gps;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Nulls the static instance so that getInstance builds one for this test's application
        // instead of reusing an earlier test's.
        ReflectionHelpers.setStaticField(BusLocationManager.class, "instance", null);
        gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Location and the GPS provider are both enabled, so neither stands in the way of the
        // task's listener.
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(GPS_PROVIDER, true);
    }

    /**
     * Idles the main looper and sleeps 10 ms, up to 300 times (about 3 seconds), until exactly
     * count listeners exist. It then asserts the count, so a timeout fails showing the actual
     * number.
     */
    private void waitForListeners(int count) throws InterruptedException {
        for (int i = 0; i < 300 && gps.getLocationUpdateListeners(GPS_PROVIDER).size() != count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, gps.getLocationUpdateListeners(GPS_PROVIDER).size());
    }

    @Test
    public void theHomePageAsksForLocationAndRunsItsTaskOnceGranted() throws Exception {
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(home.get()).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)));
        // The page is started, yet without the grant no listener is registered.
        assertEquals(0, gps.getLocationUpdateListeners(GPS_PROVIDER).size());

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        home.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitForListeners(1);
        // Stopping the page must remove the listener, since the task runs only while the page is
        // started.
        home.pause().stop();
        waitForListeners(0);
        home.destroy();
    }

    @Test
    public void taskFillsTheCacheWhileStarted() throws Exception {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        waitForListeners(1);
        Location fix = new Location(GPS_PROVIDER);
        fix.setLatitude(38.47);
        fix.setLongitude(106.27);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
        // One fix is enough: the listener count drops back to 0 before the cache is read.
        waitForListeners(0);
        // Delta 0, so the cached latitude must be exactly the simulated 38.47.
        assertEquals(38.47, BusLocationManager.getInstance(app).getCache(app).getLat(), 0);

        home.destroy();
    }
}
