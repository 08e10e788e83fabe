package com.meituan.android.bus.external.web.location;

import android.location.Location;

/**
 * Read-only view of a fix. Without a fix every value is 0.
 */
public class LocationWrap {
    private final Location location;

    public LocationWrap(Location location) {
        this.location = location;
    }

    public double getLat() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLng() {
        return location == null ? 0 : location.getLongitude();
    }

    public float getSpeed() {
        return location == null ? 0 : location.getSpeed();
    }

    public double getAltitude() {
        return location == null ? 0 : location.getAltitude();
    }

    public float getAccuracy() {
        return location == null ? 0 : location.getAccuracy();
    }
}
