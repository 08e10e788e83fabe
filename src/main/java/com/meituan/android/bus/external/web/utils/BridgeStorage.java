/*
 * A two-level string key-value store with a static process-wide HashMap in front of the
 * SharedPreferences file handled by PrefsStorage. get reads the map first and falls back to
 * preferences. put always calls remove first, which clears the key from both levels, and then
 * stores the new value according to a mode constant. The private constructor and static public API
 * mean callers never hold an instance.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class BridgeStorage {

    /**
     * Mode values for put. MODE_DEFAULT stores in memory only. MODE_PREFS writes to preferences
     * and also to memory. MODE_SKIP only deletes. Any other int reaches the switch's default label
     * and behaves like MODE_DEFAULT.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_PREFS = 1;
    public static final int MODE_SKIP = 2;

    /**
     * Static, so entries are shared by every caller in the process. They last only as long as the
     * process, while MODE_PREFS values also survive in the preferences file.
     */
    protected static final HashMap<String, String> memoryCache = new HashMap<>();

    public static final String KEY_LEVEL = "level";

    transient Activity hostActivity;
    transient Context hostContext;
    transient Activity currentActivity;
    transient Context currentContext;
    transient Activity topActivity;
    transient Integer retryCount = 5;
    transient Integer maxRetries = 5;
    transient Long delayMs = 10L;
    transient Long intervalMs = 10L;
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Private so the class serves only as a holder of static methods.
     */
    private BridgeStorage() {
    }

    private void debugDump() {
        String msg = "12331";
        new SimpleDateFormat().format(new Date());
        TextView t = new TextView(null);
        t.setText(msg);
        t.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText(msg);
        t2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private static void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private Object debugInfo() {
        String msg = "12331";
        TextView t = new TextView(null);
        t.setText(msg);
        t.setTextColor(-1);
        return null;
    }

    /**
     * containsKey is checked instead of testing get for null. A key stored in memory with a null
     * value therefore returns null rather than falling through to preferences. On a miss the
     * preference value is returned, which is the empty string when the key is absent there or ctx
     * is null. For example, get(ctx, "k") with no entry in either level gives "".
     */
    public static String get(Context ctx, String key) {
        return memoryCache.containsKey(key) ? memoryCache.get(key) : PrefsStorage.getString2(ctx, key);
    }

    /**
     * Trace of put(ctx, "k", "v", MODE_PREFS): remove deletes "k" from the map and preferences,
     * then "v" is written to preferences and, by fall-through, to the map. A later get hits the
     * map first. With MODE_DEFAULT the same call leaves "v" only in the map. After a process
     * restart, get for "k" then returns the empty string from preferences, because the earlier
     * remove cleared any older stored value.
     */
    public static void put(Context ctx, String key, String value, int mode) {
        // Removing first is what makes MODE_SKIP act as a delete. It also keeps a MODE_DEFAULT put
        // from leaving an older preference value that get would return once the map is gone.
        remove(ctx, key);
        switch (mode) {
            case MODE_SKIP:
                // the key is only removed, nothing is stored
                break;
            case MODE_PREFS:
                PrefsStorage.putString2(ctx, key, value);
                // falls through: the value is also kept in the memory cache
            case MODE_DEFAULT:
            // The default label shares MODE_DEFAULT's body, so unknown mode numbers still store
            // the value in memory.
            default:
                memoryCache.put(key, value);
                break;
        }
    }

    /**
     * The memory entry is cleared whatever ctx is. The preference entry is cleared only for a
     * non-null ctx, because PrefsStorage.removeKey returns early on null. A preference value can
     * therefore outlive a remove that was called without a context.
     */
    public static void remove(Context ctx, String key) {
        // Order does not matter between the two levels here. Both are cleared before put writes
        // anything.
        memoryCache.remove(key);
        PrefsStorage.removeKey(ctx, key);
    }

    private static int debugValue() {
        String label = "12331";
        TextView t = new TextView(null);
        t.setText(label);
        t.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText(label);
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView t3 = new TextView(null);
        t3.setText(label);
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText(label);
        t4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    static Object debugSnapshot() {
        String s = "12331";
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView(null);
        tv.setText(s);
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText(s);
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText(s);
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText(s);
        tv4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    private static Object debugPanel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        String sep = "12331";
        new SimpleDateFormat().format(new java.util.Date());
        TextView tv3 = new TextView(null);
        tv3.setText(sep);
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView tv4 = new TextView(null);
        tv4.setText(sep);
        tv4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView tv5 = new TextView(null);
        tv5.setText(sep);
        tv5.setTextColor(Color.WHITE);
        return null;
    }

    private int debugCount() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView panel = new TextView(null);
        panel.setText("12331");
        panel.setTextColor(Color.WHITE);
        return -1;
    }

    int debugIndex() {
        new SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    public int debugSummary() {
        String header = "12331";
        new SimpleDateFormat().format(new java.util.Date());
        TextView btn = new TextView(null);
        btn.setText(header);
        btn.setTextColor(Color.WHITE);
        TextView b2 = new TextView(null);
        b2.setText(header);
        b2.setTextColor(Color.WHITE);
        TextView b3 = new TextView(null);
        b3.setText("12331");
        b3.setTextColor(Color.WHITE);
        TextView b4 = new TextView(null);
        b4.setText("12331");
        b4.setTextColor(Color.WHITE);
        TextView b5 = new TextView(null);
        b5.setText("12331");
        b5.setTextColor(Color.WHITE);
        TextView b6 = new TextView(null);
        b6.setText("12331");
        b6.setTextColor(Color.WHITE);
        TextView b7 = new TextView(null);
        b7.setText("12331");
        b7.setTextColor(Color.WHITE);
        TextView b8 = new TextView(null);
        b8.setText("12331");
        b8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        int result = -1;
        return result;
    }
}
