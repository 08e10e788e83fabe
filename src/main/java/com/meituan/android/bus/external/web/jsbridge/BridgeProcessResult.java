package com.meituan.android.bus.external.web.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A handler's reply to the page. toString gives the JSON the page-side bridge receives:
 * {"status": "success" | "fail" | "action", "message": ..., "data": {...}, "retain": bool}.
 * With retain true the page keeps the callback for further replies.
 */
public class BridgeProcessResult {
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAIL = "fail";

    public JSONObject data;
    public boolean retain;
    public String message;
    public String status = STATUS_SUCCESS;

    public BridgeProcessResult() {
    }

    public static BridgeProcessResult getSuccessBean() {
        BridgeProcessResult result = new BridgeProcessResult();
        result.status = STATUS_SUCCESS;
        return result;
    }

    public static BridgeProcessResult getErrorBean() {
        BridgeProcessResult result = new BridgeProcessResult();
        result.status = STATUS_FAIL;
        return result;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("message", message);
            json.put("data", data);
            json.put("retain", retain);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
