package com.meituan.android.bus.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import standin.FaceRoutes;

@RunWith(RobolectricTestRunner.class)
public class IdCardHandlerTest {
    private static final String CARD = "{\"name\":\"张三\",\"idNumber\":\"11010519491231002X\",\"customerId\":\"c-1\"}";
    private FaceTestSupport page;
    private ShadowActivity.IntentForResult toDemo;

    @Before
    public void setUp() throws Exception {
        page = new FaceTestSupport();
    }

    /** The page's call opens IdCardDemo; returns the capture screen (started and created). */
    private IdCardDemo open(String args) throws Exception {
        page.call(JsBridgeManager.ID_CARD, args);
        toDemo = shadowOf(page.activity).getNextStartedActivityForResult();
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

    /** IdCardDemo's result goes back to the page's activity, which hands it on to the handler. */
    private JSONObject finish(IdCardDemo demo) throws Exception {
        ShadowActivity shadow = shadowOf(demo);
        shadowOf(page.activity).receiveResult(toDemo.intent, shadow.getResultCode(), shadow.getResultIntent());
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

    /** A camera-sized JPEG of noise, well over the 200 KiB that is sent unchanged. */
    private File fullSizePhoto(String name) throws Exception {
        BufferedImage image = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        File file = new File(page.activity.getCacheDir(), name);
        ImageIO.write(image, "jpg", file);
        assertTrue(file.length() > 204800);
        return file;
    }

    /** The full-size front is sent compressed to 600 px wide and at most 200 KiB; the small back is sent as it is. */
    @Test
    public void capturedCardIsUploadedAndAnsweredToThePage() throws Exception {
        IdCardDemo demo = open(CARD);
        File front = fullSizePhoto("front.jpg");
        File back = photo("back.jpg", 2000);
        capture(demo, front.getPath(), back.getPath());
        FaceTestSupport.waitFor(demo::isFinishing);

        assertTrue(demo.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(demo).getResultCode());
        Map<String, byte[]> parts = FaceRoutes.parseMultipart(FaceTestSupport.seen(FaceRoutes.AUTHORIZE));
        assertEquals("张三", new String(parts.get("name"), "UTF-8"));
        assertEquals("11010519491231002X", new String(parts.get("idNumber"), "UTF-8"));
        assertEquals("MT-SDK-Android", new String(parts.get("ua"), "UTF-8"));
        byte[] sentFront = parts.get("idcardPositivePhoto");
        assertTrue(sentFront.length <= 204800);
        assertEquals(600, ImageIO.read(new ByteArrayInputStream(sentFront)).getWidth());
        assertEquals(2000, parts.get("idcardBackPhoto").length);

        JSONObject answer = finish(demo);
        assertEquals("success", answer.getString("status"));
        JSONObject data = answer.getJSONObject("data");
        assertFalse(data.getString("requestCode").isEmpty());
        assertFalse(data.getString("customerId").isEmpty());
        assertFalse(data.getString("idcardPositivePhotoUrl").isEmpty());
    }

    /** Upload failures toast and leave the screen open for another capture. */
    @Test
    public void uploadErrorsToastAndStay() throws Exception {
        IdCardDemo demo = open("{\"name\":\"张三\",\"idNumber\":\"123\"}");
        File front = photo("front.jpg", 1000);
        File back = photo("back.jpg", 1000);

        // A photo file that is not there.
        capture(demo, front.getPath(), new File(page.activity.getCacheDir(), "none.jpg").getPath());
        assertEquals(demo.getString(R.string.bus_face_id_card_not_exists), ShadowToast.getTextOfLatestToast());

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
}
