/*
 * Lets tests act as the web page inside the tracker screen's WebView by driving the JS bridge from
 * both ends. The nested Shadow, when installed as the WebView shadow, decodes each native-to-page
 * bridge call into RECEIVED. send feeds page-to-native messages in through the WebViewClient's URL
 * hook. loadAndReady and answer build the two message shapes the tracker flow uses. RECEIVED is
 * static and shared by every page, so reports and lastMessage see messages from all WebViews
 * unless it is cleared.
 */
package com.meituan.android.bus.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;
import com.meituan.android.bus.yinchuan.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the tracker page in tests, as stubs/standin/TrackerRoutes' page does on a device: it talks to the app only
 * through the JS bridge (yy:// signals to native, _handleMessageFromNative calls from native, which the Shadow
 * records).
 */
final class TrackerPage {
    /** Messages native sent to the page, in order (any page). */
    static final List<JSONObject> RECEIVED = new ArrayList<>();

    @Implements(WebView.class)
    public static class Shadow extends ShadowWebView {
        private static final String FROM_NATIVE = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // The parent shadow records the script first; only bridge calls are then parsed.
            super.evaluateJavascript(script, callback);
            if (script.startsWith(FROM_NATIVE)) {
                try {
                    // Strips the prefix and the last two characters, which close the call, leaving
                    // a JSON string literal. Wrapping it in an array lets JSONArray unquote it,
                    // and the unquoted text is the message object.
                    String quoted = script.substring(FROM_NATIVE.length(), script.length() - 2);
                    RECEIVED.add(new JSONObject(new JSONArray("[" + quoted + "]").getString(0)));
                } catch (Exception e) {
                    // Any bridge call that does not parse fails the test.
                    throw new AssertionError(e);
                }
            }
        }
    }

    final WebView webView;

    TrackerPage(Activity activity) {
        // The view with that id may wrap the WebView, so find searches depth-first and returns the
        // first WebView, or null.
        webView = find(activity.findViewById(R.id.track_webview_id));
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    String url() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The page finishes loading and calls the ready handler by its table name. */
    TrackerPage loadAndReady() throws Exception {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url(), null);
        client.onPageFinished(webView, url());
        // cb_1 gives native a callbackId with which to answer the ready call.
        send(new JSONObject().put("handlerName", JsBridgeManager.TRACK_READY).put("data", "{}").put("callbackId", "cb_1"));
        return this;
    }

    /** The page answers a report message with {id, code}. */
    void answer(JSONObject message, String code) throws Exception {
        // data is itself a JSON string. Its id is echoed back so native can match the answer to
        // the report, and responseId ties the reply to the message's callbackId.
        String id = new JSONObject(message.getString("data")).getString("id");
        send(new JSONObject().put("responseId", message.getString("callbackId"))
                .put("responseData", new JSONObject().put("id", id).put("code", code).toString()));
    }

    private void send(JSONObject message) throws Exception {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // First the queue-message signal, then the fetchQueue return URL, carrying the message as
        // the single element of a URL-encoded JSON array.
        client.shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        client.shouldOverrideUrlLoading(webView, "yy://return/_fetchQueue/"
                + URLEncoder.encode(new JSONArray().put(message).toString(), "UTF-8"));
    }

    /** The reports (ReportData JSON) the page received, in order. */
    static List<JSONObject> reports() throws Exception {
        List<JSONObject> reports = new ArrayList<>();
        for (JSONObject message : RECEIVED) {
            // Only messages sent to the report handler count, and their data string is parsed into
            // the report object.
            if (TrackWebView.REPORT_HANDLER.equals(message.optString("handlerName"))) {
                reports.add(new JSONObject(message.getString("data")));
            }
        }
        return reports;
    }

    static JSONObject lastMessage() {
        // Throws if nothing has been received yet.
        return RECEIVED.get(RECEIVED.size() - 1);
    }
}
