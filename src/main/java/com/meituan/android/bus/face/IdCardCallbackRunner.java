/*
 * Delivers an ID-card upload outcome to an IdCardCallback when run, letting uploadIdCard post
 * results from OkHttp's thread to the main handler.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.IdCardResult;

final class IdCardCallbackRunner implements Runnable {
    final IdCardResult result;
    final FaceNet.IdCardCallback callback;
    final FaceException error;

    IdCardCallbackRunner(IdCardResult result, FaceNet.IdCardCallback callback, FaceException error) {
        this.result = result;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        // A non-null result goes to onResult, otherwise the error goes to onError; the callback
        // must be non-null, which uploadIdCard checks before posting.
        if (result != null) {
            callback.onResult(result);
        }else {
            callback.onError(error);
        }
    }
}
