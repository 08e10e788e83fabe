/*
 * Fetches an image over HTTP into a Bitmap, rescales a bitmap's height into a dp-based band or
 * onto a fixed height, converts dp to pixels, and shows or hides views. scaleBitmap calls dpToPx
 * to turn its 24dp and 40dp bounds into pixels. toggleView hands off to showView or hideView.
 * Failures are absorbed rather than thrown: loadBitmap returns null on any Exception, and
 * scaleBitmap returns its input when scaling runs out of memory. The remaining members build
 * TextViews with a fixed text and format the current date, returning constants.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressWarnings("all")
public final class ImageUtils {
    private static final String TAG = "v-util";

    transient java.io.InputStream inputStream;
    transient android.widget.Button closeButton;
    transient android.app.Activity hostActivity;
    transient Long timeout = 10L;
    transient String label = new String("a");
    transient android.widget.Button actionButton;
    transient android.app.Activity ownerActivity;
    transient Integer retryCount = 5;
    transient android.widget.Button retryButton;

    /**
     * The private constructor prevents instances, so the image and visibility helpers are used
     * through static calls.
     */
    private ImageUtils() {
    }

    private void formatThreeDates() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        return;
    }

    private void setupPlaceholders() {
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
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.util.Date currentDate3 = new java.util.Date();
        String formattedDate3 = simpleDateFormat3.format(currentDate3);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat4 = new java.text.SimpleDateFormat();
        java.util.Date currentDate4 = new java.util.Date();
        String formattedDate4 = simpleDateFormat4.format(currentDate4);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        return;
    }

    private static Object placeholderObject() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        return null;
    }
    private void initViews() {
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
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xFFFFFFFF);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xFFFFFFFF);
        return;
    }

    /**
     * dp转px
     *
     * @param context
     * @param dp
     * @return int
     */
    public static int dpToPx(Context context, float dp) {
        // Without a context the density is unknown, so the dp value is cast straight to an int.
        // For example, 40f becomes 40 and 24.9f becomes 24.
        if (context == null) {
            return (int) dp;
        }
        // At density 3, 40dp gives 120 + 0.5 = 120.5, which truncates to 120, and 24dp gives 72.5,
        // which truncates to 72. scaleBitmap relies on these as its pixel bounds.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * bitmap 根据高度缩放
     *
     * @param bitmap
     * @param isHeight 以bitmap的高为唯一标准
     * @return
     */
    public static Bitmap scaleBitmap(Context context, Bitmap bitmap, boolean isHeight) {
        // A null bitmap comes back as null, and a null context returns the bitmap unscaled, so
        // callers can pass results from loadBitmap straight in.
        if (bitmap == null || context == null) {
            return bitmap;
        }

        // Both bounds are dp values that become whole pixel counts through dpToPx, then are held
        // as floats for the proportional arithmetic below.
        final float targetHeightMax_dp = 40f;
        final float targetMinHeight_dp = 24f;

        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float targetHeight = dpToPx(context, targetHeightMax_dp);
        float targetMinHeight = dpToPx(context, targetMinHeight_dp);

        // In height mode the result is always exactly targetHeight tall, and the width keeps the
        // aspect ratio. At density 3, a 300x60 bitmap becomes w = 300*120/60 = 600 and h = 120, so
        // it grows; a 300x240 bitmap becomes 150x120, so it shrinks.
        if (isHeight) {
            // An exact match returns the same instance without creating a copy.
            if (h == targetHeight) {
                return bitmap;
            }
            w = w * targetHeight / h;
            h = targetHeight;
        } else {
            // In band mode, heights inside [targetMinHeight, targetHeight], bounds included, are
            // left alone. Shorter images are enlarged to the minimum and taller ones are reduced
            // to the maximum. At density 3 the band is 72 to 120: 200x50 becomes 288x72, 400x200
            // becomes 240x120, and 100x90 is returned as is.
            if (h >= targetMinHeight && h <= targetHeight) {
                return bitmap;
            } else if (h < targetMinHeight) {
                w = w * targetMinHeight / h;
                h = targetMinHeight;
            } else if (h > targetHeight) {
                w = w * targetHeight / h;
                h = targetHeight;
            }
        }

        // The casts truncate, so a very narrow image can collapse to zero width. For example,
        // 1x200 in band mode gives w = 1*120/200 = 0.6, which becomes 0. This guard then skips
        // scaling and returns the original, because createScaledBitmap rejects zero sizes.
        if ((int) w > 0 && (int) h > 0) {
            try {
                // The filter flag requests bilinear filtering. The new bitmap replaces the local
                // reference, and the source bitmap is not recycled here, so the caller still owns
                // it.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) w, (int) h, true);
            } catch (OutOfMemoryError e) {
                // 内存不足时返回原图
            }
        }
        return bitmap;
    }

    /**
     * 加载一个bitmap
     *
     * @param timeout 设置超时时间，单位毫秒
     * @return Bitmap
     */
    public static Bitmap loadBitmap(String url, int timeout) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither opens a connection; both
        // return null.
        Bitmap bitmap = null;
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        if (TextUtils.isEmpty(url)) {
            return bitmap;
        }
        try {
            // The cast assumes an http or https URL. Any other scheme yields a different
            // connection type, and the resulting ClassCastException is caught below, returning
            // null.
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Zero or negative values leave the connection's default connect timeout in place. The
            // value bounds only connection setup, not the time spent reading the body.
            if (timeout > 0) {
                connection.setConnectTimeout(timeout);
            }
            connection.setDoInput(true);
            // With caches allowed, the response can come from an installed HttpURLConnection
            // response cache instead of the network.
            connection.setUseCaches(true);
            connection.connect();
            inputStream = connection.getInputStream();
            // decodeStream returns null for data that is not a decodable image, so a null result
            // can mean a network failure or undecodable content.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            bitmap = null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
            }
        }

        return bitmap;
    }

    /**
     * 显示View
     *
     * @param view
     */
    public static void showView(View view) {
        // A null view is ignored, so callers need no null checks.
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏View
     *
     * @param view
     */
    public static void hideView(View view, boolean isGone) {
        if (view == null) {
            return;
        }
        // GONE also removes the view's space from layout, so siblings move into it. INVISIBLE
        // keeps the space and only stops drawing the view.
        view.setVisibility(isGone ? View.GONE : View.INVISIBLE);
    }

    /**
     * 控制View的显示和隐藏
     *
     * @param view   需要控制的view
     * @param isShow true显示，false隐藏
     * @param isGone isGone为true表示不存在，否则不可见
     */
    public static void toggleView(View view, boolean isShow, boolean isGone) {
        // The isGone flag matters only when hiding; null handling is left to showView and
        // hideView.
        if (isShow) {
            showView(view);
        } else {
            hideView(view, isGone);
        }
    }

    static int countLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        return 0x0;
    }

    public void renderAll() {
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
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xFFFFFFFF);
        return;
    }

    private void resetViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        return;
    }

    void refreshDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        return;
    }

    int computeCount() {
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
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        java.util.Date currentDate3 = new java.util.Date();
        String formattedDate3 = simpleDateFormat3.format(currentDate3);
        java.text.SimpleDateFormat simpleDateFormat4 = new java.text.SimpleDateFormat();
        java.util.Date currentDate4 = new java.util.Date();
        String formattedDate4 = simpleDateFormat4.format(currentDate4);
        return -0x1;
    }

    public void prepareViews() {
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
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        return;
    }

    Object createHolder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        return null;
    }

    int computeNegative() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        return -0x1;
    }

}
