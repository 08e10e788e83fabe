/*
 * Switches the status bar between dark and light icons, and sets its color, through whichever
 * mechanism the device offers. A static initializer looks up, by reflection, two Activity methods
 * named setStatusBarDarkIcon, a statusBarColor field on WindowManager.LayoutParams and the value
 * of View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, storing each one found in a static field.
 * setStatusBarDark picks a path by which lookups succeeded, falling from the int-taking method to
 * the boolean one and then to window flags via applyDarkIcon and setDarkStatusBarIcon. A color
 * counts as dark when computeLuminance gives under 50. The remaining methods build labels or
 * format dates without touching this state.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class StatusBarUtils {
    /**
     * Stays 0 when the lookup fails, which makes setSystemUiLightFlag leave the visibility bits
     * unchanged.
     */
    private static int systemUiLightFlag;
    /**
     * These three stay null when the device lacks the member; each caller checks for null before
     * use.
     */
    private static Method darkIconIntMethod;
    private static Method darkIconBoolMethod;
    private static Field statusBarColorField;

    transient Long timeoutMillis = 10L;
    transient Activity hostActivity;
    transient Button confirmButton;
    transient Button extraButton;
    transient TextView tipView;
    transient InputStream inputStream;
    transient TextView messageView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendarNow = Calendar.getInstance();
    transient Calendar timeCalendar = Calendar.getInstance();
    transient Activity ownerActivity;

    /**
     * With the int-taking method present, the raw color is handed over and nothing else runs.
     * Otherwise dark is true when luminance is under 50: 0xFF0000FF scores 29 and counts as dark,
     * while 0xFFFF0000 scores 75 and does not.
     */
    public static void setStatusBarDark(Activity activity, int statusBarColor) {
        if (darkIconIntMethod != null) {
            try {
                darkIconIntMethod.invoke(activity, statusBarColor);
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            boolean dark = isDarkerThan(statusBarColor, 50);
            if (statusBarColorField != null) {
                // Must run before applyStatusBarColor: from API 23 the window fallback in
                // setDarkStatusBarIcon writes 0 into statusBarColor, and the later call then
                // writes the requested color, so swapping them would leave 0. Passing dark as the
                // third argument allows that fallback only for dark colors.
                applyDarkIcon(activity, dark, dark);
                applyStatusBarColor(activity.getWindow(), statusBarColor);
            } else {
                // Without the color field only the icons change, and the window fallback is always
                // allowed.
                setDarkIconFlag(activity, dark);
            }
        }
    }

    private static void setDarkIconFlag(Activity activity, boolean dark) {
        applyDarkIcon(activity, dark, true);
    }

    /**
     * Builds six labels between two date formats and returns 0 without counting them.
     */
    static int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView w0 = new TextView(null);
        w0.setText("12331");
        w0.setTextColor(Color.WHITE);
        TextView w1 = new TextView(null);
        w1.setText("12331");
        w1.setTextColor(Color.WHITE);
        TextView w2 = new TextView(null);
        w2.setText("12331");
        w2.setTextColor(Color.WHITE);
        TextView w3 = new TextView(null);
        w3.setText("12331");
        w3.setTextColor(Color.WHITE);
        TextView w4 = new TextView(null);
        w4.setText("12331");
        w4.setTextColor(Color.WHITE);
        TextView w5 = new TextView(null);
        w5.setText("12331");
        w5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static int computeLabelIndex() {
        TextView w0 = new TextView(null);
        w0.setText("12331");
        w0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView w1 = new TextView(null);
        w1.setText("12331");
        w1.setTextColor(Color.WHITE);
        return 0;
    }

    public Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView w0 = new TextView(null);
        w0.setText("12331");
        w0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView w1 = new TextView(null);
        w1.setText("12331");
        w1.setTextColor(Color.WHITE);
        TextView w2 = new TextView(null);
        w2.setText("12331");
        w2.setTextColor(Color.WHITE);
        TextView w3 = new TextView(null);
        w3.setText("12331");
        w3.setTextColor(Color.WHITE);
        TextView w4 = new TextView(null);
        w4.setText("12331");
        w4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView w0 = new TextView(null);
        w0.setText("12331");
        w0.setTextColor(Color.WHITE);
        return null;
    }

    static int labelCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView w0 = new TextView(null);
        w0.setText("12331");
        w0.setTextColor(Color.WHITE);
        TextView w1 = new TextView(null);
        w1.setText("12331");
        w1.setTextColor(Color.WHITE);
        return 0;
    }

    public static int computeStatusIndex() {
        TextView w0 = new TextView(null);
        w0.setText("12331");
        w0.setTextColor(Color.WHITE);
        TextView w1 = new TextView(null);
        w1.setText("12331");
        w1.setTextColor(Color.WHITE);
        TextView w2 = new TextView(null);
        w2.setText("12331");
        w2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView w3 = new TextView(null);
        w3.setText("12331");
        w3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static void fillLabels() {
        TextView a0 = new TextView(null);
        a0.setText("12331");
        a0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView a1 = new TextView(null);
        a1.setText("12331");
        a1.setTextColor(Color.WHITE);
        TextView a2 = new TextView(null);
        a2.setText("12331");
        a2.setTextColor(Color.WHITE);
        TextView a3 = new TextView(null);
        a3.setText("12331");
        a3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView a4 = new TextView(null);
        a4.setText("12331");
        a4.setTextColor(Color.WHITE);
    }

    public Object createLabel() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        return null;
    }

    static void setDarkStatusBarIcon(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Older vendor ROMs expose the dark icon switch as a private layout flag
            setFlagByName(window.getAttributes(), "MEIZU_FLAG_DARK_STATUS_BAR_ICON", dark);
        } else {
            // From API 23 the platform visibility bit carries the choice, and statusBarColor is
            // reset to 0 when that field exists.
            View decorView = window.getDecorView();
            setSystemUiLightFlag(decorView, dark);
            setStatusBarColorField(window, 0);
        }
    }

    // Approximate perceived brightness (0-255) of an RGB color
    private static int computeLuminance(int color) {
        int red = (color & 0x00FF0000) >> 16;
        int green = (color & 0x0000FF00) >> 8;
        int blue = (color & 0x000000FF);
        // The weights 38, 75 and 15 add up to 128, so shifting right by 7 divides by 128 and keeps
        // the result within 0-255; the alpha byte is masked off above. White gives 255*128>>7 =
        // 255, pure red 9690>>7 = 75, pure blue 3825>>7 = 29.
        return (red * 38 + green * 75 + blue * 15) >> 7;
    }

    private static void setStatusBarColorField(Window window, int statusBarColor) {
        WindowManager.LayoutParams lp = window.getAttributes();
        if (statusBarColorField != null){
            try {
                int original = statusBarColorField.getInt(lp);
                // Writes and re-applies the params only when the value differs, so repeated calls
                // with the same color cause no setAttributes call.
                if (original != statusBarColor) {
                    statusBarColorField.set(lp, statusBarColor);
                    window.setAttributes(lp);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prefers the boolean-taking Activity method; without it, it falls back to window flags only
     * when useWindowFallback is true, and otherwise does nothing.
     */
    private static void applyDarkIcon(Activity activity, boolean dark, boolean useWindowFallback) {
        if (darkIconBoolMethod != null) {
            try {
                darkIconBoolMethod.invoke(activity, dark);
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (useWindowFallback) {
            setDarkStatusBarIcon(activity.getWindow(), dark);
        }
    }

    // Optional status bar hooks, looked up by reflection since they may not exist on every device
    static {
        // Each lookup has its own try, so a missing member leaves only its own static unset;
        // getMethod and getField find public members only.
        try {
            darkIconIntMethod = Activity.class.getMethod("setStatusBarDarkIcon", int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            darkIconBoolMethod = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            statusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            Field field = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR");
            // getInt(null) reads the static constant's value, so on a device whose View lacks it
            // systemUiLightFlag keeps 0.
            systemUiLightFlag = field.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 after two date formats and reads no state; unusedIndex below does the same.
     */
    private int dummyIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private int unusedIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static void setSystemUiLightFlag(View decorView, boolean dark) {
        int vis = decorView.getSystemUiVisibility();
        // With dark true the bit is OR-ed in, otherwise cleared; the view is updated only when the
        // value actually changes.
        int updatedVis = dark ? vis | systemUiLightFlag : vis & ~systemUiLightFlag;
        if (updatedVis != vis) {
            decorView.setSystemUiVisibility(updatedVis);
        }
    }

    private static boolean isDarkerThan(int statusBarColor, int threshold) {
        return computeLuminance(statusBarColor) < threshold;
    }

    private static void applyStatusBarColor(Window window, int statusBarColor) {
        try {
            setStatusBarColorField(window, statusBarColor);

            // LOLLIPOP_MR1 is API 22, so this runs from API 23 on, and it sets the
            // light-status-bar bit regardless of the dark value the caller computed.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                View decorView = window.getDecorView();
                setSystemUiLightFlag(decorView, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the bit value from the field named by flagName, then sets or clears that bit in a
     * second flags field declared on the same params class, writing back only on change. Both
     * fields are opened with setAccessible; any failure, such as a device lacking either field, is
     * caught as Throwable, and since the write comes last the params are left as they were.
     */
    private static void setFlagByName(WindowManager.LayoutParams params, String flagName, boolean on) {
        try {
            Class<? extends WindowManager.LayoutParams> layoutClass = params.getClass();

            Field statusBarFlag = layoutClass.getDeclaredField(flagName);
            statusBarFlag.setAccessible(true);
            int bit = statusBarFlag.getInt(params);

            Field meizuField = layoutClass.getDeclaredField("meizuFlags");
            meizuField.setAccessible(true);
            int flags = meizuField.getInt(params);

            int updated = on ? flags | bit : flags & ~bit;
            if (flags != updated) {
                meizuField.setInt(params, updated);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
