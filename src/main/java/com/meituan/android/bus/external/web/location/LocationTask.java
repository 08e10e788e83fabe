package com.meituan.android.bus.external.web.location;

/**
 * One location request: a monitoring task keeps receiving fixes, a one-shot task ends after its
 * first fix. id names the task for removeById.
 */
public class LocationTask {
    public boolean isMonitor;
    public String id;
    public BaseLocationCallBack locationListener;

    public LocationTask() {
    }

    public LocationTask(boolean isMonitor) {
        this.isMonitor = isMonitor;
    }
}
