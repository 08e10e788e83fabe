package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Runs the back camera (android.hardware.Camera) for the scan screen: the preview on a
 * SurfaceHolder, single preview frames handed to a Handler for decoding, the torch, and the
 * framing rect the overlay draws and the decoder crops to.
 */
public final class CameraManager {

    private final Context context;
    Camera camera;
    private Point cameraResolution;
    private Rect framingRect;
    /** Preview frames are landscape; with the display turned 90 or 270 degrees their x runs along the screen's y. */
    private boolean rotated;
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            // One frame per request: the handler is dropped once it has one.
            Handler handler = previewHandler;
            Point resolution = cameraResolution;
            if (handler != null && resolution != null && data != null) {
                handler.obtainMessage(previewMessage, resolution.x, resolution.y, data).sendToTarget();
                previewHandler = null;
            }
        }
    };

    public CameraManager(Context context) {
        this.context = context;
    }

    /** Opens the back camera and shows its preview on the holder; throws when there is no usable camera. */
    synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            int cameraId = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            Camera opened = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
            if (opened == null) {
                throw new IOException("no back camera");
            }
            camera = opened;
            int displayOrientation = ((cameraId >= 0 ? info.orientation : 90) - displayRotation() + 360) % 360;
            camera.setDisplayOrientation(displayOrientation);
            rotated = displayOrientation % 180 != 0;
            configure();
        }
        camera.setPreviewDisplay(holder);
    }

    private int displayRotation() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** Picks the preview size closest to the screen's shape (largest up to 1920x1080) and a continuous focus mode. */
    private void configure() {
        Camera.Parameters parameters = camera.getParameters();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float screenRatio = (float) Math.max(dm.widthPixels, dm.heightPixels) / Math.max(1, Math.min(dm.widthPixels, dm.heightPixels));
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (size.width * size.height > 1920 * 1080) {
                    continue;
                }
                float diff = Math.abs((float) Math.max(size.width, size.height) / Math.min(size.width, size.height) - screenRatio);
                if (best == null || diff < bestDiff - 0.01f
                        || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        cameraResolution = new Point(previewSize.width, previewSize.height);
    }

    synchronized boolean isOpen() {
        return camera != null;
    }

    synchronized boolean isPreviewing() {
        return previewing;
    }

    synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    synchronized void stopPreview() {
        previewHandler = null;
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message what (arg1, arg2 = width, height; obj = NV21 data). */
    synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /** A centred square, 5/8 of the screen's shorter side, in screen pixels. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int side = Math.min(dm.widthPixels, dm.heightPixels) * 5 / 8;
            int left = (dm.widthPixels - side) / 2;
            int top = (dm.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /** The framing rect in preview-frame pixels (it is centred, so turning the axes needs no flip). */
    synchronized Rect getFramingRectInPreview(int width, int height) {
        Rect frame = getFramingRect();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenW = dm.widthPixels;
        int screenH = dm.heightPixels;
        Rect rect;
        if (rotated) {
            rect = new Rect(frame.top * width / screenH, frame.left * height / screenW,
                    frame.bottom * width / screenH, frame.right * height / screenW);
        } else {
            rect = new Rect(frame.left * width / screenW, frame.top * height / screenH,
                    frame.right * width / screenW, frame.bottom * height / screenH);
        }
        if (!rect.intersect(0, 0, width, height)) {
            return new Rect(0, 0, width, height);
        }
        return rect;
    }

    /** The luminance (Y) plane of an NV21 frame, cropped to the framing rect. */
    PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview(width, height);
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }

    /** Torch on or off, when the camera is open and supports the mode. */
    public synchronized void setTorchEnabled(boolean enabled) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(mode) || mode.equals(parameters.getFlashMode())) {
            return;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }
}
