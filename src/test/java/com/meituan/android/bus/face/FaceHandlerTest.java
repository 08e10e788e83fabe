package com.meituan.android.bus.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.FaceRoutes;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FaceHandlerTest {
    private FaceTestSupport page;

    @Before
    public void setUp() throws Exception {
        page = new FaceTestSupport();
    }

    @After
    public void tearDown() {
        FaceRoutes.register();
    }

    /** The SDK passes the user, the codes are posted to yodaResult with the common params, the page gets the face URL. */
    @Test
    public void verificationPostsCodesAndAnswersFaceUrl() throws Exception {
        page.call(JsBridgeManager.FACE, "{\"requestCode\":\"rc-1\"}");
        JSONObject answer = page.answer();

        assertEquals("success", answer.getString("status"));
        JSONObject data = answer.getJSONObject("data");
        assertEquals("rc-1", data.getString("requestCode"));
        StandInServer.Request post = FaceTestSupport.seen(FaceRoutes.YODA_RESULT);
        Map<String, String> form = FaceRoutes.parseForm(post.bodyText());
        assertEquals("POST", post.method);
        assertEquals("rc-1", form.get("request_code"));
        assertEquals(data.getString("responseCode"), form.get("response_code"));
        assertEquals("", form.get("appId")); // no page sent one
        assertEquals("4", form.get("platform"));
        assertEquals(64, form.get("uuid").length());
        assertEquals(page.activity.getPackageName(), form.get("packageId"));
        assertTrue(data.getString("faceUrl").endsWith("face_rc-1.jpg"));
    }

    /** needVerify false: the SDK's codes go straight to the page, nothing is posted. */
    @Test
    public void withoutNeedVerifyNothingIsPosted() throws Exception {
        page.call(JsBridgeManager.FACE, "{\"requestCode\":\"rc-2\",\"needVerify\":false}");
        JSONObject data = page.answer().getJSONObject("data");

        assertEquals("rc-2", data.getString("requestCode"));
        assertFalse(data.getString("responseCode").isEmpty());
        assertFalse(data.has("faceUrl"));
        assertNull(FaceTestSupport.seen(FaceRoutes.YODA_RESULT));
    }

    /** Each failure reaches the page as an error with its own message. */
    @Test
    public void errorsReachThePage() throws Exception {
        // The SDK refuses an empty request code.
        page.call(JsBridgeManager.FACE, "{}");
        assertError("requestCode is empty");

        // The server's own message.
        StandInServer.route(FaceRoutes.YODA_RESULT,
                r -> StandInServer.Reply.json("{\"status\":\"fail\",\"error\":{\"message\":\"face mismatch\"}}"));
        page.call(JsBridgeManager.FACE, "{\"requestCode\":\"rc-3\"}");
        assertError("face mismatch");

        // Not success and no message.
        StandInServer.route(FaceRoutes.YODA_RESULT, r -> StandInServer.Reply.json("{\"status\":\"fail\"}"));
        page.call(JsBridgeManager.FACE, "{\"requestCode\":\"rc-3\"}");
        assertError(page.activity.getString(R.string.bus_face_verify_error));

        // HTTP error status.
        StandInServer.route(FaceRoutes.YODA_RESULT, r -> new StandInServer.Reply(500, "text/plain", new byte[]{'x'}));
        page.call(JsBridgeManager.FACE, "{\"requestCode\":\"rc-3\"}");
        assertError(page.activity.getString(R.string.bus_face_default_error));

        // A reply that is not JSON fails the call like a network failure.
        StandInServer.route(FaceRoutes.YODA_RESULT, r -> StandInServer.Reply.html("<html>"));
        page.call(JsBridgeManager.FACE, "{\"requestCode\":\"rc-3\"}");
        assertError(page.activity.getString(R.string.bus_face_net_default_error));
    }

    private void assertError(String message) throws Exception {
        JSONObject answer = page.answer();
        assertEquals("fail", answer.getString("status"));
        assertEquals(message, answer.getString("message"));
    }
}
