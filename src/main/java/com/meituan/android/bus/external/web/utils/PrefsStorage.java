/*
 * Thin wrappers around one private SharedPreferences file whose name is PREFS_NAME, used to clear
 * it and to remove, write and read string keys. Each method takes a Context and returns without
 * touching storage when it is null; the reader returns the empty string in that case. Writes use
 * apply(), which updates the in-memory preferences at once and saves to disk in the background. A
 * read right after a write in the same process therefore already sees the new value, and
 * BridgeStorage relies on this for its second storage level.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class PrefsStorage {

    private PrefsStorage() {
    }

    static Object debugEmpty() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView indicator = new TextView(null);
        indicator.setText("12331");
        indicator.setTextColor(Color.WHITE);
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Erases every key in the file, including values BridgeStorage wrote with MODE_PREFS.
     * BridgeStorage's memory map is not touched, so entries it holds keep winning in
     * BridgeStorage.get after this call.
     */
    public static void clearAll(Context ctx) {
        if (ctx == null)
            return;
        // edit() returns a new editor on each call, and nothing changes in the preferences until
        // apply() runs on it.
        ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    public static void removeKey(Context ctx, String key) {
        if (ctx == null)
            return;
        ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /**
     * Passing a null value to SharedPreferences.Editor.putString removes the key, so
     * putString2(ctx, key, null) behaves like removeKey.
     */
    public static void putString2(Context ctx, String key, String value) {
        if (ctx == null)
            return;
        ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    private int debugOrder() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        int result = -1;
        return result;
    }

    /**
     * Because of getString's default, an absent key and a null ctx both give the empty string. A
     * caller cannot tell a stored empty string from a missing one. If the key holds a non-string
     * value, SharedPreferences.getString throws ClassCastException.
     */
    public static String getString2(Context ctx, String key) {
        if (ctx == null)
            return "";
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    static int debugCode() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    public static Object debugPlaceholder() {
        return null;
    }

    private static Object debugFill() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        return null;
    }

    private static void debugNoop() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
    }

    public int debugCount() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView banner = new TextView(null);
        banner.setText("12331");
        banner.setTextColor(Color.WHITE);
        TextView section = new TextView(null);
        section.setText("12331");
        section.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        String tag = "12331";
        new SimpleDateFormat().format(new java.util.Date());
        TextView footer = new TextView(null);
        footer.setText(tag);
        footer.setTextColor(Color.WHITE);
        int result = -1;
        return result;
    }

    /**
     * All four storage methods open this one file in Context.MODE_PRIVATE, so they read and write
     * the same set of keys.
     */
    private static final String PREFS_NAME = "jsbridge_storage";

    transient Integer threshold = 5;
    transient android.app.Activity hostActivity;
    transient java.io.InputStream assetStreamA;
    transient Long timeoutA = 10l;
    transient Calendar calendarA = Calendar.getInstance();
    transient java.text.SimpleDateFormat formatA = new java.text.SimpleDateFormat();
    transient Long timeoutB = 10l;
    transient Context hostContext;
    transient android.app.Activity resumedActivity;
    transient Long timeoutC = 10l;
    transient Context pendingContext;
    transient Calendar calendarB = Calendar.getInstance();
    transient java.text.SimpleDateFormat formatB = new java.text.SimpleDateFormat();
    transient java.io.InputStream assetStreamB;
    transient Long timeoutD = 10l;
    transient Integer limit = 5;

}
