package com.meituan.android.bus.external.web;

import android.content.Context;

/**
 * Debug switch of the web container (dev frame with the URL, WebView remote debugging). It answers
 * the app's build flag, the same one DebugHelper reads.
 */
public class DebugConfigHelper {

    private static volatile DebugConfigHelper instance;

    private DebugConfigHelper() {
    }

    public static DebugConfigHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugConfigHelper.class) {
                if (instance == null) {
                    instance = new DebugConfigHelper();
                }
            }
        }
        return instance;
    }

    public boolean isDebugEnabled() {
        return com.meituan.android.bus.BuildConfig.debugEnabled;
    }
}
