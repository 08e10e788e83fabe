/*
 * Stand-in for the video-compression library's VideoController (an outside library that re-encodes
 * a video with MediaCodec to a smaller size). It does not re-encode: processVideo copies src to dst
 * and reports progress while copying.
 */
package com.meituan.android.bus.external.web.photo.video;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoController {

    public interface ProgressCallback {
        void onProgress(float progress);
    }

    private static final VideoController INSTANCE = new VideoController();

    public static VideoController getInstance() {
        return INSTANCE;
    }

    /**
     * Writes dst from src. mode is the library's quality (1 high, 2 medium, 3 low) and is not
     * used. Returns false when src cannot be read or dst cannot be written.
     */
    public boolean processVideo(String src, String dst, int mode, ProgressCallback callback) {
        if (src == null || dst == null) {
            return false;
        }
        File in = new File(src);
        long total = in.length();
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(in);
            output = new FileOutputStream(dst);
            byte[] buffer = new byte[64 * 1024];
            long done = 0;
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
                done += n;
                if (callback != null && total > 0) {
                    callback.onProgress(100f * done / total);
                }
            }
            if (callback != null) {
                callback.onProgress(100f);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
