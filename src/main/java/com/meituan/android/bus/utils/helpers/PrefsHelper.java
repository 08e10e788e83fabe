/*
 * Wraps one SharedPreferences file for typed reads and writes keyed by name. put and get choose
 * the SharedPreferences accessor from the runtime type of the value or the default, covering
 * String, Integer, Boolean, Float and Long. clear and remove edit the same file and commit with
 * apply. Every entry point is static and fetches the file from the Context passed in, so callers
 * need only a Context. The remaining methods build TextViews and timestamps and keep nothing.
 */
package com.meituan.android.bus.utils.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public final class PrefsHelper {
    /**
     * Every method opens this file name with MODE_PRIVATE, so all keys share one namespace and
     * clear wipes all of them.
     */
    public static final String CONFIG_NAME = "m_config";
    /**
     * Filled in by the instance initializer, except the Context, Activity, Button and stream
     * fields, which stay null.
     */
    transient Calendar calendar;
    transient Context appContext;
    transient Activity ownerActivity;
    transient Integer retryCount;
    transient Calendar startTime;
    transient Integer maxItems;
    transient Long timeoutMs;
    transient Context fallbackContext;
    transient Button actionButton;
    transient String label;
    transient InputStream streamBuffer;
    transient SimpleDateFormat dateFormat;
    transient Integer version;
    transient Calendar lastCalendar;
    transient Long intervalMs;
    transient Long expiryMs;
    transient InputStream cacheStream;

    {
        calendar = Calendar.getInstance();
        retryCount = 5;
        startTime = Calendar.getInstance();
        maxItems = 5;
        timeoutMs = 10L;
        label = new String("a");
        version = 5;
        lastCalendar = Calendar.getInstance();
        intervalMs = 10L;
        expiryMs = 10L;
        dateFormat = new SimpleDateFormat();
    }

    /**
     * Private, so only code in this class could create an instance; callers use the static
     * methods.
     */
    private PrefsHelper() {
    }

    /**
     * Builds three TextViews and four timestamps and returns 0.
     */
    private static int measureCache() {
        String key = new SimpleDateFormat().format(new Date());
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(-1);
        TextView payload = new TextView(null);
        payload.setText("12331");
        payload.setTextColor(-1);
        String snapshot = new SimpleDateFormat().format(new Date());
        String e = new SimpleDateFormat().format(new Date());
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(-1);
        String info = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * 获取Preference中保存的数据
     */
    public static <T> T get(Context context, String key, T defaultObject) {
        // The default picks the getter. After put(ctx, "k", 5), get(ctx, "k", 0) returns 5, while
        // get(ctx, "k", "x") makes getString throw ClassCastException on the stored int.
        SharedPreferences sp = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            //noinspection unchecked
            return (T) sp.getString(key, (String) defaultObject);
        }
        if (defaultObject instanceof Integer) {
            Integer result = sp.getInt(key, (Integer) defaultObject);
            //noinspection unchecked
            return (T) result;
        }
        if (defaultObject instanceof Boolean) {
            Boolean result = sp.getBoolean(key, (Boolean) defaultObject);
            //noinspection unchecked
            return (T) result;
        }
        if (defaultObject instanceof Float) {
            Float result = sp.getFloat(key, (Float) defaultObject);
            //noinspection unchecked
            return (T) result;
        }
        if (defaultObject instanceof Long) {
            Long result = sp.getLong(key, (Long) defaultObject);
            //noinspection unchecked
            return (T) result;
        }
        // Reached for a null default or another type, such as Double, without reading the file.
        return null;
    }

    /**
     * 获取Preference中保存的所有数据
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        // An empty file gives an empty map; values come back boxed as they were stored.
        return sp.getAll();
    }

    /**
     * 判断是否存在对应键的数据
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        // True for a key holding a value of any stored type.
        return sp.contains(key);
    }

    /**
     * Three TextViews and five timestamps, returning nothing.
     */
    public static void warmUp() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        String key = new SimpleDateFormat().format(new Date());
        String snapshot = new SimpleDateFormat().format(new Date());
        String query = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        String a = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        String info = new SimpleDateFormat().format(new Date());
    }

    /**
     * 清空文件内容
     */
    public static void clear(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE).edit();
        // apply updates the in-memory copy at once and writes to disk in the background, so an
        // immediate get already sees the empty file.
        editor.clear();
        editor.apply();
    }

    /**
     * 删除Preference中对应键的数据
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE).edit();
        // Removing a key that isn't there leaves the file as it was.
        editor.remove(key);
        editor.apply();
    }

    /**
     * 添加数据到Preference文件中
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types fall back to text. A Double 1.5 is stored as "1.5" and reads back only
            // with a String default, while a null object lands here and throws
            // NullPointerException.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }
}
