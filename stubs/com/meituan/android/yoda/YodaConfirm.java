/*
 * Stand-in for the verification SDK com.meituan.android.yoda (the maker's, served by no registry): only the
 * members the app calls. startConfirm answers through the listener as a user who passed verification would.
 */
package com.meituan.android.yoda;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.retrofit.Error;

import java.util.UUID;

public class YodaConfirm {
    private final YodaResponseListener listener;

    private YodaConfirm(YodaResponseListener listener) {
        this.listener = listener;
    }

    public static YodaConfirm getInstance(FragmentActivity activity, YodaResponseListener listener) {
        return new YodaConfirm(listener);
    }

    public YodaConfirm registerBusinessUIConfig(YodaUIConfig config) {
        return this;
    }

    /**
     * Answers at once: an empty request code gives onError, any other one a passed verification
     * with a new response code.
     */
    public void startConfirm(String requestCode) {
        if (TextUtils.isEmpty(requestCode)) {
            listener.onError(requestCode, new Error("requestCode is empty"));
        } else {
            listener.onYodaResponse(requestCode, UUID.randomUUID().toString().replace("-", ""));
        }
    }
}
