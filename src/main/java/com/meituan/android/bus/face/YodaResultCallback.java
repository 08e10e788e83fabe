/*
 * Maps the yodaResult reply onto the FaceCallback, posting each outcome through
 * FaceNet.mainHandler. Success gives a FaceResult carrying both codes and, when the server
 * returned one, the face image URL. Other statuses use the server's message or a
 * verification-failed string, and transport failures or empty replies use generic errors.
 */
package com.meituan.android.bus.face;

import android.text.TextUtils;

import com.meituan.android.bus.face.model.Envelope;
import com.meituan.android.bus.face.model.FaceResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the yodaResult reply into a FaceResult or FaceException. It reads FaceNet.appContext and
 * FaceNet.mainHandler, which startYodaConfirm sets first.
 */
final class YodaResultCallback implements Callback<Envelope<Object>> {

    /**
     * When null, outcomes are dropped; every post below checks it.
     */
    final FaceNet.FaceCallback callback;
    final String requestCode;
    final String responseCode;

    YodaResultCallback(FaceNet.FaceCallback callback, String requestCode, String responseCode) {
        this.callback = callback;
        this.requestCode = requestCode;
        this.responseCode = responseCode;
    }

    @Override
    public void onFailure(Call<Envelope<Object>> call, Throwable t) {
        if (callback != null) {
            FaceNet.mainHandler.post(new FaceCallbackRunner(null, callback, new FaceException(FaceNet.appContext.getResources().getString(R.string.bus_face_net_default_error), t)));
        }
    }

    @Override
    public void onResponse(Call<Envelope<Object>> call, Response<Envelope<Object>> response) {
        // Default message shared by null responses, empty bodies and non-2xx replies.
        String err = FaceNet.appContext.getResources().getString(R.string.bus_face_default_error);
        if (response == null) {
            if (callback != null) {
                FaceNet.mainHandler.post(new FaceCallbackRunner(null, callback, new FaceException(err, null)));
            }
            return;
        }
        if (response.isSuccessful()) {
            Envelope<Object> envelope = response.body();
            if (envelope != null) {
                if ("success".equals(envelope.getStatus())) {
                    // With an Object-typed field, Gson decodes a JSON object into a Map, so
                    // faceImage is read by key.
                    Map<String, Object> data = (Map<String, Object>) envelope.getData();
                    FaceResult faceResult = new FaceResult();
                    faceResult.setRequestCode(requestCode);
                    faceResult.setResponseCode(responseCode);
                    // faceUrl stays unset when data or faceImage is absent.
                    if (data != null && data.get("faceImage") != null) {
                        faceResult.setFaceUrl(data.get("faceImage").toString());
                    }
                    if (callback != null) {
                        FaceNet.mainHandler.post(new FaceCallbackRunner(faceResult, callback, null));
                    }
                } else {
                    // The server's message is preferred; a missing or empty one falls back to
                    // bus_face_verify_error.
                    String faceError = FaceNet.appContext.getResources().getString(R.string.bus_face_verify_error);
                    if (envelope.getError() != null && !TextUtils.isEmpty(envelope.getError().getMessage())) {
                        faceError = envelope.getError().getMessage();
                    }
                    if (callback != null) {
                        FaceNet.mainHandler.post(new FaceCallbackRunner(null, callback, new FaceException(faceError, null)));
                    }
                }
            } else {
                if (callback != null) {
                    FaceNet.mainHandler.post(new FaceCallbackRunner(null, callback, new FaceException(err, null)));
                }
            }

        } else {
            if (callback != null) {
                FaceNet.mainHandler.post(new FaceCallbackRunner(null, callback, new FaceException(err, null)));
            }
        }
    }

}
