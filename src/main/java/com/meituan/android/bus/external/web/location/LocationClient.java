/*
 * Contract for starting and stopping location updates for a LocationTask.
 */
package com.meituan.android.bus.external.web.location;

/**
 * 定位接口
 * */
public interface LocationClient {

    void startLocation(LocationTask task);

    void stopLocation(LocationTask task);
}
