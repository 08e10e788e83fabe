/*
 * Tests both directions of the JS bridge against a WebActivity page. It checks that the bridge
 * script is injected on load and that page-to-native calls are routed by handler name. Replies are
 * held back until the page finishes loading, and unknown names fall back to an error reply. It
 * also covers native-to-page calls with their replies and the events pushed to the page:
 * screenshot, hide and show, and background and foreground. The setup clears process-wide tracker
 * state before each test.
 */
package com.meituan.android.bus.external.web.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;

import com.meituan.android.bus.debug.ForegroundTracker;
import com.meituan.android.bus.external.web.WebActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class BridgeMessagingTest {
    private BridgePage page;

    @Before
    public void setUp() throws Exception {
        // Pages that earlier test classes left open stay in the process-wide trackers: forget them
        ReflectionHelpers.setField(ForegroundTracker.getInstance(), "startedCount", 0);
        // MediaWatcher's singleton lives in a holder class, so its listener list is reached and
        // cleared through reflection.
        Object watcher = ReflectionHelpers.getStaticField(
                Class.forName("com.meituan.android.bus.external.web.utils.media.MediaWatcher$InstanceHolder"), "instance");
        ((List<?>) ReflectionHelpers.getField(watcher, "listeners")).clear();
        // The page is not finished loading here. repliesWaitForThePageToFinishLoading needs it
        // unloaded, so every other test calls finishLoading itself.
        page = new BridgePage(WebActivity.class);
    }

    @After
    public void tearDown() {
        page.close();
    }

    @Test
    public void pageLoadInjectsTheBridgeAsset() throws Exception {
        page.finishLoading();
        InputStream in = page.activity.getAssets().open(BridgeInjector.BRIDGE_JS_ASSET);
        // The \A delimiter makes the whole stream a single token, so next() returns the entire
        // asset.
        String asset = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        assertEquals(asset, page.lastJs());
    }

    @Test
    public void namedCallReachesHandlerAndReplyReachesPage() throws Exception {
        page.finishLoading();
        String id = page.callHandler(JsBridgeManager.TOKEN, new JSONObject());
        assertTrue(page.host.getJsHandlerManager().getHandler(JsBridgeManager.TOKEN)
                instanceof com.meituan.android.bus.external.web.handler.placeholder.TokenHandler);
        JSONObject reply = page.replyTo(id);
        assertEquals("success", reply.getString("status"));
        assertTrue(reply.getJSONObject("data").has("token"));
    }

    @Test
    public void repliesWaitForThePageToFinishLoading() throws Exception {
        // The queue is still fetched before loading finishes, because callHandlerQueue would throw
        // otherwise. Only the reply is held back.
        String id = page.callHandler(JsBridgeManager.TOKEN, null);
        // The last script is still the queue fetch, not a reply message, so this is null.
        assertNull(page.lastMessage());
        page.finishLoading();
        assertEquals("success", page.replyTo(id).getString("status"));
    }

    @Test
    public void unknownNameGetsTheFallbackErrorThroughUrlSignalling() throws Exception {
        page.finishLoading();
        JSONObject message = new JSONObject().put("handlerName", "noSuchHandler")
                .put("callbackId", "cb_9").put("data", "{\"x\":1}");
        assertTrue(page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView, "yy://__QUEUE_MESSAGE__/"));
        BridgePage.idle();
        assertEquals(BridgeUtil.FETCH_QUEUE_JS, page.lastJs());
        page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView, "yy://return/_fetchQueue/"
                + URLEncoder.encode(new JSONArray().put(message).toString(), "UTF-8"));
        BridgePage.idle();
        JSONObject reply = page.replyTo("cb_9");
        assertEquals("fail", reply.getString("status"));
        // The fallback error message is a fixed prefix followed by the raw data string.
        assertEquals("There is no handler for this message{\"x\":1}", reply.getString("message"));
    }

    @Test
    public void nativeCallGetsThePageReply() throws Exception {
        page.finishLoading();
        final String[] got = new String[1];
        // This direction is native to page: the native side sends a message and waits for the
        // page's answer through the callback.
        page.host.getJsHandlerManager().sendCallbackMessage("pageHandler", "{\"q\":1}", new ResultCallback() {
            @Override
            public void onResult(String data) {
                got[0] = data;
            }
        });
        JSONObject request = page.lastMessage();
        assertEquals("pageHandler", request.getString("handlerName"));
        // The page answers by echoing the callbackId that native generated, as the responseId.
        JSONObject reply = new JSONObject().put("responseId", request.getString("callbackId")).put("responseData", "ok");
        page.callHandlerQueue(new JSONArray().put(reply));
        // The native callback has already run by the time callHandlerQueue returns after idling.
        assertEquals("ok", got[0]);
    }

    @Test
    public void screenshotEventReachesTheActivePage() throws Exception {
        page.finishLoading();
        // A change to the external image store is what the media watcher reacts to as a screen
        // capture.
        page.activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        String expected = BridgeUtil.buildEventJs("KNB:screenCaptured", "");
        // The event may come from another thread, so the test polls for up to 100 × 20 ms, about 2
        // s, idling the main looper between tries.
        for (int i = 0; i < 100 && !expected.equals(page.lastJs()); i++) {
            Thread.sleep(20);
            BridgePage.idle();
        }
        assertEquals(expected, page.lastJs());
    }

    @Test
    public void hidingAndShowingThePageTellsIt() {
        page.finishLoading();
        page.host.onHiddenChanged(true);
        // The message argument shows the last script if the assertion fails.
        assertTrue(page.lastJs(), page.lastJs().contains("window.BJBApp.onDisappear()"));
        page.host.onHiddenChanged(false);
        assertTrue(page.lastJs(), page.lastJs().contains("window.BJBApp.onAppear()"));
    }

    @Test
    public void subscribedHandlerHearsBackgroundAndForeground() throws Exception {
        page.finishLoading();
        String id = page.callHandler(JsBridgeManager.TITLE_RIGHT_BUTTON, new JSONObject().put("content", "more"));
        BaseHandler handler = (BaseHandler) page.host.getJsHandlerManager().getHandler(JsBridgeManager.TITLE_RIGHT_BUTTON);
        // The title button handler is subscribed to both events, so each event is answered on that
        // handler's retained callback.
        page.host.subscribe("background", handler);
        page.host.subscribe("foreground", handler);

        // Pausing and stopping the only started activity moves the app to the background.
        page.controller.pause().stop();
        JSONObject reply = page.replyTo(id);
        assertEquals("action", reply.getString("status"));
        assertTrue(reply.getBoolean("retain"));
        assertEquals("background", reply.getJSONObject("data").getString("action"));

        page.controller.restart().resume();
        BridgePage.idle();
        assertEquals("foreground", page.replyTo(id).getJSONObject("data").getString("action"));

        page.host.unsubscribe("background");
        // The last script is cleared, so a null lastMessage afterwards shows that publishing
        // "background" sent nothing after the unsubscribe.
        page.webView.evaluateJavascript("", null);
        page.host.publish("background");
        assertNull(page.lastMessage());
    }
}
