package com.meituan.android.bus.scanqr;

import android.support.annotation.Keep;

/**
 * Receives the text of a scanned QR code, or null when the scan screen is left without one.
 * Returning true accepts the result and closes the screen; false shows the "not supported"
 * dialog and scanning goes on.
 */
@Keep
public interface ScanListener {
    boolean onScanSuccess(String result);
}
