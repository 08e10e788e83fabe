package com.meituan.android.bus.external.web.utils;

import org.json.JSONObject;

/**
 * Callback of a request answering a JSON object (e.g. {"code": ...}): onResult with the answer,
 * onError when there is none.
 */
public interface ResultCallback {

    void onStart();

    void onResult(JSONObject jsonObject);

    void onError();
}
