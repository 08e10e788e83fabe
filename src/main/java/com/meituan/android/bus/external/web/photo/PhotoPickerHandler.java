/*
 * Lets a web page take a photo with the camera or pick an image or video from the system gallery,
 * then replies through jsCallbackSuccess or jsCallbackError. exec reads the "source" argument and
 * starts the camera or picker after a runtime permission prompt, and it keeps the sizing and
 * return-type options in fields that onActivityResult reads when the result comes back. With
 * returnType "base64", images are decoded, optionally rotated, scaled and encoded on a background
 * executor. Videos are written by VideoDownloader to a cache file, then sent with their duration
 * and a first-frame image. Any other returnType gets the result URI string directly. One shared
 * progress dialog covers the background work and is closed on success, failure, destroy or
 * removal.
 */
package com.meituan.android.bus.external.web.photo;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import com.meituan.android.bus.external.web.photo.video.VideoDownloader;
import com.meituan.android.bus.external.web.utils.FileUtils;
import com.meituan.android.bus.external.web.utils.WebThreadManager;
import com.meituan.android.bus.utils.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler whose state spans two calls: exec fills the option fields and may set photoFile
 * and photoUri, and onActivityResult consumes them to build the single reply for that request.
 */
public class PhotoPickerHandler extends BaseHandler {

    transient Context hostContextA;

    /**
     * Both request codes arrive in onActivityResult; the gallery code is used for image and video
     * picks alike, so the stored source decides which reply path a gallery result takes.
     */
    private static final int REQUEST_CODE_GALLERY = 221;
    private static final int REQUEST_CODE_CAMERA = 222;
    /**
     * Values accepted for the "source" argument; any other value, including a missing one, falls
     * back to the camera in exec.
     */
    private static final String CAMERA_TYPE = "camera";
    private static final String GALLERY_TYPE = "gallery";
    private static final String VIDEO_TYPE = "video";

    /**
     * Key of the JSON array that carries image results in both the URI reply and the base64 reply.
     */
    private static final String PHOTO_INFOS_KEY = "photoInfos";

    /**
     * Set by exec and read in onActivityResult, where VIDEO_TYPE chooses the video reply over the
     * image reply.
     */
    private String source;
    private int count;
    /**
     * When true, handleImage reads the image's orientation and rotates the bitmap before scaling.
     */
    private boolean ensureUpright;
    /**
     * Only the exact value "base64" leads to encoded data; every other value, including the
     * default "localId", returns the URI string.
     */
    private String returnType;

    /**
     * Passed unchanged to MediaUtils.scaleBitmap; arguments the page leaves out arrive as 0.
     */
    private int width;
    private int height;
    private int maxWidth;
    private int maxHeight;
    /**
     * JPEG-style quality handed to MediaUtils.encodeBitmap for images, defaulting to 100 when
     * absent.
     */
    private int quality;

    transient Context hostContextB;

    /**
     * Set by launchCamera before the camera starts; onActivityResult checks its length to see if a
     * photo was written, and handleImage reads its path for orientation.
     */
    private File photoFile;
    /**
     * URI given to the camera as output target; onActivityResult clears it after use, so a second
     * camera result without a new launch finds it null and ends with no reply.
     */
    private Uri photoUri;


    transient Activity activity;

    /**
     * Created lazily on first show and then reused, so it stays bound to the activity that was
     * current at that time.
     */
    private ProgressDialog progressDialog;
    /**
     * Must match a FileProvider authority declared for the app, or FileProvider.getUriForFile
     * throws IllegalArgumentException.
     */
    private String fileProviderAuthority;

    transient String marker = new String("a");

    transient Long timeoutMillis = 10L;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Long counterA = 10L;

    transient Long counterB = 10L;

    transient Context hostContextC;

    public PhotoPickerHandler(@NonNull ISuperWebHost host) {
        super(host);
        // Built from the host context's package name, e.g. "com.example.app" gives
        // "com.example.app.fileprovider".
        fileProviderAuthority = context.getPackageName() + ".fileprovider";
    }

