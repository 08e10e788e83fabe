/*
 * Runs location requests on a dedicated HandlerThread created in the constructor. startLocation
 * returns quietly unless the task is non-null, both coarse and fine location permissions pass, and
 * the GPS or network provider is on. It then gives the task a no-op listener if it has none and
 * posts a LocationPostTask. That task creates and starts a LocationSession and files it in the map
 * under the task's listener. stopLocation posts a runnable that removes the session for that
 * listener and stops it. Both post to the one handler, so map changes happen on that thread in
 * call order.
 */
package com.meituan.android.bus.external.web.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.TextView;

import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 定位
 * */
@SuppressLint("MissingPermission")
public class LocationClientImpl implements LocationClient {
    /**
     * Application context taken in the constructor; used for the permission checks, the
     * LocationManager lookup and each new LocationSession.
     */
    private Context context;
    /**
     * Bound to the location thread's looper, so every runnable posted here runs one at a time on
     * that thread.
     */
    private Handler handler;
    /**
     * Sessions are keyed by the listener object, not by the task. Entries are put and removed
     * only on the location thread. Two tasks that share one listener share one slot, and the
     * later put stops the earlier session and replaces it.
     */
    private Map<BaseLocationCallBack, LocationSession> locationSessions = new ConcurrentHashMap<>();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer count = 5;

    /**
     * Stores getApplicationContext() of the argument rather than the argument itself, so passing
     * an Activity does not make the client hold that Activity.
     */
    LocationClientImpl(Context applicationContext) {
        context = applicationContext.getApplicationContext();
        LocationThread thread = new LocationThread("location-thread");
        // The thread must be started first: HandlerThread.getLooper() returns null for a thread
        // that is not alive, and for a started thread it waits until the looper is ready.
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public void startLocation(LocationTask task) {
        // A null task is ignored without any callback.
        if (task == null) {
            return;
        }
        // Both permissions must be granted. If either check fails, or neither provider is enabled
        // below, the call returns without posting anything, and the listener is never called.
        if (hasLocationPermissions()) {
            if (isLocationEnabled()) {
                // The no-op listener is stored on the task so the map key is never null, which
                // ConcurrentHashMap would reject. A later stopLocation on the same task then reads
                // this same object.
                if (task.locationListener == null) {
                    task.locationListener = new BaseLocationCallBack() {
                        @Override
                        public void onLocationChanged(Location location) {

                        }
                    };
                }
                // The session enters the map only when this runnable runs. stopLocation posts to
                // the same handler, so it always runs after this runnable.
                handler.post(new LocationPostTask(task));
            }
        }
    }

    @Override
    public void stopLocation(LocationTask task) {
        // Same null guard as startLocation.
        if (task == null) {
            return;
        }
        // A null key would make ConcurrentHashMap.remove throw a NullPointerException on the
        // location thread, so a no-op listener is filled in as in startLocation.
        if (task.locationListener == null) {
            task.locationListener = new BaseLocationCallBack() {
                @Override
                public void onLocationChanged(Location location) {

                }
            };
        }
        // Read now, on the caller's thread, so the removal uses the listener the task has at this
        // call even if task.locationListener changes before the runnable runs.
        final BaseLocationCallBack listener = task.locationListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // remove returns null when nothing is stored for the listener, as after a stop
                // without a start or a second stop. The null check therefore lets repeated stops
                // pass without effect.
                LocationSession session = locationSessions.remove(listener);
                if (session != null) {
                    session.stop();
                }
            }
        });
    }

    /**
     * Named HandlerThread that supplies the looper for handler; it adds no behavior of its own.
     */
    private class LocationThread extends HandlerThread {

        LocationThread(String name) {
            super(name);
        }

    }

    /**
     * Runnable posted by startLocation; it keeps the task and does all its work on the location
     * thread.
     */
    private class LocationPostTask implements Runnable {
        private LocationTask task;

        LocationPostTask(LocationTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // The new session is started before it is filed in the map.
            LocationSession session = new LocationSession(this.task, LocationClientImpl.this.context);
            session.start();
            // put returns the session filed earlier under the same listener. Example: calling
            // startLocation twice with one task posts two runnables. The second run finds the
            // first session here and stops it after its own session has started, so for a moment
            // both run, and then one remains.
            LocationSession previous = LocationClientImpl.this.locationSessions.put(this.task.locationListener, session);
            if (previous != null) {
                previous.stop();
            }
        }
    }

    /**
     * Builds seven detached TextViews and formats the date four times. The color -1 is ARGB
     * 0xFFFFFFFF, the same as Color.WHITE. Nothing is returned or kept.
     */
    void refreshViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Both the coarse and the fine location permission must pass PermissionApply.checkPermission;
     * the fine check runs only when the coarse one passed.
     */
    private boolean hasLocationPermissions() {
        return PermissionApply.checkPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION")
                && PermissionApply.checkPermission(this.context, "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Always -1.
     */
    public int getCode() {
        return -1;
    }

    /**
     * Six detached views and one date format; returns -1.
     */
    public int prepareViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        return -1;
    }

    /**
     * Three detached views with white text; nothing is kept.
     */
    public void dummyAction() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
    }
    /**
     * Static; eight detached views and four date formats, with nothing returned.
     */
    static void showSamples() {
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(-1);
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static Object returnNull() {
        return null;
    }

    /**
     * One date format and one detached view; returns null.
     */
    private Object createSingleView() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        return null;
    }

    /**
     * True when either the GPS or the network provider is enabled. The network check runs only
     * when GPS is off, and no other provider is consulted.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Six detached views and five date formats; returns null.
     */
    private Object createDummyList() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static; six date formats and five detached views; returns null.
     */
    private static Object buildDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current date twice and discards both strings.
     */
    public static void logFormattedDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Eight detached views and four date formats; returns null.
     */
    private Object createPlaceholder() {
        TextView textA = new TextView(null);
        textA.setText("12331");
        textA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textB = new TextView(null);
        textB.setText("12331");
        textB.setTextColor(Color.WHITE);
        TextView textC = new TextView(null);
        textC.setText("12331");
        textC.setTextColor(Color.WHITE);
        TextView textD = new TextView(null);
        textD.setText("12331");
        textD.setTextColor(Color.WHITE);
        TextView textE = new TextView(null);
        textE.setText("12331");
        textE.setTextColor(Color.WHITE);
        TextView textF = new TextView(null);
        textF.setText("12331");
        textF.setTextColor(Color.WHITE);
        TextView textG = new TextView(null);
        textG.setText("12331");
        textG.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textH = new TextView(null);
        textH.setText("12331");
        textH.setTextColor(Color.WHITE);
        return null;
    }}
