/*
 * A JS bridge handler that opens IdCardDemo for ID-card capture and upload, then passes the
 * uploaded result back to JS. exec copies name, idNumber and customerId into the intent with type
 * 1, so IdCardDemo returns the upload result instead of going on to face verification. It starts
 * the activity through the web host with REQ_CODE. onActivityResult matches that code, and
 * handleOnlyIdCard converts the IdCardResult stored under "data" into JSON for jsCallbackSuccess.
 */
package com.meituan.android.bus.face;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.face.model.IdCardResult;

import org.json.JSONObject;

@Keep
public class IdCardHandler extends BaseHandler {

    /**
     * Lets onActivityResult tell this handler's result apart from other results delivered to the
     * host.
     */
    private final static int REQ_CODE = 2313;

    public IdCardHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        String name = bridgeTransferData.argsJson.optString("name");
        String idNumber = bridgeTransferData.argsJson.optString("idNumber");
        String customerId = bridgeTransferData.argsJson.optString("customerId");
        String appId = bridgeTransferData.argsJson.optString("appId");
        if (!TextUtils.isEmpty(appId)) {
            FaceNet.appId = appId;
        }
        Intent intent = new Intent(getActivity(), IdCardDemo.class);
        intent.putExtra("name", name);
        // The key changes from idNumber to "cardNum" because IdCardDemo.handleIntent reads that
        // name.
        intent.putExtra("cardNum", idNumber);
        intent.putExtra("customerId", customerId);
        intent.putExtra("type", 1);
        // The result comes back through onActivityResult below with REQ_CODE.
        getSuperWebHost().startActivityForResult(intent, REQ_CODE);

    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Any exception becomes a JS error with its message, including a null data intent
                // and a JSON failure.
                try {
                    handleOnlyIdCard(data);
                } catch (Exception e) {
                    jsCallbackError(e.getMessage());
                }
            } else {
                // RESULT_CANCELED, such as a back press with no result set, also ends here.
                jsCallbackError("user cancel or other error");
            }
        }
    }

    private void handleOnlyIdCard(Intent data) throws Exception {
        // IdCardResultCallback stores the IdCardResult under the "data" key; a missing extra is
        // reported as an error rather than sending empty JSON.
        IdCardResult idCardResult = (IdCardResult) data.getSerializableExtra("data");
        if (idCardResult == null) {
            throw new IllegalArgumentException("IdCardResult is null");
        }
        JSONObject result = new JSONObject();
        result.put("requestCode", idCardResult.getRequestCode());
        result.put("idcardPositivePhotoUrl", idCardResult.getIdcardPositivePhotoUrl());
        result.put("idcardBackPhotoUrl", idCardResult.getIdcardBackPhotoUrl());
        result.put("customerId", idCardResult.getCustomerId());
        jsCallbackSuccess(result);
    }
}
