/*
 * Shrinks an ID photo for upload. A file of 200 KiB or more is decoded, scaled to 600 pixels wide
 * when it is at least that wide, and re-encoded as JPEG at falling quality until it fits, then
 * written beside the original.
 */
package com.meituan.android.bus.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class ImageCompressor {

    static File compressImage(File file) {
        // 204800 bytes is 200 KiB; smaller files are returned unchanged.
        if (file.length() < 204800) {
            return file;
        }
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel, half the decode memory of ARGB_8888.
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), newOpts);
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();

        float canvasWidth = 600;
        // Keeps the aspect ratio: a 1200x900 image becomes 600x450. Images narrower than 600
        // pixels keep their size.
        float canvasHeight = h / (w / canvasWidth);

        if (w >= canvasWidth) {
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) canvasWidth, (int) canvasHeight, false);
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        int quality = 100;
        do {
            outputStream.reset();

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            // Quality drops by 5 from 100 to 10, then by 1, so encodes run at 100, 95, …, 15, 10,
            // 9, …, 1. The loop stops at the first output within 200 KiB, and the quality-1 output
            // is kept even if it is still larger.
            if (quality <= 10) {
                quality--;
            } else {
                quality -= 5;
            }

            if (outputStream.size() <= 204800 || quality <= 0) {
                break;
            }
        } while (true);

        // "id.png" becomes "id_compressed.jpg" in the same directory, overwriting any file of that
        // name.
        File compressed = new File(file.getParentFile(), file.getName().substring(0, file.getName().lastIndexOf(".")) + "_compressed.jpg");

        try {
            try (FileOutputStream fileStream = new FileOutputStream(compressed)) {
                outputStream.writeTo(fileStream);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            compressed.delete();
            return file;
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return compressed;
    }
}
