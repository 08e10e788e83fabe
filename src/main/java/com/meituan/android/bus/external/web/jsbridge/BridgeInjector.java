package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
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
            webView.evaluateJavascript(js, null);
        }
    }

    private static synchronized String loadBridgeJs(Context context) {
        if (bridgeJs == null) {
            InputStream in = null;
            try {
                in = context.getAssets().open(BRIDGE_JS_ASSET);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                bridgeJs = out.toString("UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return bridgeJs;
    }
}
