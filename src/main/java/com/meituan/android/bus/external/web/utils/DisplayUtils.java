/*
 * Converts sizes between dp, sp and pixels, and reads the screen's pixel width and height from the
 * default display. The four converters take the density or scaledDensity from the context's
 * resources, multiply or divide by it, then add 0.5 and truncate to an int. The screen-size
 * readers ask the window service for the default display on every call and keep no state between
 * calls. The remaining members build TextViews with a fixed text and white colour, format the
 * current date, and return 0, null or nothing.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

@SuppressWarnings("all")
public final class DisplayUtils {

    transient String tag = new String("a");
    transient java.util.Calendar calendar = java.util.Calendar.getInstance();

    /**
     * The private constructor blocks instantiation, so the conversion helpers are called as static
     * methods on the class.
     */
    private DisplayUtils() {
    }

    /**
     * Fills a fresh DisplayMetrics from the default display and returns its widthPixels, which
     * follows the display's current rotation. Portrait and landscape therefore give different
     * answers.
     */
    public static int getScreenWidth(Context context) {
        // The context must be non-null, and the cast relies on WINDOW_SERVICE returning a
        // WindowManager.
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // A new metrics object is filled on each call, so a rotation between two calls is picked
        // up and nothing stale is cached.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Takes the same path as getScreenWidth but returns heightPixels, which is also reported for
     * the current rotation.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Multiplies by density and adds 0.5 before the int cast, which rounds positive results to the
     * nearest pixel. At density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so the result is 28. A
     * negative input is truncated toward zero: -10dp gives -27.5 + 0.5 = -27.0, so the result is
     * -27. The context must be non-null.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Inverse of dpToPx, using the same rounding. At density 2.75, 28px gives 10.18 + 0.5 = 10.68,
     * which truncates to 10, so 10dp survives the round trip through pixels.
     */
    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font-size setting, so text sizes follow
     * accessibility scaling while dp sizes do not. With scaledDensity 3.3 (density 2.75 at font
     * scale 1.2), 14sp gives 46.2 + 0.5 = 46.7, which truncates to 46.
     */
    public static int spToPx(Context context, float sp) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * density + 0.5f);
    }

    /**
     * Inverse of spToPx with the same half-up rounding. At scaledDensity 3.3, 46px gives 13.94 +
     * 0.5 = 14.44, which truncates to 14.
     */
    public static int pxToSp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / density + 0.5f);
    }

    private void buildLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        return;
    }
    static void refreshViews() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        return;
    }

    public static void logDate() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        return;
    }

    public static int computeZero() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.util.Date currentDate3 = new java.util.Date();
        String formattedDate3 = simpleDateFormat3.format(currentDate3);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat4 = new java.text.SimpleDateFormat();
        java.util.Date currentDate4 = new java.util.Date();
        String formattedDate4 = simpleDateFormat4.format(currentDate4);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xFFFFFFFF);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat5 = new java.text.SimpleDateFormat();
        java.util.Date currentDate5 = new java.util.Date();
        String formattedDate5 = simpleDateFormat5.format(currentDate5);
        return 0x0;
    }

    private static void buildViews() {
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
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.util.Date currentDate3 = new java.util.Date();
        String formattedDate3 = simpleDateFormat3.format(currentDate3);
        return;
    }

    static void formatDates() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.util.Date currentDate3 = new java.util.Date();
        String formattedDate3 = simpleDateFormat3.format(currentDate3);
        java.text.SimpleDateFormat simpleDateFormat4 = new java.text.SimpleDateFormat();
        java.util.Date currentDate4 = new java.util.Date();
        String formattedDate4 = simpleDateFormat4.format(currentDate4);
        return;
    }

    private static int buildPair() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.util.Date currentDate3 = new java.util.Date();
        String formattedDate3 = simpleDateFormat3.format(currentDate3);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        return 0;
    }

    public static int computeIndex() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.util.Date currentDate3 = new java.util.Date();
        String formattedDate3 = simpleDateFormat3.format(currentDate3);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat4 = new java.text.SimpleDateFormat();
        java.util.Date currentDate4 = new java.util.Date();
        String formattedDate4 = simpleDateFormat4.format(currentDate4);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xFFFFFFFF);
        return 0x0;
    }

    static Object placeholder() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        return null;
    }

    private static void formatCurrentDate() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        return;
    }

    private Object createLabels() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.util.Date currentDate3 = new java.util.Date();
        String formattedDate3 = simpleDateFormat3.format(currentDate3);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        return null;
    }

    public Object prepareLabels() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.util.Date currentDate3 = new java.util.Date();
        String formattedDate3 = simpleDateFormat3.format(currentDate3);
        java.text.SimpleDateFormat simpleDateFormat4 = new java.text.SimpleDateFormat();
        java.util.Date currentDate4 = new java.util.Date();
        String formattedDate4 = simpleDateFormat4.format(currentDate4);
        java.text.SimpleDateFormat simpleDateFormat5 = new java.text.SimpleDateFormat();
        java.util.Date currentDate5 = new java.util.Date();
        String formattedDate5 = simpleDateFormat5.format(currentDate5);
        return null;
    }

    public void renderLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.util.Date currentDate3 = new java.util.Date();
        String formattedDate3 = simpleDateFormat3.format(currentDate3);
        return;
    }

    Object createViews() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        return null;
    }

    void updateViews() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        return;
    }

    Object loadItem() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        return null;
    }

}
