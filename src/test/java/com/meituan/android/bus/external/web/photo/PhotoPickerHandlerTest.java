/*
 * Drives the photo picker bridge action end to end under Robolectric. Each test calls the handler
 * through a BridgePage hosting WebActivity. It then takes the activity the handler started for a
 * result and answers as the camera or gallery app would, by writing a file or by returning the
 * PICKED item. Last, it checks the JSON reply the page got. Gallery, registered under the "media"
 * authority, and the stream registered in pick both serve pickedFile, so a gallery test must set
 * pickedFile before calling pick. setUp clears FileProvider's cache and registers the provider
 * before the page loads, so each test starts from its own application's folders.
 */
package com.meituan.android.bus.external.web.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;

import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.jsbridge.BridgePage;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The picker through the bridge, with the test answering as the camera and gallery apps do: the
 * camera writes the FileProvider output, the gallery returns a MediaStore item of a file the test
 * made.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerHandlerTest {
    /**
     * The content URI the gallery answers with. Gallery serves a DATA path for it and pick
     * registers a stream for it, and both resolve to pickedFile whatever the id at the end.
     */
    private static final Uri PICKED = Uri.parse("content://media/external/images/media/7");
    /**
     * Static so the provider, which Robolectric creates from its class, can read it. Before pick
     * reaches the query, each gallery test assigns it; while it is null, query throws a
     * NullPointerException.
     */
    private static File pickedFile;

    /** The gallery's MediaStore: one item backed by pickedFile (its content: see pick). */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and order. Every query yields one row whose DATA
         * column is pickedFile's path, so any lookup of the item's path on disk sees that file.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{pickedFile.getPath()});
            return cursor;
        }
        /**
         * The remaining operations do nothing, because the tests only read from this provider.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;
    private BridgePage page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Makes BitmapFactory return null for bytes that are not an image, so the broken-file test
        // reaches the handler's failure reply instead of a decoded default bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // FileProvider keeps its roots per authority for the process; each test's application has other folders
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Registers Gallery for "media", the authority PICKED names, so resolving PICKED reaches
        // it.
        Robolectric.setupContentProvider(Gallery.class, "media");
        page = new BridgePage(WebActivity.class);
        page.finishLoading();
    }

    /**
     * Encodes a black RGB image of the given size as JPEG bytes with ImageIO, giving real image
     * data that BitmapFactory and ExifInterface can read.
     */
    private static byte[] jpeg(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /**
     * Writes content under name in the app's files folder and returns the file, replacing any
     * earlier file of that name.
     */
    private File file(String name, byte[] content) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    /** Picks pickedFile in the gallery the handler opened and waits for the page's reply. */
    private JSONObject pick(String id, Uri collection) throws Exception {
        // The next activity started for a result must be the gallery pick on the given collection.
        // Calling pick without a new request from the handler gets null here.
        ShadowActivity.IntentForResult picker = shadowOf(page.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(collection, picker.intent.getData());
        // the item's content as a stream (a ParcelFileDescriptor needs java.io opened on Java 17)
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(PICKED, () -> {
            try {
                return new FileInputStream(pickedFile);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        // Answers the pick with RESULT_OK and PICKED as the result data. The stream registered
        // above is what the handler then reads.
        shadowOf(page.activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
        return waitForReply(id);
    }

    private JSONObject waitForReply(String id) throws Exception {
        JSONObject reply = page.waitForReply(id);
        // Every reply, including failures, must leave the progress dialog dismissed.
        // getLatestDialog returns null when no dialog was ever shown, so this also requires that
        // one was shown.
        assertFalse("progress dialog left up", ShadowDialog.getLatestDialog().isShowing());
        return reply;
    }

    private static Bitmap decode(String base64) {
        // decodeByteArray returns null for bytes that are not an image, so a wrong reply fails at
        // the size checks that follow.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void cameraAnswersWithTheFileProviderUriTheCameraWrote() throws Exception {
        // Granted up front, so the handler goes straight to the capture intent without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String id = page.callHandler(JsBridgeManager.PHOTO_PICKER, new JSONObject().put("source", "camera"));
        ShadowActivity.IntentForResult camera = shadowOf(page.activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The handler must supply an output URI from the app's "<package>.fileprovider" authority
        // for the camera to write into.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(app.getPackageName() + ".fileprovider", output.getAuthority());

        // the camera writes the file behind the output URI, which the FileProvider's paths cover
        File photo = new File(app.getExternalCacheDir(), "BusTychePhoto/" + output.getLastPathSegment());
        Files.write(photo.toPath(), jpeg(40, 20));
        // The capture answers RESULT_OK with no data, so the reply can only come from the URI the
        // handler created.
        shadowOf(page.activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        BridgePage.idle();
        JSONObject data = page.replyTo(id).getJSONObject("data");
        // The reply carries the FileProvider URI as given to the camera, not the photo's bytes.
        assertEquals(output.toString(), data.getJSONArray("photoInfos").getString(0));
    }

    @Test
    public void galleryBase64IsTurnedUprightAndScaled() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A 40x20 JPEG tagged as rotated 90 degrees. Turned upright it is 20x40, and scaling to
        // maxWidth 10 keeps the 1:2 ratio, which gives the 10x20 asserted below.
        pickedFile = file("pick.jpg", jpeg(40, 20));
        ExifInterface exif = new ExifInterface(pickedFile.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        String id = page.callHandler(JsBridgeManager.PHOTO_PICKER, new JSONObject().put("source", "gallery")
                .put("returnType", "base64").put("ensureUpright", true).put("maxWidth", 10));
        JSONObject reply = pick(id, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Bitmap bitmap = decode(reply.getJSONObject("data").getJSONArray("photoInfos").getString(0));
        assertEquals(10, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
    }

    @Test
    public void videoBase64CarriesTheVideoItsFirstFrameAndDuration() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Any bytes do. The video field is these bytes in Base64, and the duration and frame come
        // from the metadata registered for the file's path.
        byte[] video = "not really an mp4".getBytes("UTF-8");
        pickedFile = file("clip.mp4", video);
        // The duration is a string of milliseconds, 1500 here, and the reply carries it as the
        // same string.
        ShadowMediaMetadataRetriever.addMetadata(pickedFile.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1500");
        // The frame at time 0 is 8x6, so the reply's firstFrame must decode to a width of 8.
        ShadowMediaMetadataRetriever.addFrame(pickedFile.getPath(), 0, Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));

        String id = page.callHandler(JsBridgeManager.PHOTO_PICKER, new JSONObject().put("source", "video").put("returnType", "base64"));
        JSONObject data = pick(id, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).getJSONObject("data");
        // NO_WRAP means no line breaks, so the reply's Base64 must match this single-line form
        // exactly.
        assertEquals(Base64.encodeToString(video, Base64.NO_WRAP), data.getString("video"));
        assertEquals("1500", data.getString("duration"));
        assertEquals(8, decode(data.getString("firstFrame")).getWidth());
    }

    @Test
    public void anUnreadableImageIsAnErrorWithTheDialogDismissed() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // No decoder accepts these bytes. Because setUp disallows invalid image data, decoding
        // gives null, and the reply is "fail" with "bitmap is null".
        pickedFile = file("broken.jpg", "not an image".getBytes("UTF-8"));
        String id = page.callHandler(JsBridgeManager.PHOTO_PICKER, new JSONObject().put("source", "gallery").put("returnType", "base64"));
        JSONObject reply = pick(id, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        assertEquals("fail", reply.getString("status"));
        assertEquals("bitmap is null", reply.getString("message"));
    }

    /** A denial, or an interrupted request (empty arrays), toasts and starts no camera; the page gets no answer. */
    @Test
    public void deniedOrInterruptedCameraPermissionShowsTheToastAndOpensNothing() throws Exception {
        // Both cases run against the same page and the same activity, one after the other.
        for (int[] answer : new int[][]{{PackageManager.PERMISSION_DENIED}, {}}) {
            // Cleared so that the first case's toast cannot satisfy the second case's check.
            ShadowToast.reset();
            page.callHandler(JsBridgeManager.PHOTO_PICKER, new JSONObject().put("source", "camera"));
            // CAMERA is not granted in this test, so the handler asks for it instead of starting
            // the camera. The request code ties the answer back to that request.
            ShadowActivity.PermissionsRequest request = shadowOf(page.activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            page.activity.onRequestPermissionsResult(request.requestCode,
                    answer.length == 0 ? new String[0] : request.requestedPermissions, answer);
            BridgePage.idle();
            assertEquals("请赋予相关权限才可以使用本功能...", ShadowToast.getTextOfLatestToast());
            // at most the permission dialog was started, no camera
            for (ShadowActivity.IntentForResult started; (started = shadowOf(page.activity).getNextStartedActivityForResult()) != null; ) {
                assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
            }
            // No message reaches the page for either case; the handler neither replies to nor
            // fails the call.
            assertNull(page.lastMessage());
        }
    }
}
