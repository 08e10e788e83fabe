package com.meituan.android.bus.external.web.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Runs one task on the location thread: requests GPS and network updates and forwards each fix to
 * the task's listener. While GPS gives fixes (LocationStateListener: one within the last 3 s),
 * network fixes are not forwarded.
 */
@SuppressLint("MissingPermission")
class LocationSession {
    private final LocationTask task;
    private final LocationManager locationManager;
    private volatile LocationStateListener gpsState;
    private volatile LocationListener networkListener;

    LocationSession(LocationTask task, Context context) {
        this.task = task;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Must run on a looper thread; updates are delivered on that looper.
     */
    void start() {
        Looper looper = Looper.myLooper();
        // no state callback: isLocationValid is read when a network fix arrives
        gpsState = new LocationStateListener(null) {
            @Override
            public void onLocationChanged(Location location) {
                super.onLocationChanged(location);
                forward(location);
            }
        };
        networkListener = new BaseLocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                if (!gpsState.isLocationValid()) {
                    forward(location);
                }
            }
        };
        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, gpsState, looper);
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, networkListener, looper);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    void stop() {
        if (gpsState != null) {
            locationManager.removeUpdates(gpsState);
        }
        if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
        }
    }

    private void forward(Location location) {
        if (task.locationListener != null) {
            task.locationListener.onLocationChanged(location);
        }
    }
}
