/*
 * Drives face verification and ID-card upload against a host chosen from a debug preference.
 * startFaceVerify and startYodaConfirm open a YodaConfirm session on the main looper and, when
 * asked, post its request and response codes to the yodaResult endpoint through a cached Retrofit
 * service, finishing in YodaResultCallback. uploadIdCard posts both ID photos with common
 * parameters to the authorize endpoint from a background thread. The static appContext,
 * mainHandler and baseUrl are shared by all paths and must be set before initHost or any callback
 * runs.
 */
package com.meituan.android.bus.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.face.model.Envelope;
import com.meituan.android.bus.face.model.FaceResult;
import com.meituan.android.bus.face.model.IdCardResult;
import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.YodaUIConfig;
import com.meituan.android.yoda.plugins.FingerPrintHook;
import com.meituan.android.yoda.plugins.NetEnvHook;
import com.meituan.android.yoda.plugins.YodaPlugins;
import com.meituan.android.yoda.retrofit.Error;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class FaceNet {

    /**
     * Name of the preferences file that initHost reads hostFlag from.
     */
    static String configName = "bus_debug_config";

    /**
     * Handler on the main looper; callbacks are posted through it as runner objects.
     */
    static Handler mainHandler;
    /**
     * Set by initHost from a string resource; the authorize URL and the first Retrofit service are
     * built from it.
     */
    static String baseUrl;
    @SuppressLint("StaticFieldLeak")
    static Context appContext;

    static String cachedNumber;

    /**
     * Sent as the common parameter appId. Pages may replace it; it starts empty, never null.
     */
    static String appId = "";

    /**
     * Requires appContext to be set. A hostFlag of "1" selects the st host and "2" the test host;
     * "0", a missing flag or any other value selects the default host.
     */
    private static void initHost() {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(configName, Context.MODE_PRIVATE);

        String hostFlag = sharedPreferences.getString("hostFlag", "0");
        int flag = 0;
        switch (hostFlag) {
            case "0":
                flag = 0;
                break;
            case "1":
                flag = 1;
                break;
            case "2":
                flag = 2;
                break;
            default:
                flag = -1;
        }
        switch (flag) {
            case 1:
                baseUrl = appContext.getResources().getString(R.string.bus_face_host_st);
                break;
            case 2:
                baseUrl = appContext.getResources().getString(R.string.bus_face_host_test);
                break;
            default:
                baseUrl = appContext.getResources().getString(R.string.bus_face_host);
                break;
        }

        // The hook captures hostFlag, so it reports 2 for "1", 5 for "2" and 1 for anything else,
        // matching the base URL chosen above.
        YodaPlugins.getInstance().registerNetEnvHook(new NetEnvHook() {
            @Override
            @SuppressLint("MissingPermission")
            public int getNetEnv() {
                // Yoda network environment code matching the selected host
                int netEnv = 1;
                switch (hostFlag) {
                    case "1":
                        netEnv = 2;
                        break;
                    case "2":
                        netEnv = 5;
                        break;
                }

                return netEnv;
            }
        });
    }

    static void startFaceVerify(final FragmentActivity activity, final FaceCallback callback, final String token) {
        // Face verification with an empty UI config; the outcome is posted to the yodaResult
        // endpoint before the callback fires.
        startYodaConfirm(activity, callback, token, new JSONObject(), true);
    }

    @RequiresPermission(allOf = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    static void uploadIdCard(@NonNull final FragmentActivity activity, @NonNull final String name, @NonNull final String idNumber, @NonNull final File idcardPositivePhoto, @NonNull final File idcardBackPhoto, @Nullable final IdCardCallback callback) {
        // Unlike in startYodaConfirm, these are always replaced, so the upload uses this
        // activity's context and main looper.
        appContext = activity.getApplicationContext();
        mainHandler = new Handler(activity.getMainLooper());
        initHost();
        // A missing photo is reported synchronously on the caller's thread, not through
        // mainHandler, and no request is made.
        if (!idcardPositivePhoto.exists() || !idcardBackPhoto.exists()) {
            if (callback != null) {
                callback.onError(new FaceException(activity.getResources().getString(R.string.bus_face_id_card_not_exists), null));
            }
            return;
        }

        YodaPlugins.getInstance().registerFingerPrintHook(new FingerPrintHook() {
            @Override
            @SuppressLint("MissingPermission")
            public String requestfingerPrint() {
                return "";
            }
        });
        // A new thread runs the image compression and request building, so decoding and
        // re-encoding the photos stays off the caller's thread; OkHttp then delivers the reply on
        // its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient.Builder().build();
                Map<String, String> commonParams = CommonParamsInterceptor.commonParams();

                // Each photo is sent unchanged when under 200 KiB; otherwise ImageCompressor
                // supplies a compressed JPEG written next to it.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("idcardPositivePhoto", "idcardPositivePhoto.jpg",
                                RequestBody.create(MediaType.parse("image/jpg"), ImageCompressor.compressImage(idcardPositivePhoto)))
                        .addFormDataPart("idcardBackPhoto", "idcardBackPhoto.jpg",
                                RequestBody.create(MediaType.parse("image/jpg"), ImageCompressor.compressImage(idcardBackPhoto)))
                        .addPart(MultipartBody.Part.createFormData("name", name))
                        .addPart(MultipartBody.Part.createFormData("idNumber", idNumber));
                // This client has no CommonParamsInterceptor, so the common parameters are added
                // here as extra form fields.
                for (String key : commonParams.keySet()) {
                    builder.addPart(MultipartBody.Part.createFormData(key, commonParams.get(key)));
                }
                Request request = new Request.Builder().url(
                        baseUrl + "/thor/gateway/yoda/authorize")
                        .post(builder.build()).build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (callback != null) {
                            // A network failure gets the generic network error, with the
                            // IOException as its cause.
                            mainHandler.post(new IdCardCallbackRunner(null, callback, new FaceException(activity.getResources().getString(R.string.bus_face_net_default_error), e)));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful() && response.body() != null) {
                            ResponseBody body = response.body();
                            String string;
                            try {
                                // The body is read fully as UTF-8 and closed before parsing.
                                string = body.source().readString(Charset.forName("utf8"));
                            } finally {
                                body.close();
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                String status = jsonObject.optString("status");
                                // A status of "success" fills IdCardResult from data; any other
                                // status uses error.message. A missing data or error object throws
                                // JSONException and ends in the default error below.
                                if ("success".equals(status)) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    IdCardResult idCardResult = new IdCardResult();
                                    idCardResult.setRequestCode(dataObject.optString("requestCode"));
                                    idCardResult.setCustomerId(dataObject.optString("customerId"));
                                    idCardResult.setIdcardBackPhotoUrl(dataObject.optString("idcardBackPhotoUrl"));
                                    idCardResult.setIdcardPositivePhotoUrl(dataObject.optString("idcardPositivePhotoUrl"));
                                    if (callback != null) {
                                        mainHandler.post(new IdCardCallbackRunner(idCardResult, callback, null));
                                    }
                                } else {
                                    JSONObject errObject = jsonObject.getJSONObject("error");
                                    String message = errObject.optString("message");
                                    if (callback != null) {
                                        mainHandler.post(new IdCardCallbackRunner(null, callback, new FaceException(message, null)));
                                    }
                                }
                                // Returning here stops a parsed reply from also getting the
                                // default error below.
                                return;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached for HTTP errors, empty bodies and unparsable JSON; all of them
                        // map to bus_face_default_error.
                        if (response.body() != null) {
                            response.body().close();
                        }
                        if (callback != null) {
                            mainHandler.post(new IdCardCallbackRunner(null, callback, new FaceException(activity.getResources().getString(R.string.bus_face_default_error), null)));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * jsonObject becomes the Yoda UI config; postResult chooses between sending the codes to the
     * server before the callback and handing them back directly.
     */
    static void startYodaConfirm(final FragmentActivity activity, final FaceCallback callback, final String token, final JSONObject jsonObject, final boolean postResult) {
        // These are kept from an earlier call when already set, so a handler or context from a
        // previous activity may be reused.
        if (mainHandler == null) {
            mainHandler = new Handler(activity.getMainLooper());
        }
        if (appContext == null) {
            appContext = activity.getApplicationContext();
        }

        // hostFlag is re-read on each call, so baseUrl follows the debug preference.
        initHost();

        YodaPlugins.getInstance().registerFingerPrintHook(new FingerPrintHook() {
            @Override
            @SuppressLint("MissingPermission")
            public String requestfingerPrint() {
                return "";
            }
        });


        // YodaConfirm is created and started on the main looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    YodaConfirm yodaConfirm = YodaConfirm.getInstance(activity, new YodaResponseListener() {
                        @Override
                        public void onError(String requestCode, Error error) {
                            if (callback != null) {
                                mainHandler.post(new FaceCallbackRunner(null, callback, new FaceException(error.message, null)));
                            }
                        }

                        @Override
                        public void onCancel(String requestCode) {
                            if (callback != null) {
                                mainHandler.post(new FaceCallbackRunner(null, callback, new FaceException(activity.getResources().getString(R.string.bus_face_user_cancel), null)));
                            }
                        }

                        @Override
                        public void onYodaResponse(String requestCode, String responseCode) {
                            if (postResult) {
                                // The service is built once and cached in ServiceHolder, so it
                                // keeps the baseUrl current at first use even if initHost later
                                // picks another host.
                                if (ServiceHolder.yodaApi == null) {
                                    Retrofit retrofit = new Retrofit.Builder()
                                            .baseUrl(baseUrl)
                                            .addConverterFactory(GsonConverterFactory.create())
                                            .client(new OkHttpClient.Builder()
                                                    .callTimeout(10, TimeUnit.SECONDS)
                                                    .addInterceptor(new CommonParamsInterceptor()).build())
                                            .build();
                                    ServiceHolder.yodaApi = retrofit.create(YodaApi.class);
                                }

                                retrofit2.Call<Envelope<Object>> envelopeCall = ServiceHolder.yodaApi.postYodaResult(requestCode, responseCode);
                                // The request has a 10-second call timeout; YodaResultCallback
                                // turns the reply into the callback.
                                envelopeCall.enqueue(new YodaResultCallback(callback, requestCode, responseCode));
                            } else {
                                // Without postResult the codes come straight back in a FaceResult
                                // that has no face URL.
                                FaceResult faceResult = new FaceResult();
                                faceResult.setRequestCode(requestCode);
                                faceResult.setResponseCode(responseCode);
                                if (callback != null) {
                                    mainHandler.post(new FaceCallbackRunner(faceResult, callback, null));
                                }
                            }
                        }
                    });
                    yodaConfirm.registerBusinessUIConfig(YodaUIConfig.newInstance().setUIConfig(jsonObject));
                    yodaConfirm.startConfirm(token);
                } catch (Exception e) {
                    if (callback != null) {
                        mainHandler.post(new FaceCallbackRunner(null, callback, new FaceException(e.getMessage(), e)));
                    }
                }
            }
        });
    }

    /**
     * 人脸识别回调
     */
    public interface FaceCallback {
        /**
         * Called through mainHandler with a result, either straight from Yoda or after the
         * yodaResult post.
         */
        void onResult(FaceResult faceResult);

        void onError(FaceException error);
    }

    /**
     * 身份证识别回调
     */
    public interface IdCardCallback {
        /**
         * Called through mainHandler after a successful authorize reply.
         */
        void onResult(IdCardResult idCardResult);

        /**
         * Most errors arrive through mainHandler, but a missing photo is reported directly on the
         * thread that called uploadIdCard.
         */
        void onError(FaceException error);
    }
}
