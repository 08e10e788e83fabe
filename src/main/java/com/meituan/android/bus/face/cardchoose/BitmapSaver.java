/*
 * Writes a Bitmap to a file in the given compression format and reports success. A null or
 * zero-sized bitmap, a failed FileUtils.prepareFile, an IOException or a false result from
 * compress all make it return false.
 */
package com.meituan.android.bus.face.cardchoose;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 将{@link Bitmap}保存为图片
 */
public final class BitmapSaver {

    public static boolean saveBitmap(Bitmap bmp, File outFile, Bitmap.CompressFormat format) {
        if (null == bmp || (0 == bmp.getWidth() || 0 == bmp.getHeight())) {
            return false;
        }
        if (FileUtils.prepareFile(outFile)) {
            System.out.println(bmp.getWidth() + ", " + bmp.getHeight());

            BufferedOutputStream bufferedOutputStream = null;
            try {
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outFile));
                // Quality 100 is the highest the compress API accepts. Its result is returned
                // directly, and the finally block closes the stream before the method returns.
                return bmp.compress(format, 100, bufferedOutputStream);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                FileUtils.closeQuietly( bufferedOutputStream );

            }
        }
        return false;
    }
}
