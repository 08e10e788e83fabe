/*
 * Checked exception carrying a message and cause to callbacks' onError.
 */
package com.meituan.android.bus.face;

public final class FaceException extends Exception {
    public FaceException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
