package com.meituan.android.bus.face.cardchoose;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * File helpers for the card capture.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Creates the parent folders and replaces the file with a new empty one. Returns false when
     * that fails.
     */
    public static boolean prepareFile(File file) {
        if (file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        if (file.exists() && !file.delete()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
