package com.meituan.android.bus.external.web.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Derives stable keys from user data.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * A deterministic, non-empty hex string for text under key (SHA-256 over key then text). An empty key is
     * allowed; a null text is treated as "null". Used as a per-user preference key.
     */
    public static String encrypt(byte[] key, String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            if (key != null) {
                digest.update(key);
            }
            digest.update(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            return HexUtil.toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
