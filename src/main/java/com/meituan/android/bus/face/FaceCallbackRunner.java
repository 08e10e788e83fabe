/*
 * Carries either a face result or an error to a FaceCallback when run, so that Yoda and network
 * replies can be posted to the main handler.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.FaceResult;

final class FaceCallbackRunner implements Runnable {
    final FaceResult result;
    final FaceNet.FaceCallback callback;
    final FaceException error;

    FaceCallbackRunner(FaceResult result, FaceNet.FaceCallback callback, FaceException error) {
        this.result = result;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // A non-null result wins; otherwise onError gets the stored error. The callback must be
        // non-null, and every caller that posts this checks that first.
        if (result != null) {
            callback.onResult(result);
        }else {
            callback.onError(error);
        }
    }
}
