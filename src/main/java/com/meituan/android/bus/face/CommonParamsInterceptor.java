/*
 * An OkHttp interceptor that rewrites every outgoing request as a POST whose body is the original
 * body followed by a fixed set of common form parameters. intercept reads the existing body into a
 * string through readBody, encodes commonParams() with a FormBody, joins the two with "&" and
 * rebuilds the request. commonParams reads the static FaceNet.appContext and FaceNet.appId, so
 * both must be set before the first request passes through.
 */
package com.meituan.android.bus.face;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

final class CommonParamsInterceptor implements Interceptor {
    /**
     * Returns "" when the body is null or writing it fails, so the caller can append to the result
     * without null checks.
     */
    private String readBody(RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            if (body != null) {
                body.writeTo(buffer);
                return buffer.readUtf8();
            }
            return "";
        } catch (IOException ex) {
            return "";
        }
    }

    static Map<String, String> commonParams() {
        Map<String, String> map = new HashMap<>();
        map.put("platform", "4");
        map.put("uuid", DeviceIdProvider.getDeviceId(FaceNet.appContext));
        map.put("ua", "MT-SDK-Android");
        map.put("version", "2.1.1");
        map.put("partner", FaceNet.appContext.getResources().getString(R.string.bus_face_partnerid));
        map.put("needFaceUrl", "true");
        map.put("appId", FaceNet.appId);
        String packageId;
        if (FaceNet.appContext == null) {
            packageId = "";
        } else {
            packageId = FaceNet.appContext.getPackageName();
            // Strips the suffix so debug builds report the release package, e.g. "a.b.debug"
            // becomes "a.b"; replace removes every ".debug" in the name, not only the last one.
            if (packageId.endsWith(".debug")) {
                packageId = packageId.replace(".debug", "");
            }
        }
        map.put("packageId", packageId);
        return map;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request req = chain.request();
        String reqBody = readBody(req.body());
        FormBody.Builder commonForm = new FormBody.Builder();
        Map<String, String> commonParams = commonParams();
        // Iteration follows HashMap order, so the common parameters do not appear in the order
        // they were put.
        for (String p : commonParams.keySet()) {
            commonForm.add(p, commonParams.get(p));
        }
        // The separator is added only after a non-empty body: "x=1" becomes "x=1&platform=4&…",
        // while an empty body becomes just the common parameters.
        reqBody += ((reqBody.length() > 0) ? "&" : "") + readBody(commonForm.build());
        // Keeps the original content type, and uses the form type only when there was no body,
        // e.g. a GET that is turned into a POST.
        MediaType mediaType = req.body() == null ? MediaType.parse("application/x-www-form-urlencoded") : req.body().contentType();
        Request request = req.newBuilder()
                .post(RequestBody.create(mediaType, reqBody))
                .build();
        return chain.proceed(request);
    }
}
