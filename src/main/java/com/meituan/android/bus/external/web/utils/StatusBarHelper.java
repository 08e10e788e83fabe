/*
 * Controls an Activity's status bar: dark or light icons, a fully transparent bar with content
 * drawn beneath it, or a solid colour darkened toward black by an alpha. It also offsets top views
 * and content children to account for the bar. The mode setters try a reflective MIUI window flag
 * and then, on API 23 and later, replace the decor view's whole system UI visibility. A later mode
 * call therefore overwrites flags set by an earlier one, such as the layout-stable flag from
 * setTransparentStatusBar. Colour and transparency need API 21 or later. Margin helpers read the
 * bar height from the platform dimension resource.
 */
package com.meituan.android.bus.external.web.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * StatusBar辅助类
 *
 */
@SuppressWarnings("all")
public final class StatusBarHelper {

    transient java.io.InputStream inputStream;
    transient java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
    transient java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();
    transient java.text.SimpleDateFormat stampFormat = new java.text.SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    /**
     * Out of 255, so the default darkens each channel to (255-112)/255, about 56%, of its value.
     * setStatusBarColorDefaultAlpha passes this value.
     */
    private static final int DEFAULT_ALPHA = 112;

    /**
     * 工具类禁止公共无参，一般静态方法
     */
    private StatusBarHelper() {
        // 禁止默认公共构造
    }

    /**
     * 设置白色StatusbBar
     * 包括黑色字符和图标
     *
     * @param activity 需要设置的activity
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setLightMode(Activity activity) {
        // API 19 and below return at once, so the reflective MIUI call and the flags run only on
        // API 21 and above.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return;
        }
        // On API 21 and 22 only the MIUI flag can change icon colour. The Meizu hook does nothing
        // in this class.
        applyMiuiFlag(activity, true);
        applyMeizuFlag(activity, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This replaces the entire visibility mask, so flags set earlier, such as
            // SYSTEM_UI_FLAG_LAYOUT_STABLE, are cleared. Content keeps drawing behind the bar,
            // which now has dark icons.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    void buildDummyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        return;
    }
    public static Object createPlaceholder() {
        return null;
    }
    /**
     * 设置深色StatusbBar
     * 包括亮色字符和图标
     *
     * @param activity 需要设置的activity
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setDarkMode(Activity activity) {
        // Mirrors setLightMode: passing false clears the MIUI flag. On API 23 and later only
        // LAYOUT_FULLSCREEN is kept, which drops LIGHT_STATUS_BAR so the icons turn light.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return;
        }
        applyMiuiFlag(activity, false);
        applyMeizuFlag(activity, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    static void buildSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        return;
    }

    /**
     * 设置状态栏全透明
     *
     * @param activity 需要设置的activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        // Order matters. The window is first made to draw a transparent bar over the layout, then
        // the content children stop fitting system windows so they extend under it instead of
        // being padded down.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return;
        }
        applyTransparentFlags(activity);
        setContentFitsWindows(activity, false);
    }

    /**
     * 设置状态栏颜色，并指定状态栏透明度alpha为默认值112
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     */
    public static void setStatusBarColorDefaultAlpha(Activity activity, @ColorInt int color) {
        applyStatusBarColor(activity, color, DEFAULT_ALPHA);
    }

