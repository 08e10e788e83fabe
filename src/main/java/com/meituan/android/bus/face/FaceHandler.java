/*
 * A JS bridge handler that starts face verification with arguments from a web page and sends the
 * outcome back to JS. exec reads requestCode, appId, options and needVerify from argsJson, may
 * overwrite the shared static FaceNet.appId, and then calls FaceNet.startYodaConfirm with an
 * anonymous callback. That callback packs requestCode, responseCode and faceUrl into JSON for
 * jsCallbackSuccess, or reports an error message.
 */
package com.meituan.android.bus.face;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.face.model.FaceResult;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class FaceHandler extends BaseHandler {

    public FaceHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        String requestCode = bridgeTransferData.argsJson.optString("requestCode");
        String appId = bridgeTransferData.argsJson.optString("appId");
        // An empty appId keeps the previously set global value, which CommonParamsInterceptor
        // sends with every request.
        if (!TextUtils.isEmpty(appId)) {
            FaceNet.appId = appId;
        }
        JSONObject options = bridgeTransferData.argsJson.optJSONObject("options");
        // A missing or non-object "options" becomes an empty object, so startYodaConfirm never
        // receives null.
        if (options == null) {
            options = new JSONObject();
        }
        // Defaults to true when the key is absent or cannot be read as a boolean.
        boolean needVerify = bridgeTransferData.argsJson.optBoolean("needVerify", true);

        // The host activity must be a FragmentActivity, or this cast throws ClassCastException.
        FaceNet.startYodaConfirm((FragmentActivity) getActivity(), new FaceNet.FaceCallback() {
            @Override public void onResult(FaceResult faceResult) {
                JSONObject result = new JSONObject();
                try {
                    result.put("requestCode", faceResult.getRequestCode());
                    result.put("responseCode", faceResult.getResponseCode());
                    result.put("faceUrl", faceResult.getFaceUrl());
                    jsCallbackSuccess(result);
                } catch (JSONException e) {
                    jsCallbackError(e.getMessage());
                }
            }

            @Override public void onError(FaceException e) {
                String defaultError = context.getResources().getString(R.string.bus_face_default_error);
                // A null exception or an empty message falls back to the localized default error
                // text.
                String error = (e == null || TextUtils.isEmpty(e.getMessage())) ? defaultError : e.getMessage();
                jsCallbackError(error);
            }
        }, requestCode, options, needVerify);

    }
}
