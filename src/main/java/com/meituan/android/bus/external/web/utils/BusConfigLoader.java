/*
 * Reads a bundled JSON config asset once and caches it, then, on request, sends an HTTPS GET to
 * the URL stored under "remoteConfig" with an MD5 hex of the app's package name appended. Only the
 * HTTP status code comes back, wrapped in a JSONObject and handed to the caller's callback. The
 * path is fetchRemoteConfig, then an AsyncTask whose background step runs loadConfig, packageHash
 * and md5 and opens the connection, then onPostExecute, which chooses onResult or onError. The
 * only state this path shares is the static cachedConfig. The instance fields and the remaining
 * methods build TextViews and date formats that this fetch path never calls or reads.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 配置项加载类
 */
final class BusConfigLoader {

    /**
     * Set by loadConfig only when the asset parses as JSON. It stays null when the asset is
     * missing or unparseable, so each later call tries the read again. It is read and written
     * without locking, from doInBackground.
     */
    private static JSONObject cachedConfig;

    transient InputStream configStream;

    transient InputStream assetStream;

    transient Context context;

    transient Activity activity;

    transient Activity hostActivity;

    transient Long maxItems = 10L;
    transient SimpleDateFormat urlFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer sampleSize = 5;
    transient SimpleDateFormat stampFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat popFormat = new SimpleDateFormat();
    transient Long retryDelay = 10L;

    TextView textView;

    TextView labelView;

    /**
     * The constructor is private, so only this class can create instances; the fetch path is fully
     * static and needs none.
     */
    private BusConfigLoader() {
    }

    /**
     * The context must be non-null, because getApplicationContext runs on the caller's thread
     * before the task starts. The anonymous task captures only appContext and callback, not the
     * passed context. AsyncTask.execute is meant to be called from the main thread, and the
     * callback later runs there through onPostExecute.
     */
    static void fetchRemoteConfig(Context context, ResultCallback callback) {
        final Context appContext = context.getApplicationContext();
        // The String varargs are ignored by doInBackground; execute below passes one argument only
        // to fit the signature.
        AsyncTask<String, Void, JSONObject> asyncTask = new AsyncTask<String, Void, JSONObject>() {
            @Override
            protected JSONObject doInBackground(String... params) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // This may return null (no asset, or bad JSON), and a config without
                    // "remoteConfig" gives an empty string from optString, so both end in the 404
                    // branch below.
                    JSONObject pkgConfig = loadConfig(appContext);
                    String remoteConfig = "";
                    if (pkgConfig != null) {
                        remoteConfig = pkgConfig.optString("remoteConfig");
                    }
                    // A missing asset, unparseable JSON or empty remoteConfig all yield a made-up
                    // "404" through onResult, not onError, and no request is sent.
                    if (TextUtils.isEmpty(remoteConfig)) {
                        jsonObject.put("code", "404");
                        return jsonObject;
                    }
                    // 在进行网络请求时进行计算
                    String addParam = packageHash(appContext);
                    remoteConfig += addParam;
                    // A malformed value throws MalformedURLException, an IOException, which is
                    // caught below and ends in onError. The value must use https, because the cast
                    // on the next line is unguarded and only IOException and JSONException are
                    // caught.
                    URL url = new URL(remoteConfig);
                    HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                    connection.setDoInput(true); // 允许输入流，即允许下载
                    connection.setRequestMethod("GET"); // 使用get请求
                    connection.setUseCaches(false); // 不允许使用缓存
                    connection.setRequestProperty("Connection", "Keep-Alive");
                    connection.setRequestProperty("Charset", "UTF-8");
                    connection.setRequestProperty("accept", "application/json");
                    // A connect or read timeout throws SocketTimeoutException, an IOException, so
                    // a slow host leads to onError rather than to a status code.
                    connection.setConnectTimeout(5 * 1000); // 连接超时时间
                    connection.setReadTimeout(5 * 1000); //从主机读取数据的超时时间
                    // This call sends the request. The body is never read; only the status code
                    // goes back, as a string under "code", so any status, even 500, reaches
                    // onResult.
                    int responseCode;
                    // The finally block disconnects even when getResponseCode throws; that
                    // exception then reaches the outer catch and the task returns null.
                    try {
                        responseCode = connection.getResponseCode();
                    } finally {
                        connection.disconnect();
                    }
                    // If put fails, execution falls through the catch to the final return null, so
                    // the caller sees onError.
                    try {
                        jsonObject.put("code", String.valueOf(responseCode));
                        return jsonObject;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Null is the only signal for onError; every status code, including the made-up
                // 404, goes to onResult instead.
                return null;
            }

            @Override
            protected void onPostExecute(JSONObject result) {
                // This runs on the main thread after doInBackground returns, so the callback may
                // touch UI directly.
                if (result == null) {
                    callback.onError();
                } else {
                    callback.onResult(result);
                }
            }
        };
        asyncTask.execute("");
    }

