/*
 * Ties the surface, the camera permission and the activity lifecycle together: the camera opens
 * only once a surface exists and permission is granted, whichever of onResume, surfaceCreated or
 * the permission result sees that first. Frames flow one at a time: requestFrame asks
 * CameraManager for a single preview frame, the decode thread's handler decodes it, and the result
 * is posted back to the main thread. The scanning flag is read and written only on the main thread
 * and keeps at most one frame in flight; a miss requests the next frame at once, a hit stops the
 * loop until a subclass calls resumeScan.
 */
package com.meituan.android.bus.scanqr;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Camera scan screen: shows the preview under the viewfinder, decodes preview frames with zxing
 * on a worker thread and hands a decoded text to onScanResult. Scanning then pauses until
 * resumeScan. The light sensor switches the torch while the screen is in front.
 */
public abstract class BaseScanActivity extends Activity implements SurfaceHolder.Callback {

    /** ScanQR uses 0 (storage) and 1 (album pick). */
    private static final int REQUEST_CAMERA = 100;
    /**
     * The decode handler ignores the message code and decodes any message it receives.
     */
    private static final int MSG_DECODE = 1;

    protected AlbumView albumView;
    CameraManager cameraManager;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; the camera is only opened while this
     * is true.
     */
    private boolean hasSurface;
    /** A frame is requested or being decoded. */
    private boolean scanning;
    /**
     * Without this flag, each onResume after a refusal would request the permission again. It is
     * not saved, so a recreated activity asks anew.
     */
    private boolean cameraPermissionAsked;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * After onCreate sets its hints, the reader is used only on the decode thread, so it needs no
     * locking.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    private SensorManager sensorManager;
    private Sensor lightSensor;
    private ProximitySensorListener lightListener;

    /**
     * One shared instance, so resumeScan and onPause can cancel a pending resume with
     * removeCallbacks.
     */
    private final Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            requestFrame();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.scanqr_activity_scan);
        surfaceView = findViewById(R.id.scanqr_preview);
        albumView = findViewById(R.id.scanqr_album);
        cameraManager = new CameraManager(this);
        viewfinderView = findViewById(R.id.scanqr_viewfinder);
        viewfinderView.setCameraManager(cameraManager);

        lightListener = new ProximitySensorListener(this);
        lightListener.cameraManager = cameraManager;
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Without a light sensor this stays null, and onResume and onPause then skip the listener.
        lightSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
        // Started once per activity and quit in onDestroy; decoding here keeps zxing work off the
        // main thread.
        decodeThread = new HandlerThread("scanqr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                decodeFrame((byte[]) msg.obj, msg.arg1, msg.arg2);
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lightSensor != null) {
            sensorManager.registerListener(lightListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        SurfaceHolder holder = surfaceView.getHolder();
        // A surface that survived the pause is reused directly; otherwise surfaceCreated opens the
        // camera once the surface comes up.
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // Cancels a pending resume and clears the flag first, so no frame is requested against the
        // camera closed below.
        mainHandler.removeCallbacks(resumeRunnable);
        scanning = false;
        if (lightSensor != null) {
            sensorManager.unregisterListener(lightListener);
        }
        cameraManager.stopPreview();
        cameraManager.closeDriver();
        // With a surface, the callback stays registered, so surfaceDestroyed can still clear
        // hasSurface.
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
        // Leaving without an accepted result counts as a cancel; answered here, before the caller
        // resumes and may set the listener of its next scan.
        if (isFinishing()) {
            onScanCancelled();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Quitting drops queued decode messages; a frame already being decoded still posts its
        // result, which onFrameDecoded discards while finishing.
        decodeThread.quit();
        viewfinderView.stopAnimation();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder holder) {
        // Prevents a second open when both surfaceCreated and the permission result reach here.
        if (cameraManager.isOpen()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!cameraPermissionAsked) {
                cameraPermissionAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
            return;
        }
        try {
            cameraManager.openDriver(holder);
            cameraManager.startPreview();
        } catch (IOException | RuntimeException e) {
            // Releasing on failure makes isOpen false again, so a later onResume can retry the
            // open.
            cameraManager.closeDriver();
            showCameraError();
            return;
        }
        // Cleared before requesting so a stale flag cannot block the first frame of this session.
        scanning = false;
        requestFrame();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Without a surface yet, surfaceCreated opens the camera later.
            if (hasSurface) {
                initCamera(surfaceView.getHolder());
            }
        } else {
            showCameraError();
        }
    }

    private void requestFrame() {
        // Does nothing while a frame is in flight or the preview is stopped, so calls from
        // resumeScan and onFrameDecoded cannot queue two frames.
        if (!scanning && cameraManager.isPreviewing()) {
            scanning = true;
            cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
        }
    }

    /** Runs on the decode thread. */
    private void decodeFrame(byte[] data, int width, int height) {
        String text = null;
        // Crops to the framing rect in preview pixels, so only the area under the viewfinder is
        // decoded.
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        try {
            text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Runs after every attempt, hit or miss, so the next frame starts without state left
            // from this one.
            reader.reset();
        }
        final String result = text;
        // Posted back because the scanning flag and the subclass callbacks belong to the main
        // thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFrameDecoded(result);
            }
        });
    }

    private void onFrameDecoded(String text) {
        // Cleared first so the requestFrame below, or a later resumeScan, can ask for another
        // frame.
        scanning = false;
        // Results arriving once the activity is finishing are dropped, so no onScanResult follows
        // the cancel sent from onPause.
        if (isFinishing()) {
            return;
        }
        if (text == null) {
            requestFrame();
            return;
        }
        // Scanning stays paused until resumeScan.
        onScanResult(text);
    }

    /** Takes the next preview frame after delay ms; calling it again before then has no further effect. */
    protected void resumeScan(int delay) {
        // Removing first restarts the delay on each call: resumeScan(500), then resumeScan(500)
        // again 200 ms later, takes the frame about 700 ms after the first call. If a frame is
        // already in flight, requestFrame then does nothing.
        mainHandler.removeCallbacks(resumeRunnable);
        mainHandler.postDelayed(resumeRunnable, delay);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening the camera twice for the same surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With the flag false, the next onResume waits for surfaceCreated before opening the
        // camera.
        hasSurface = false;
    }

    /** A decoded QR text. */
    protected abstract void onScanResult(String result);

    /** The camera cannot be opened or its permission was refused. */
    protected abstract void showCameraError();

    /** The screen closes without an accepted result. */
    protected abstract void onScanCancelled();
}
