package com.meituan.android.bus.external.web.location;

import android.location.LocationListener;
import android.os.Bundle;

/**
 * Receives the fixes of a {@link LocationTask}. Used as a map key by identity.
 */
public abstract class BaseLocationCallBack implements LocationListener {

    @Override
    public abstract void onLocationChanged(android.location.Location location);

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
