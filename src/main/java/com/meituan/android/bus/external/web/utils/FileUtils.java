package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.meituan.android.bus.debug.ForegroundTracker;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File, intent and app-state helpers of the web container.
 */
public class FileUtils {


    /**
     * The page parameters of an intent: its extras plus the query parameters of its data URI (an
     * extra wins over a query parameter of the same name). Null when there are none.
     */
    public static Bundle extractParams(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle params = new Bundle();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            params.putAll(extras);
        }
        Uri data = intent.getData();
        if (data != null && data.isHierarchical()) {
            for (String name : data.getQueryParameterNames()) {
                if (!params.containsKey(name)) {
                    params.putString(name, data.getQueryParameter(name));
                }
            }
        }
        return params.isEmpty() ? null : params;
    }

    public static boolean isNetworkUnavailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    /**
     * True while no activity of the app is started, as ForegroundTracker (registered by the
     * Application) counts them.
     */
    public static boolean isAppBackground(Context context) {
        return ForegroundTracker.getInstance().isBackground();
    }

    /**
     * Non-null, not finishing and not destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
    }

    /**
     * The whole file, or null when it cannot be read.
     */
    public static byte[] readBytes(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
