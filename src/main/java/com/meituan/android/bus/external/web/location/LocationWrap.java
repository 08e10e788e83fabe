/*
 * Wraps one Location fix and passes each getter straight to it: latitude and longitude in degrees,
 * speed in metres per second, altitude and accuracy in metres.
 */
package com.meituan.android.bus.external.web.location;

import android.location.Location;

/**
 * Read-only view of a fix.
 */
public class LocationWrap {
    private final Location location;

    public LocationWrap(Location location) {
        this.location = location;
    }

    public double getLat() {
        return location.getLatitude();
    }

    public double getLng() {
        return location.getLongitude();
    }

    public float getSpeed() {
        return location.getSpeed();
    }

    public double getAltitude() {
        return location.getAltitude();
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }
}