    private void formatCurrentDate() {
        String timestamp = new SimpleDateFormat().format(new Date());
    }

    private void buildDummyViewsA() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView alternateView = new TextView(null);
        alternateView.setText("12331");
        alternateView.setTextColor(Color.WHITE);
        String timestamp = new SimpleDateFormat().format(new Date());
        TextView hiddenView = new TextView(null);
        hiddenView.setText("12331");
        hiddenView.setTextColor(Color.WHITE);
        timestamp = new SimpleDateFormat().format(new Date());
        String shifted = new SimpleDateFormat().format(new Date());
        TextView secondaryView = new TextView(null);
        secondaryView.setText("12331");
        secondaryView.setTextColor(Color.WHITE);
        timestamp = new SimpleDateFormat().format(new Date());
        shifted = new SimpleDateFormat().format(new Date());
        timestamp = new SimpleDateFormat().format(new Date());
    }

    /**
     * Hides the dialog without dropping it, so showProgress can reuse the same instance; calling
     * it when nothing shows does nothing.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Dismisses first so a dialog still visible from earlier work is reset rather than shown
     * twice; it is made non-cancelable so the user cannot close it while background work is
     * running.
     */
    private void showProgress() {
        dismissProgress();
        if (null == progressDialog) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("正在处理,请稍后...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public static void buildDummyViewsB() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        String timestamp = new SimpleDateFormat().format(new Date());
        TextView alternateView = new TextView(null);
        alternateView.setText("12331");
        alternateView.setTextColor(Color.WHITE);
        TextView hiddenView = new TextView(null);
        hiddenView.setText("12331");
        hiddenView.setTextColor(Color.WHITE);
        timestamp = new SimpleDateFormat().format(new Date());
        String shifted = new SimpleDateFormat().format(new Date());
        TextView secondaryView = new TextView(null);
        secondaryView.setText("12331");
        secondaryView.setTextColor(Color.WHITE);
        timestamp = new SimpleDateFormat().format(new Date());
        shifted = new SimpleDateFormat().format(new Date());
        TextView tertiaryView = new TextView(null);
        tertiaryView.setText("12331");
        tertiaryView.setTextColor(Color.WHITE);
        timestamp = new SimpleDateFormat().format(new Date());
    }

    /**
     * 启动相册
     */
    private void launchPicker(int type) {
        // Without an activity the request ends here and the page gets no callback.
        if (getActivity() == null) {
            return;
        }
        // The cast means the host activity must be a FragmentActivity, or a ClassCastException is
        // thrown.
        PermissionApply.applyPermission(
                (FragmentActivity) getActivity(),
                Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE),
                new PermissionCallBack() {
                    @Override
                    public void onRequestPermissionsResult(final List<PermissionInfo> permissionInfoList) {
                        // A single denied entry in the list is enough to stop; the user sees a
                        // toast and the page gets no callback.
                        boolean allGranted = true;
                        for (PermissionInfo pi : permissionInfoList) {
                            if (!pi.granted) {
                                allGranted = false;
                            }
                        }
                        if (!allGranted) {
                            ToastUtils.showToastText(context, "您需要赋予权限才可以使用本功能...");
                            return;
                        }
                        /**
                         * 启动系统相册Activity
                         */
                        Intent pickIntent = new Intent(Intent.ACTION_PICK);
                        if (type == 0) {
                            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        } else {
                            pickIntent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        }
                        // Started through the web host so that the result is routed back to this
                        // handler's onActivityResult.
                        getSuperWebHost().startActivityForResult(pickIntent, REQUEST_CODE_GALLERY);
                    }
                }
        );
    }

    /**
     * 显示图片预览
     */
    private void showPreview(Bitmap bitmap) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(imageView)
                .create();
        dialog.show();
    }

    /**
     * 根据 source 启动相机、相册或视频选择，并保存参数
     */
    @Override
    public void exec(BridgeTransferData data) {
        // optString returns an empty string for a missing key, which matches no constant and so
        // launches the camera.
        source = data.argsJson.optString("source");
        if (CAMERA_TYPE.equals(source)) {
            launchCamera();
        } else if (GALLERY_TYPE.equals(source)) {
            launchPicker(0);
        } else if(VIDEO_TYPE.equals(source)){
            launchPicker(1);
        }else {
            launchCamera();
        }
        // Options are stored after the launch call; defaults are count 1, ensureUpright false,
        // returnType "localId", sizes 0 and quality 100.
        count = data.argsJson.optInt("count", 1);
        ensureUpright = data.argsJson.optBoolean("ensureUpright", false);
        returnType = data.argsJson.optString("returnType", "localId");
        width = data.argsJson.optInt("width");
        height = data.argsJson.optInt("height");
        maxWidth = data.argsJson.optInt("maxWidth");
        maxHeight = data.argsJson.optInt("maxHeight");
        quality = data.argsJson.optInt("quality", 100);
    }

    public int computeIndex() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return -1;
    }

    int buildDummyDateA() {
        String dateStr = new SimpleDateFormat().format(new Date());
        return -1;
    }

    public Object buildDummyViewsG() {
        String dateStr1 = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    Object buildDummyViewsK() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        String dateStr1 = new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        String dateStr4 = new SimpleDateFormat().format(new Date());
        String dateStr5 = new SimpleDateFormat().format(new Date());
        String dateStr6 = new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        return null;
    }

    void buildDummyViewsL() {
        String formattedDate = new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        String anotherDate = new SimpleDateFormat().format(new Date());
    }

    /**
     * 相机、相册返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class gets the result first; the rest only reacts to this handler's two request
        // codes.
        super.onActivityResult(requestCode, resultCode, data);
        // 相册选择时为解析出的文件路径
        Uri uri = null;
        // uri holds the resolved file path form used to read the file, while resultUri is what
        // gets decoded or returned to the page.
        Uri resultUri = null;
        if (requestCode == REQUEST_CODE_GALLERY) {
            // A cancelled pick gives no data, and the method returns without calling back to the
            // page.
            if (data == null || data.getData() == null) {
                return;
            }
            // The picked content URI is turned into a file path and wrapped as a Uri, so getPath
            // later yields that path for orientation and video reading.
            uri = Uri.parse(MediaUtils.resolveUriPath(context, data.getData()));
            // From Android Q the picker's own URI is kept; from N to P the resolved path is
            // wrapped as a FileProvider content URI; below N the file-path URI is used as is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resultUri = data.getData();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // requireNonNull throws NullPointerException if the resolved URI has no path part.
                resultUri = FileProvider.getUriForFile(context, fileProviderAuthority,
                        new File(Objects.requireNonNull(uri.getPath())));
            } else {
                resultUri = uri;
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            // A missing file also has length 0, so both "not created" and "camera wrote nothing"
            // end here with no reply.
            if (null == photoFile || photoFile.length() == 0) {
                return;
            }
            if (null != photoUri) {
                resultUri = photoUri;
                photoUri = null;
            }
        }
        // Reached with null when the request code is unknown or a camera result finds photoUri
        // already cleared.
        if (resultUri == null) {
            return;
        }
        /**
         * 根据不同返回类型返回数据
         */
        if (TextUtils.equals(returnType, "base64")) {
            if (TextUtils.equals(source, VIDEO_TYPE)) {
                // compressVideo reads its source from the second argument, the resolved path form,
                // not from resultUri.
                compressVideo(resultUri, uri);
            } else {
                // Decoding uses resultUri, while the path form (null for camera results) is only
                // used to read orientation.
                handleImage(resultUri, uri, requestCode);
            }
        } else {
            // Without base64, a video reply looks like {"video":"<uri>"} and an image reply like
            // {"photoInfos":["<uri>"]}, with exactly one entry.
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(resultUri.toString());
            try {
                if (TextUtils.equals(VIDEO_TYPE, source)) {
                    jsonObject.put(VIDEO_TYPE, resultUri.toString());
                } else {
                    jsonObject.put(PHOTO_INFOS_KEY, jsonArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsCallbackSuccess(jsonObject);
        }
    }

    /**
     * 压缩视频
     *
     * @param videoUri 视频地址
     */
    private void compressVideo(final Uri uri, final Uri videoUri) {
        // Stays null on the success path; only the null-input and thrown-exception cases reach the
        // error callback at the end.
        String errorMsg = null;
        if (videoUri == null) {
            errorMsg = "video is null";
        } else {
            // The output name is fixed, so each call overwrites the previous video.mp4 in the
            // cache subfolder.
            String outPutDir = context.getCacheDir().getPath() + "/BusTycheVideo";
            File outputDirFile = new File(outPutDir);
            if (!outputDirFile.exists()) {
                outputDirFile.mkdirs();
            }
            final File outFile = new File(outputDirFile.getPath() + "/video.mp4");
            // Shown before the work starts; onFailure and the catch block hide it, and on success
            // sendVideoResult hides it after replying.
            showProgress();
            try {
                VideoDownloader.startDownload(videoUri.getPath(), outFile.getPath(), new VideoDownloader.DownloadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(float pro) {
                    }

                    @Override
                    public void onSuccess() {
                        // Duration and first frame come from the source path, not from the output
                        // copy.
                        String duration = MediaUtils.extractDuration(videoUri.getPath());
                        Bitmap bitmap = MediaUtils.extractFrame(videoUri.getPath());
                        sendVideoResult(outFile, duration, bitmap);
                    }

                    @Override
                    public void onFailure() {
                        dismissProgress();
                        jsCallbackError("compress video error");
                    }
                });
                // Returning here keeps the final error callback from firing after a successful
                // start; later failures report through onFailure.
                return;
            } catch (Exception e) {
                // Covers exceptions thrown synchronously by startDownload; the dialog is hidden
                // before the error reply.
                e.printStackTrace();
                errorMsg = "compress video error";
                dismissProgress();
            }
        }
        jsCallbackError(errorMsg);
    }

    /**
     * 处理图片数据
     */
    private void handleImage(final Uri uri, final Uri data, final int requestCode) {
        // Shown on the calling thread before the work is posted; every exit of the background task
        // hides it on the UI thread.
        showProgress();
        final JSONObject jsonObject = new JSONObject();
        // Decoding, rotation, scaling and encoding run on the shared executor, and only the
        // dismiss and callback go back to the UI thread.
        WebThreadManager.getInstance().postOnExecutor(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = MediaUtils.decodeBitmap(uri, context);
                // A failed decode still replies, with "bitmap is null", so the page never waits
                // forever on this path.
                if (null == bitmap) {
                    // Like the success path: dismiss and answer on the UI thread.
                    getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            jsCallbackError("bitmap is null");
                        }
                    });
                    return;
                }
                /**
                 * 重设图片方向
                 */
                if (ensureUpright) {
                    String sourcePath;
                    int degree = 0;
                    // Camera images take their orientation from the file the camera wrote; gallery
                    // images from the resolved path, and a null path leaves degree at 0.
                    if (requestCode == REQUEST_CODE_CAMERA) {
                        sourcePath = photoFile.getPath();
                        degree = MediaUtils.readOrientation(sourcePath);
                    } else {
                        if (data != null) {
                            sourcePath = data.getPath();
                            degree = MediaUtils.readOrientation(sourcePath);
                        }
                    }
                    // Only a positive degree rotates, so orientation 0 or an unread value leaves
                    // the bitmap as decoded.
                    if (degree > 0) {
                        bitmap = MediaUtils.rotateBitmap(degree, bitmap);
                    }
                }
                // Scaling runs for every image, whether or not rotation was requested.
                bitmap = MediaUtils.scaleBitmap(bitmap, width, height, maxWidth, maxHeight);
                JSONArray jsonArray = new JSONArray();
                // One encoded string is added, so the base64 reply also carries a single
                // photoInfos entry.
                jsonArray.put(MediaUtils.encodeBitmap(bitmap, quality));
                try {
                    jsonObject.put(PHOTO_INFOS_KEY, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        jsCallbackSuccess(jsonObject);
                    }
                });
            }
        });
    }

    /**
     * 发送视频数据至H5
     */
    private void sendVideoResult(final File file, final String duration, final Bitmap bitmap) {
        // Built on the executor and read on the UI thread only after runOnUiThread posts the
        // callback.
        final JSONObject jsonObject = new JSONObject();
        WebThreadManager.getInstance().postOnExecutor(new Runnable() {
            @Override
            public void run() {
                // The first frame is always encoded at quality 50, independent of the page's
                // quality option.
                String firstFrame = MediaUtils.encodeBitmap(bitmap, 50);
                // The whole output file is read into memory; when the read gives null, result
                // stays null.
                byte[] data = FileUtils.readBytes(file.getPath());
                String result = null;
                if (null != data) {
                    result = Base64.encodeToString(data, Base64.NO_WRAP);
                }
                try {
                    jsonObject.put("firstFrame", firstFrame);
                    // org.json's put with a null value removes the key, so a failed read sends a
                    // reply without the "video" field.
                    jsonObject.put(VIDEO_TYPE, result);
                    jsonObject.put("duration", duration);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Hides the dialog shown in compressVideo and replies on the UI thread.
                getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        jsCallbackSuccess(jsonObject);
                    }
                });
            }
        });

    }

    private static Object formatDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * 启动相机并创建临时存储的文件
     */
    private void launchCamera() {
        // Without an activity no permission prompt is shown and no callback is sent.
        if (getActivity() == null) {
            return;
        }
        // Only the CAMERA permission is requested here; storage access for the photo is not asked
        // for.
        PermissionApply.applyPermission(
                (FragmentActivity) getActivity(),
                Collections.singletonList(Manifest.permission.CAMERA),
                new PermissionCallBack() {
                    @Override
                    public void onRequestPermissionsResult(final List<PermissionInfo> permissionInfoList) {
                        // Checked again because the permission result can arrive after the host
                        // has lost its activity.
                        if (getActivity() == null) {
                            return;
                        }
                        boolean allGranted = true;
                        for (PermissionInfo pi : permissionInfoList) {
                            if (!pi.granted) {
                                allGranted = false;
                            }
                        }
                        if (!allGranted) {
                            ToastUtils.showToastText(context, "请赋予相关权限才可以使用本功能...");
                            return;
                        }
                        String photoDir = context.getExternalCacheDir().getPath() + "/BusTychePhoto";
                        File fileDir = new File(photoDir);
                        if (!fileDir.exists()) {
                            fileDir.mkdirs();
                        }
                        // Named from the current time in milliseconds, e.g. photo_<millis>.jpg, so
                        // each launch writes a new file.
                        String targetFilePath = fileDir.getPath() + "/photo_" + System.currentTimeMillis() + ".jpg";
                        photoFile = new File(targetFilePath);
                        photoUri = Uri.fromFile(photoFile);
                        // Below N a plain file URI is passed to the camera; from N on, a
                        // FileProvider content URI replaces it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            photoUri = FileProvider.getUriForFile(getActivity(), fileProviderAuthority, photoFile);
                        }
                        // The camera writes into photoUri, and its result comes back to
                        // onActivityResult with REQUEST_CODE_CAMERA.
                        MediaUtils.launchCameraIntent(getActivity(), photoUri, REQUEST_CODE_CAMERA);
                    }
                }
        );
    }

    private Object formatDateTwice() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int buildSingleDummyView() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return 0;
    }

    @Override
    public void onDestroy() {
        // Closes a dialog still showing from background work when the handler is destroyed.
        super.onDestroy();
        dismissProgress();
    }

    @Override
    public void onRemove() {
        // Same cleanup when the handler is removed from the bridge, so no progress dialog outlives
        // it.
        super.onRemove();
        dismissProgress();
    }

    Object buildDummyViewsH() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object buildDummyViewsI() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        return null;
    }
}
