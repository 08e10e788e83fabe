/*
 * Makes the process-wide CookieManager accept cookies, a setting shared by every WebView in the
 * app.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Cookie setup for the bridge WebView.
 */
public class CookieUtil {

    private CookieUtil() {
    }

    public static void initCookie(Context context) {
        CookieManager.getInstance().setAcceptCookie(true);
    }
}
