package com.meituan.android.bus.face.cardchoose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /** The camera app is asked for the front and then the back, each written into the file it was given. */
    @Test
    public void takesFrontThenBackAndReturnsTheirPaths() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // FileProvider keeps its roots per authority for the process; this test's application has other folders
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();

        String front = shoot(camera, new byte[]{1, 2, 3});
        String back = shoot(camera, new byte[]{4, 5});

        assertTrue(camera.isFinishing());
        assertEquals(17, shadowOf(camera).getResultCode());
        assertArrayEquals(new String[]{front, back}, shadowOf(camera).getResultIntent().getStringArrayExtra("image_path"));
        assertEquals(2, new File(back).length());
    }

    /** Answers the next capture request as the system camera app would; returns the file's path. */
    private static String shoot(Activity camera, byte[] photo) throws Exception {
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.meituan.android.bus.yinchuan.fileprovider", output.getAuthority());
        File file = new File(new File(camera.getCacheDir(), "idcard"), output.getLastPathSegment());
        Files.write(file.toPath(), photo);
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        return file.getAbsolutePath();
    }
}
