package com.meituan.android.bus.external.web.jsbridge;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.meituan.android.bus.config.CityConfig;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;

/**
 * Test side of a page in WebActivity. Robolectric's WebView runs no script, so this plays the
 * page-side bridge (assets/bus_jsbridge.js): it signals through the "NewWebViewJavascriptBridge"
 * interface or a yy:// navigation, and reads what native evaluates in the WebView.
 */
public class BridgePage {
    public final ActivityController<? extends WebActivity> controller;
    public final WebActivity activity;
    public final ISuperWebHost host;
    public final BridgeWebView webView;
    public final String url;
    private int nextCallbackId = 1;

    public BridgePage(Class<? extends WebActivity> activityClass) {
        url = CityConfig.BASE_URL + "/bridge.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass).putExtra("url", url);
        controller = Robolectric.buildActivity(activityClass, intent).setup();
        idle();
        activity = controller.get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("web_fragment");
        host = ReflectionHelpers.getField(fragment, "webHost");
        webView = host.getWebView();
    }

    /** Closes the page, so process-wide listeners (MediaWatcher) let go of it. */
    public void close() {
        controller.pause().stop().destroy();
        idle();
    }

    /** The WebView reports the page as loaded: native injects the bridge script and stops queueing. */
    public void finishLoading() {
        webView.getWebViewClient().onPageFinished(webView, url);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public String lastJs() {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    /**
     * callHandler(name, data, callback) as the page script does it through the JS interface: the
     * page signals, native asks for the queue, and the page hands the queue over.
     */
    public String callHandler(String name, JSONObject data) throws Exception {
        String callbackId = "cb_" + nextCallbackId++;
        JSONObject message = new JSONObject().put("handlerName", name).put("callbackId", callbackId);
        if (data != null) {
            message.put("data", data.toString());
        }
        callHandlerQueue(new JSONArray().put(message));
        return callbackId;
    }

    /** Signals queued messages and hands native the queue when it asks for it. */
    public void callHandlerQueue(JSONArray queue) throws Exception {
        JsCallInterface bridge = (JsCallInterface) shadowOf(webView).getJavascriptInterface("NewWebViewJavascriptBridge");
        bridge.call("yy://__QUEUE_MESSAGE__/");
        idle();
        if (!BridgeUtil.FETCH_QUEUE_JS.equals(lastJs())) {
            throw new AssertionError("native did not fetch the queue: " + lastJs());
        }
        bridge.call("yy://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8"));
        idle();
    }

    /** The last _handleMessageFromNative message the page got, or null. */
    public JSONObject lastMessage() throws Exception {
        String js = lastJs();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        if (js == null || !js.startsWith(prefix)) {
            return null;
        }
        String literal = js.substring(prefix.length(), js.lastIndexOf(')'));
        return new JSONObject((String) new JSONTokener(literal).nextValue());
    }

    /** Runs the main looper until the page has its reply to callbackId (at most about 5 s), and returns it. */
    public JSONObject waitForReply(String callbackId) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle();
            JSONObject message = lastMessage();
            if (message != null && callbackId.equals(message.optString("responseId"))) {
                break;
            }
            Thread.sleep(10);
        }
        return replyTo(callbackId);
    }

    /** The reply the page got for callbackId, as the page-side bridge parses it. */
    public JSONObject replyTo(String callbackId) throws Exception {
        JSONObject message = lastMessage();
        if (message == null || !callbackId.equals(message.optString("responseId"))) {
            throw new AssertionError("no reply to " + callbackId + ", last js: " + lastJs());
        }
        return new JSONObject(message.getString("responseData"));
    }
}
