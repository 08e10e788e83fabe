/*
 * Loads the bridge script from the app's assets once, caches it in a static field, and evaluates
 * it in the web view's current page.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import com.meituan.android.bus.utils.helpers.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Runs the page side of the bridge (assets/bus_jsbridge.js) in the loaded page. It defines
 * window.WebViewJavascriptBridge, which re-running leaves untouched.
 */
public class BridgeInjector {
    public static final String BRIDGE_JS_ASSET = "bus_jsbridge.js";

    private static String bridgeJs;

    public static void inject(WebView webView) {
        if (webView == null) {
            return;
        }
        String js = loadBridgeJs(webView.getContext());
        if (js != null) {
            // The null callback discards whatever value the script returns.
            webView.evaluateJavascript(js, null);
        }
    }

    /**
     * Synchronized so that concurrent first calls read the asset only once. A failed read leaves
     * the cache null, so inject does nothing for that call and the next call tries the read again.
     */
    private static synchronized String loadBridgeJs(Context context) {
        if (bridgeJs == null) {
            try (InputStream in = context.getAssets().open(BRIDGE_JS_ASSET)) {
                bridgeJs = StreamUtils.readString(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bridgeJs;
    }
}