    /**
     * 设置状态栏颜色
     * android 5.0 以下不支持改变状态栏颜色
     *
     * @param activity
     * @param color
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        // An alpha of 0 makes blendColor return the colour untouched, including its alpha byte.
        applyStatusBarColor(activity, color, 0);

    }

    /**
     * 状态栏颜色添加
     *
     * @param activity
     * @param color
     * @param statusBarAlpha  状态栏alpha值，透明为0
     */
    public static void applyStatusBarColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // Below API 21 this does nothing. DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
        // setStatusBarColor to apply, and TRANSLUCENT_STATUS is cleared because a translucent bar
        // ignores the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        }
    }

    /**
     * 给Activity的ContentView的子View设置fitsSystemWindows
     *
     * @param activity
     * @param fit      子View的fitsSystemWindows值
     */
    public static void setContentFitsWindows(Activity activity, boolean fit) {
        // Only direct children of the content frame that are ViewGroups are changed. This must run
        // after setContentView; before that the frame has no children and nothing changes.
        // Disabling clipToPadding lets those children draw into any inset padding.
        ViewGroup contentLayout = activity.findViewById(android.R.id.content);
        int count = contentLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = contentLayout.getChildAt(i);
            if (view instanceof ViewGroup) {
                view.setFitsSystemWindows(fit);
                ((ViewGroup) view).setClipToPadding(false);
            }
        }

        // The relayout applies the changed fitsSystemWindows values on the next layout pass.
        contentLayout.requestLayout();
    }

    /**
     * 顶部View增加一个statusbar高度的MarginTop
     *
     * @param context
     * @param defaultMarginResId 原有MarginTop的尺寸资源
     * @param view               顶部View，如topbar之类
     */
    public static void applyTopMarginWithStatusBar(Context context, @DimenRes int defaultMarginResId, View... view) {
        // On API 20 and above, the top margin is set to the resource value plus the bar height,
        // replacing the current margin, so repeated calls do not pile up. At density 3, an 8dp
        // resource (24px) plus a 72px bar gives 96px. Each view's layout params must be
        // MarginLayoutParams, or the cast throws.
        for (View v : view) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                MarginLayoutParams params = (MarginLayoutParams) v.getLayoutParams();
                params.topMargin = context.getResources().getDimensionPixelOffset(defaultMarginResId) + getStatusBarHeight(context);
                v.setLayoutParams(params);
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // The height is looked up by name in the platform's dimension resources. If the lookup
        // finds nothing, the id is 0 and the height returned is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 处理透明状态栏
     *
     * @param activity
     */
    private static void applyTransparentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets the layout extend under the status bar. LAYOUT_STABLE keeps
            // the reported insets steady when bars are shown or hidden.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            decorView.setFitsSystemWindows(false);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 清除状态栏背景绘制设置
     *
     * @param activity
     */
    private static void clearStatusBarFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    private static void applyMeizuFlag(@NonNull Activity activity, boolean dark) {
        // 空实现
    }

    /**
     * @param activity
     * @param dark     设置小米手机statusbar模式
     */
    private static void applyMiuiFlag(@NonNull Activity activity, boolean dark) {
        // MiuiWindowManager$LayoutParams exists only on MIUI builds. Elsewhere the lookup throws,
        // the catch swallows it, and the call has no effect. The static flag is read, then
        // setExtraFlags(value, mask) is called with the flag as mask, so only that bit changes: it
        // is set when dark is true and cleared when it is false.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParam = Class
                    .forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParam
                    .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int target = field.getInt(layoutParam);
            Method method = clazz.getMethod("setExtraFlags", int.class,
                    int.class);
            method.invoke(activity.getWindow(), dark ? target : 0, target);
        } catch (Exception e) {
        }
    }

    /**
     * 状态栏颜色值，向黑色混合
     *
     * @param color            颜色值
     * @param statusBarAlpha   状态栏透明度
     */
    private static int blendColor(@ColorInt int color, int statusBarAlpha) {
        // Alpha 0 returns the input untouched. Otherwise each channel is scaled by 1 - alpha/255
        // with half-up rounding, and the result is forced opaque. With alpha 112, 0xFF3399FF gives
        // red 51 to 29, green 153 to 86 and blue 255 to 143, producing 0xFF1D568F. The input's own
        // alpha byte is discarded.
        if (statusBarAlpha == 0) {
            return color;
        } else {
            float a = 1f - statusBarAlpha / 255f;
            int red = (color >> 16) & 0xff;
            int green = (color >> 8) & 0xff;
            int blue = color & 0xff;
            red = (int) (red * a + 0.5);
            green = (int) (green * a + 0.5);
            blue = (int) (blue * a + 0.5);
            return 0xff << 24 | red << 16 | green << 8 | blue;
        }
    }

}
