/*
 * Stand-in for the verification SDK com.meituan.android.yoda (the maker's, served by no registry): only the
 * members the app calls. startConfirm answers through the listener as a user who passed verification would.
 */
package com.meituan.android.yoda;

import org.json.JSONObject;

public class YodaUIConfig {
    private JSONObject uiConfig = new JSONObject();

    public static YodaUIConfig newInstance() {
        return new YodaUIConfig();
    }

    public YodaUIConfig setUIConfig(JSONObject uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }
}