    /**
     * The result is the 32-character lowercase hex MD5 of the package name, so it is the same on
     * every call for a given app.
     */
    private static String packageHash(Context context) {
        return md5(context.getPackageName());
    }

    /**
     * The asset is read line by line and the lines are joined with no newline. This is harmless
     * for JSON, whose strings cannot hold raw line breaks. A missing asset leaves the builder
     * empty, the JSONObject constructor then throws on "", and null is returned.
     */
    private static JSONObject loadConfig(Context context) {
        // After the first successful parse the asset is never read again, so a changed file takes
        // effect only in a new process.
        if (cachedConfig != null) {
            return cachedConfig;
        }
        StringBuilder confBuilder = new StringBuilder();
        InputStream assetStream;
        try {
            assetStream = context.getAssets().open("bus_ext_config.json");
            // No charset is given, so the platform default is used; on Android that is UTF-8.
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetStream));
            String line = "";
            while ((line = bf.readLine()) != null) {
                confBuilder.append(line);
            }
            assetStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            cachedConfig = new JSONObject(confBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cachedConfig;
    }

    /**
     * The digest is taken over the UTF-8 bytes, and its 16 bytes become exactly 32 hex characters.
     */
    private static String md5(String text) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any failure to get or feed the MD5 digest becomes an unchecked exception. That
            // exception would pass the IOException and JSONException catch in doInBackground.
            throw new IllegalStateException("md5 wrong");
        }
        byte[] digestByte = digest.digest();
        StringBuilder buf = new StringBuilder();
        for (byte item : digestByte) {
            int current = item;
            // Java bytes are signed, so masking maps them to 0..255. For example, byte -1 becomes
            // 255, which gives "ff"; without the mask, toHexString would give "ffffffff".
            current = current & 0xff;
            String hex = Integer.toHexString(current);
            // Values below 16 give one digit and need a leading zero. For example, 0x0a gives "a",
            // which is written as "0a", keeping every byte at two characters.
            if (hex.length() == 1) {
                buf.append(0);
            }
            buf.append(Integer.toHexString(current));

        }
        return buf.toString();
    }

    /**
     * Builds TextViews with a null Context and formats the current date into strings that are
     * thrown away; no field is read or written.
     */
    private void warmUpViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private void warmUpPanel() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * Builds TextViews and date strings like the methods above and always returns the constant 0.
     */
    static int warmUpCount() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return 0;
    }

    /**
     * Public and static; does the same kind of view and date work on a smaller scale and returns
     * nothing.
     */
    public static void touchViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null after building two TextViews and formatting the date five times.
     */
    public Object placeholderNumber() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        return null;
    }

    private void updateLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
    }

    /**
     * Returns null with no other effect.
     */
    private Object placeholder() {
        return null;
    }

    public Object placeholderObject() {
        new SimpleDateFormat().format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    private Object placeholderData() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        return null;
    }

    /**
     * Always returns -1, whatever the views and formats it builds.
     */
    int warmUpStatus() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        return -1;
    }

    /**
     * Always returns 0; its TextViews and formatted dates are local and discarded.
     */
    static int warmUpIndex() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        new SimpleDateFormat().format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    static void warmUpLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Public and static; always returns 0 after setting text and colour on four local TextViews.
     */
    public static int touchValues() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

}
