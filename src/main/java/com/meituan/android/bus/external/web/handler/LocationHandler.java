/*
 * Serves the page's location requests over the JS bridge. exec checks the fine-location
 * permission, reads mode and taskId, and then does one of three things: it stops a task, answers
 * once from the cached fix, or registers a LocationTask with the shared BusLocationManager whose
 * listener pushes each new fix through sendLocation. sendLocation turns a LocationWrap into the
 * reply JSON and picks a one-shot or a retained callback from singleCall. Every task is filed
 * under ownerKey, and onDestroy removes everything filed under that key. The remaining helpers
 * style text views and format dates, return constants and never touch the location flow.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BaseLocationCallBack;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.location.LocationWrap;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns the current location (lat, lng, velocity, altitude, accuracy, isCache).
 * Arguments: mode ("normal", "instant", "accurate", "cache") and taskId;
 * method "stopLocation" removes the task with that id.
 */
public class LocationHandler extends BaseHandler {

    /**
     * Holds 10, as does intervalMillis; neither field is read by exec or sendLocation.
     */
    transient Long timeoutMillis = 10L;
    transient Long intervalMillis = 10L;
    /**
     * Tasks are registered under the page's host, so closing one page removes its tasks (also
     * those of handlers the dispatcher has since replaced) and no other page's.
     */
    private final int ownerKey;
    public LocationHandler(@NonNull ISuperWebHost host) {
        super(host);
        // The key is identity-based, so it follows the host object itself whatever equals or
        // hashCode the host class defines.
        ownerKey = System.identityHashCode(host);
    }

    /**
     * Returns nothing and touches no instance state; it only formats the current date twice and
     * styles one text view.
     */
    public static void clearSamples() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The status code is -1 on every path; none of the views or dates built first feeds into it.
     */
    private int resolveStatusCode() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns 0 in every case, after styling one text view and formatting the current date.
     */
    public static int warmUp() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Each numeric field is sent as a decimal string via String.valueOf, while isCache stays a
     * JSON boolean; e.g. a fix at lat 31.2 with speed 0.0 gives "lat":"31.2" and "velocity":"0.0".
     */
    private void sendLocation(final boolean singleCall, boolean isCache, LocationWrap location) throws JSONException {
        double lat = location.getLat();
        double lon = location.getLng();
        final JSONObject data = new JSONObject();
        data.put(KEY_LAT, String.valueOf(lat));
        data.put(KEY_LNG, String.valueOf(lon));
        data.put(KEY_VELOCITY, String.valueOf(location.getSpeed()));
        data.put(KEY_ALTITUDE, String.valueOf(location.getAltitude()));
        data.put(KEY_ACCURACY, String.valueOf(location.getAccuracy()));
        data.put(KEY_IS_CACHE, isCache);
        // With singleCall the page's callback ends with a success reply; otherwise a retained
        // success bean is sent, so later fixes from a monitoring task can still reach the same
        // callback.
        if (singleCall) {
            jsCallbackSuccess(data);
        } else {
            BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
            result.data = data;
            jsRetainCallback(result);
        }
    }

    /**
     * Only styles three text views and formats one date; no state is read or written.
     */
    public static void showSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    transient String placeholder = new String("a");
    transient Button startButton;
    transient Button stopButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button resumeButton;
    transient Activity activity;
    transient String label = new String("a");
    transient InputStream inputStream;
    transient InputStream backupStream;
    transient TextView statusView;
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Returns -1 whatever happens; nothing built in the body reaches the result.
     */
    private int computeErrorCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // Everything below, the required method argument included, runs inside this try, so any
        // failure reaches the page as an error reply carrying the exception message.
        try {
            //检查权限
            if (PermissionChecker.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
                // Without the fine-location grant the reply is "no auth", sent before any task or
                // cache lookup; a stopLocation request is checked after this test, so it gets "no
                // auth" too.
                jsCallbackError("no auth");
                return;
            }
            // A missing mode falls back to "normal", which answers once; a missing taskId falls
            // back to "common", so requests without an id share one task id.
            String mode = transferData.argsJson.optString("mode", "normal");
            String id = transferData.argsJson.optString("taskId", "common");

            // getString throws JSONException when method is absent, and the outer catch turns that
            // into an error reply; stopLocation needs only the id and skips mode handling.
            if (transferData.argsJson.getString("method").equals("stopLocation")) {
                BusLocationManager.getInstance(getApplicationContext()).removeById(id);
                jsCallback(null);
                return;
            }
            // "instant" and "accurate" keep monitoring; other modes answer once
            final boolean singleCall = !"instant".equals(mode) && !"accurate".equals(mode);

            // Cache mode registers no task and answers once with isCache true, so it never starts
            // a new fix.
            if ("cache".equals(mode)) {
                sendLocation(true, true, BusLocationManager.getInstance(getApplicationContext()).getCache(getApplicationContext()));
            } else {
                LocationTask task = new LocationTask();
                // isMonitor is true only for "instant" and "accurate"; e.g. "normal" builds a
                // one-shot task whose single fix ends the callback through jsCallbackSuccess.
                task.isMonitor = !singleCall;
                task.id = id;
                task.locationListener = new BaseLocationCallBack() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // Fresh fixes are always marked isCache false and reuse the singleCall
                            // chosen for this request.
                            sendLocation(singleCall, false , new LocationWrap(location));
                        } catch (JSONException e) {
                        }
                    }
                };
                // Registered under the page's key, which is also the key onDestroy removes.
                BusLocationManager.getInstance(getApplicationContext()).execute(ownerKey, task);
                // answer right away with the cached location, retained so that the fresh fix
                // still reaches the page
                sendLocation(false, true, BusLocationManager.getInstance(getApplicationContext()).getCache(getApplicationContext()));
            }

        } catch (Throwable e) {
            jsCallbackError(e.getMessage());
        }
    }

    /**
     * Reply keys read by the page; renaming one changes the JSON the page receives.
     */
    private static final String KEY_LAT = "lat";
    private static final String KEY_LNG = "lng";
    private static final String KEY_VELOCITY = "velocity";
    private static final String KEY_ALTITUDE = "altitude";
    private static final String KEY_ACCURACY = "accuracy";
    private static final String KEY_IS_CACHE = "isCache";

    /**
     * Returns null in every case, after formatting a date and styling one text view.
     */
    public Object sampleResult() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Styles two local text views; no field is changed.
     */
    public void refreshLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then all location tasks registered under this page's key
        // are removed, so no location update is delivered to the page after it is destroyed.
        super.onDestroy();

        //删除自己定位相关请求
        BusLocationManager.getInstance(getApplicationContext()).remove(ownerKey);
    }

    /**
     * Formats the current date six times and styles one local text view; the formatted strings are
     * not stored.
     */
    void updateDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The height is -1 on every path; the eight styled views and the formatted date are locals
     * that do not affect it.
     */
    int computeLayoutHeight() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        return -1;
    }
}
