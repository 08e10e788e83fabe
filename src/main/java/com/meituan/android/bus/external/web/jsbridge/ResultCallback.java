/*
 * Single-method callback that receives one result string from the bridge.
 */
package com.meituan.android.bus.external.web.jsbridge;

public interface ResultCallback {
    void onResult(String data);
}
