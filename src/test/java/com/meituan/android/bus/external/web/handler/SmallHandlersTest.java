/*
 * Drives two small bridge handlers from a loaded test page: one sets the status bar colour, the
 * other shows a right-hand title button. Each test calls a handler through BridgePage and checks
 * both the reply the page receives and the view or window state that the handler changed.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.jsbridge.BridgePage;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;
import com.meituan.android.bus.external.web.ui.TitleButton;
import com.meituan.android.bus.yinchuan.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallHandlersTest {
    private BridgePage page;

    @Before
    public void setUp() {
        page = new BridgePage(WebActivity.class);
        page.finishLoading();
    }

    @After
    public void tearDown() {
        page.close();
    }

    @Test
    public void statusBarColorSetsTheBarAndRejectsABadColour() throws Exception {
        String id = page.callHandler(JsBridgeManager.STATUS_BAR_COLOR, new JSONObject().put("color", "#FF3366"));
        assertEquals("success", page.replyTo(id).getString("status"));
        // The six-digit "#FF3366" is expected back as the fully opaque value 0xFFFF3366.
        assertEquals(0xFFFF3366, page.activity.getWindow().getStatusBarColor());

        id = page.callHandler(JsBridgeManager.STATUS_BAR_COLOR, new JSONObject().put("color", "not-a-colour"));
        assertEquals("fail", page.replyTo(id).getString("status"));
        // After the rejected colour, the bar still shows the colour set by the first call.
        assertEquals(0xFFFF3366, page.activity.getWindow().getStatusBarColor());
    }

    @Test
    public void titleRightButtonShowsTheLabelAndAnswersEveryClick() throws Exception {
        String id = page.callHandler(JsBridgeManager.TITLE_RIGHT_BUTTON, new JSONObject().put("content", "Share"));
        TitleButton button = page.activity.findViewById(R.id.rr_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Share", button.labelView.getText().toString());
        assertEquals(View.VISIBLE, button.labelView.getVisibility());

        // Two rounds show that the same callback id gets a reply on every click, not just on the
        // first one.
        for (int click = 0; click < 2; click++) {
            // Clearing the last evaluated script makes lastMessage return null until a new reply
            // comes in, so the reply from the previous round cannot pass as this round's reply.
            page.webView.evaluateJavascript("", null);
            assertTrue(button.performClick());
            // The click's reply is posted to the main looper, so it only reaches the WebView after
            // the looper has been idled.
            BridgePage.idle();
            JSONObject reply = page.replyTo(id);
            assertEquals("action", reply.getString("status"));
            // retain true tells the page to keep this callback for the clicks that come later.
            assertTrue(reply.getBoolean("retain"));
        }
    }

    @Test
    public void titleRightButtonHiddenStateHidesIt() throws Exception {
        page.callHandler(JsBridgeManager.TITLE_RIGHT_BUTTON, new JSONObject().put("content", "Share").put("state", "hidden"));
        // With "hidden", the handler sets the button to GONE rather than INVISIBLE.
        assertEquals(View.GONE, page.activity.findViewById(R.id.rr_btn).getVisibility());
    }
}
