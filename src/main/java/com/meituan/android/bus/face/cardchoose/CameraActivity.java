/*
 * Drives two camera shots in order. takeNext makes a fresh cache file for slot shot, records its
 * path and launches the camera with a FileProvider URI. onActivityResult checks that file,
 * advances shot, and either shoots again or returns both paths. paths and shot are the only state
 * and are saved across recreation, so a recreated activity resumes at the same slot when the
 * result arrives. The first shot starts only once CAMERA is granted; a denial, a missing camera
 * app, a file failure or an empty photo cancels.
 */
package com.meituan.android.bus.face.cardchoose;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Takes the ID card's front and then its back through the system camera (ACTION_IMAGE_CAPTURE
 * with EXTRA_OUTPUT files) and returns {@link #RESULT_CAPTURED} with the String[] extra
 * "image_path" = {front, back}. A cancelled or failed shot returns RESULT_CANCELED.
 */
public class CameraActivity extends Activity {
    /**
     * Distinct from RESULT_OK and RESULT_CANCELED, so callers must test for this code and not
     * RESULT_OK.
     */
    public static final int RESULT_CAPTURED = 17;
    public static final String EXTRA_IMAGE_PATH = "image_path";

    private static final int REQ_PERMISSION = 1;
    private static final int REQ_CAPTURE = 2;

    /**
     * Paths of the photos taken so far; the next shot goes into paths[shot].
     */
    private String[] paths = new String[2];
    /**
     * Index of the shot in progress: 0 for the front, 1 for the back, 2 once both are taken.
     */
    private int shot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance is already waiting for the camera or permission result, so it only
        // restores state and launches nothing.
        if (savedInstanceState != null) {
            paths = savedInstanceState.getStringArray(EXTRA_IMAGE_PATH);
            shot = savedInstanceState.getInt("shot");
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takeNext();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQ_PERMISSION);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray(EXTRA_IMAGE_PATH, paths);
        outState.putInt("shot", shot);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERMISSION) {
            // An interrupted request gives empty grantResults, which counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeNext();
            } else {
                cancel();
            }
        }
    }

    private void takeNext() {
        File dir = new File(getCacheDir(), "idcard");
        // A timestamped name keeps a retaken shot off an older file, for example
        // front_<millis>.jpg for shot 0.
        File file = new File(dir, (shot == 0 ? "front_" : "back_") + System.currentTimeMillis() + ".jpg");
        if (!FileUtils.prepareFile(file)) {
            cancel();
            return;
        }
        // Stored before launch so that onActivityResult, even in a recreated instance, knows which
        // file to check.
        paths[shot] = file.getAbsolutePath();
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grant flags apply to the intent's data and ClipData URIs but not to extras, so the URI
        // is also put in ClipData to let the camera write to it.
        intent.setClipData(ClipData.newRawUri("", uri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQ_CAPTURE);
        } catch (ActivityNotFoundException e) {
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_CAPTURE) {
            return;
        }
        // A camera can report RESULT_OK without writing the file; length() is 0 for an empty or
        // absent file, so that case cancels too.
        if (resultCode != RESULT_OK || new File(paths[shot]).length() == 0) {
            cancel();
            return;
        }
        // Trace: the front succeeds, shot goes 0→1, and since 1 < 2 the back is taken; the back
        // succeeds, shot goes 1→2, and both paths are returned.
        shot++;
        if (shot < paths.length) {
            takeNext();
        } else {
            setResult(RESULT_CAPTURED, new Intent().putExtra(EXTRA_IMAGE_PATH, paths));
            finish();
        }
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
