package com.meituan.android.bus.scanqr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes the QR code in an image file (the album picture) with zxing off the main thread.
 */
public final class QrDecodeTask {

    /** The decode that runs now; ScanQR cancels it before starting the next one. */
    static DecodeTask task;

    /** Longest side the picture is scaled down to before decoding. */
    private static final int MAX_SIDE = 1600;

    private QrDecodeTask() {
    }

    public interface DecodeListener {
        /** The code's text, or null when the image holds none (or cannot be read). */
        void onDecoded(String text);
    }

    static class DecodeTask extends AsyncTask<String, Void, String> {
        private final DecodeListener listener;

        DecodeTask(DecodeListener listener) {
            this.listener = listener;
        }

        @Override
        protected String doInBackground(String... paths) {
            return decode(paths[0]);
        }

        @Override
        protected void onPostExecute(String text) {
            if (listener != null) {
                listener.onDecoded(text);
            }
        }
    }

    static String decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();

        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            // Photos with uneven light can still decode with the global threshold.
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            } catch (ReaderException e2) {
                return null;
            }
        }
    }
}
