package com.meituan.android.bus.face;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;
import com.meituan.android.bus.face.cardchoose.CameraActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import standin.FaceRoutes;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IdCardHandlerTest {
    private static final String CARD = "{\"name\":\"张三\",\"idNumber\":\"11010519491231002X\",\"customerId\":\"c-1\"}";
    private FaceTestSupport page;
    private BaseHandler handler;

    @Before
    public void setUp() throws Exception {
        page = new FaceTestSupport();
    }

    /** The page's call opens IdCardDemo; returns the capture screen (started and created). */
    private IdCardDemo open(String args) {
        handler = page.call(JsBridgeManager.ID_CARD, args);
        ShadowActivity.IntentForResult toDemo = shadowOf(page.activity).getNextStartedActivityForResult();
        assertEquals(IdCardDemo.class.getName(), toDemo.intent.getComponent().getClassName());
        return Robolectric.buildActivity(IdCardDemo.class, toDemo.intent).setup().get();
    }

    /** A tap on the capture button starts CameraActivity, which answers as after taking both sides. */
    private void capture(IdCardDemo demo, String front, String back) {
        demo.findViewById(R.id.start_capture).performClick();
        ShadowActivity.IntentForResult toCamera = shadowOf(demo).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());
        assertEquals(3, toCamera.intent.getIntExtra("take_type", 0));
        shadowOf(demo).receiveResult(toCamera.intent, 17, new Intent().putExtra("image_path", new String[]{front, back}));
    }

    /** IdCardDemo's result goes back to the handler, as the page's host hands it on. */
    private JSONObject finish(IdCardDemo demo) throws Exception {
        ShadowActivity shadow = shadowOf(demo);
        handler.onActivityResult(2313, shadow.getResultCode(), shadow.getResultIntent());
        return page.answer();
    }

    private File photo(String name, int size) throws Exception {
        File file = new File(page.activity.getCacheDir(), name);
        byte[] bytes = new byte[size];
        bytes[0] = (byte) 0xff;
        bytes[1] = (byte) 0xd8;
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void capturedCardIsUploadedAndAnsweredToThePage() throws Exception {
        IdCardDemo demo = open(CARD);
        File front = photo("front.jpg", 1000);
        File back = photo("back.jpg", 2000);
        capture(demo, front.getPath(), back.getPath());
        FaceTestSupport.waitFor(demo::isFinishing);

        assertTrue(demo.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(demo).getResultCode());
        Map<String, byte[]> parts = FaceRoutes.parseMultipart(FaceTestSupport.seen(FaceRoutes.AUTHORIZE));
        assertEquals("张三", new String(parts.get("name"), "UTF-8"));
        assertEquals("11010519491231002X", new String(parts.get("idNumber"), "UTF-8"));
        assertEquals("MT-SDK-Android", new String(parts.get("ua"), "UTF-8"));
        assertEquals(1000, parts.get("idcardPositivePhoto").length);

        JSONObject answer = finish(demo);
        assertEquals("success", answer.getString("status"));
        JSONObject data = answer.getJSONObject("data");
        assertFalse(data.getString("requestCode").isEmpty());
        assertFalse(data.getString("customerId").isEmpty());
        try (InputStream in = new URL(data.getString("idcardBackPhotoUrl")).openStream()) {
            assertArrayEquals(Files.readAllBytes(back.toPath()), readAll(in));
        }
    }

    /** Upload failures toast and leave the screen open for another capture. */
    @Test
    public void uploadErrorsToastAndStay() throws Exception {
        IdCardDemo demo = open("{\"name\":\"张三\",\"idNumber\":\"123\"}");
        File front = photo("front.jpg", 1000);
        File back = photo("back.jpg", 1000);

        // A photo file that is not there.
        capture(demo, front.getPath(), new File(page.activity.getCacheDir(), "none.jpg").getPath());
        assertEquals(FaceTestSupport.text(demo, R.string.bus_face_id_card_not_exists), ShadowToast.getTextOfLatestToast());

        // The server rejects the card number with its own message.
        capture(demo, front.getPath(), back.getPath());
        FaceTestSupport.waitFor(() -> "身份证号码格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("身份证号码格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(demo.isFinishing());
    }

    /** Without a card number the screen closes at once, and the page hears of the cancel. */
    @Test
    public void missingCardNumberAnswersCancel() throws Exception {
        IdCardDemo demo = open("{\"name\":\"张三\"}");

        assertTrue(demo.isFinishing());
        JSONObject answer = finish(demo);
        assertEquals("fail", answer.getString("status"));
        assertEquals("user cancel or other error", answer.getString("message"));
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
