/*
 * Exercises the ScanQR scanner through its static ScanListener. setUp sets the listener, and
 * tearDown clears it together with QrDecodeTask.task, since both are static. Codes reach the
 * decoder in two ways: raw NV21 preview frames pushed through the shadow camera's preview
 * callback, and PNG files picked from the album through the FakeMedia provider. Results arrive
 * only after real time passes, so waitFor alternates main-looper idling with real sleeps. The
 * listener's return value, controlled by accept, decides whether the activity finishes or shows a
 * dialog and resumes scanning. Back, the light-sensor torch switch and a code-less album image are
 * covered too.
 */
package com.meituan.android.bus.scanqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ScanQRTest {
    private static final String TEXT = "https://bus.example/line/42";
    private static final int W = 640, H = 480; // the shadow camera's preview size

    /**
     * Every value the listener received, null included, in order. Tests count it to prove each
     * outcome is reported once.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * Returned by the listener: true lets ScanQR finish, false makes it show a dialog and keep
     * scanning.
     */
    private boolean accept = true;
    private ActivityController<ScanQR> controller;
    private ScanQR activity;

    @Before
    public void setUp() {
        ScanQR.scanListener = new ScanListener() {
            @Override
            public boolean onScanSuccess(String result) {
                results.add(result);
                return accept;
            }
        };
        // Both permissions are granted up front, so the camera opens and the album can be read
        // without a prompt.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        ScanQR.scanListener = null;
        QrDecodeTask.task = null;
    }

    /** Starts ScanQR through its launcher and lets the preview surface appear, as the system does. */
    private void launch() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // ScanQR is built from the intent its own helper started, so any extras the helper sets
        // are present.
        ScanQR.startActivityForResult(caller, 7);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        controller = Robolectric.buildActivity(ScanQR.class, started).setup();
        activity = controller.get();
        SurfaceView preview = activity.findViewById(R.id.scanqr_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
        // The callbacks are copied before iterating, so a callback that adds or removes callbacks
        // cannot cause a ConcurrentModificationException.
        for (SurfaceHolder.Callback cb : new ArrayList<>(holder.getCallbacks())) {
            cb.surfaceCreated(holder);
        }
    }

    private ShadowCamera camera() {
        // Fails with a clear message if launch did not open a camera.
        assertNotNull("camera opened", activity.cameraManager.camera);
        return shadowOf(activity.cameraManager.camera);
    }

    private static BitMatrix qr(String text, int side) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
    }

    /** An NV21 preview frame with the code in its centre. */
    private static byte[] frameWith(String text) throws Exception {
        BitMatrix m = qr(text, 200);
        // NV21 is a W×H luma plane followed by interleaved chroma at quarter resolution, W×H/2
        // bytes. For 640×480 that is 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[W * H * 3 / 2];
        // The 200-pixel code is centred at x0 = (640-200)/2 = 220 and y0 = (480-200)/2 = 140.
        int x0 = (W - m.getWidth()) / 2, y0 = (H - m.getHeight()) / 2;
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                boolean inside = x >= x0 && y >= y0 && x < x0 + m.getWidth() && y < y0 + m.getHeight();
                // Luma 16 for dark modules and 235 for light ones are video-range black and white.
                data[y * W + x] = (byte) (inside && m.get(x - x0, y - y0) ? 16 : 235);
            }
        }
        for (int i = W * H; i < data.length; i++) {
            // Chroma 128 is neutral, which leaves a grey-scale image.
            data[i] = (byte) 128;
        }
        return data;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms real sleep, about five seconds. The final idle runs callbacks
        // posted after the condition became true on the last check.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previewFrameWithCode_reachesListenerAndCloses() throws Exception {
        launch();
        assertTrue(camera().isPreviewing());
        TextView hint = activity.findViewById(R.id.scanqr_hint);
        String dots = hint.getText().toString();
        // 600 ms of fake time moves the hint's dot animation, showing that its main-looper timer
        // runs while scanning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotEquals("the hint's dots move", dots, hint.getText().toString());
        camera().invokePreviewCallback(frameWith(TEXT));
        waitFor(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertEquals(TEXT, results.get(0));
        assertTrue(activity.isFinishing());
        // Destroying after an accepted result must not call the listener again with a cancel.
        controller.pause().stop().destroy();
        assertEquals("an accepted result is not followed by a cancel", 1, results.size());
    }

    @Test
    public void listenerSaysNo_dialogThenScanningResumes() throws Exception {
        // A rejected result pauses decoding and shows a dialog, and the activity stays open.
        accept = false;
        launch();
        camera().invokePreviewCallback(frameWith(TEXT));
        waitFor(() -> !results.isEmpty());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Paused while the dialog shows: a further frame is not decoded.
        camera().invokePreviewCallback(frameWith(TEXT));
        // This waitFor is expected to run out its full five seconds, because the condition should
        // never become true.
        waitFor(() -> results.size() > 1);
        assertEquals(1, results.size());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button resumes scanning. 20 ms of fake time lets the resume run before the
        // next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        camera().invokePreviewCallback(frameWith(TEXT));
        waitFor(() -> results.size() > 1);
        assertEquals(2, results.size());
        assertEquals(TEXT, results.get(1));
    }

    @Test
    public void back_answersNullOnce() {
        launch();
        // Back reports null to the listener. The later destroy must not report again, and the
        // static listener ends up cleared.
        activity.onBackPressed();
        controller.pause().stop().destroy();
        assertEquals(1, results.size());
        assertEquals(null, results.get(0));
        assertEquals(null, ScanQR.scanListener);
    }

    @Test
    public void lightSensor_switchesTorch() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE);
        ShadowSensorManager shadowSm = shadowOf(sm);
        // The light sensor is added before launch, so ScanQR can find it when it registers its
        // listener.
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowSm.addSensor(light);
        launch();
        Camera cam = activity.cameraManager.camera;
        Camera.Parameters p = cam.getParameters();
        ((ShadowCamera.ShadowParameters) Shadow.extract(p)).setSupportedFlashModes("off", "torch");
        cam.setParameters(p);

        // Light readings in lux: 10 turns the torch on, 200 leaves it on, 1000 turns it off.
        shadowSm.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{10f}).build());
        assertEquals("torch", cam.getParameters().getFlashMode());
        shadowSm.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{200f}).build());
        assertEquals("torch", cam.getParameters().getFlashMode());
        shadowSm.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{1000f}).build());
        assertEquals("off", cam.getParameters().getFlashMode());

        controller.pause();
        // Pausing must unregister the sensor listener.
        assertTrue("unregistered on pause", shadowSm.getListeners().isEmpty());
    }

    /** The gallery's media provider: every image row points at {@link #path}. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. It is set before the
         * provider is registered.
         */
        static String path;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Picks a PNG (a QR code, or a blank page) from the album through the album button. */
    private void pickFromAlbum(BitMatrix code) throws Exception {
        // A 400×400 white image with the code at offset 50 leaves a 50-pixel quiet zone. A null
        // code leaves the image blank.
        BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                // code must be at least 300 wide, as qr(TEXT, 300) gives, or code.get would index
                // past its edge.
                boolean dark = code != null && x >= 50 && y >= 50 && x < 350 && y < 350 && code.get(x - 50, y - 50);
                img.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("album", ".png");
        ImageIO.write(img, "png", file);
        FakeMedia.path = file.getAbsolutePath();
        // The provider is registered before launch, so the activity's query reaches it.
        Robolectric.setupContentProvider(FakeMedia.class, MediaStore.AUTHORITY);

        launch();
        activity.albumView.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The uri's id does not matter, because FakeMedia ignores the uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/5")));
    }

    @Test
    public void albumImageWithCode_reachesListener() throws Exception {
        pickFromAlbum(qr(TEXT, 300));
        waitFor(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertEquals(TEXT, results.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void albumImageWithoutCode_showsNoCodeDialog() throws Exception {
        pickFromAlbum(null);
        // A blank image produces a dialog instead of a listener call, so results stays empty.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.qrcode_dialog_msg_no_qrcode),
                shadowOf(dialog).getMessage().toString());
        assertTrue(results.isEmpty());
    }
}
