/*
 * Produces a stable per-install device identifier for the face flow and keeps it both in a static
 * field and in shared preferences, so after the first success it is read back rather than
 * recomputed. getDeviceId checks the memory cache, then preferences, then derives a value from the
 * telephony id or from build properties plus ANDROID_ID. It hashes that value with sha256Hex into
 * uppercase hex and stores it. generateRandomId supplies a random 64-character value when there is
 * no context or the derivation throws.
 */
package com.meituan.android.bus.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

@SuppressLint("HardwareIds")
public final class DeviceIdProvider {

    /**
     * An empty string means not yet loaded; once getDeviceId fills it, later calls return it
     * directly.
     */
    private static String cachedDeviceId = "";

    @SuppressLint("MissingPermission")
    public static synchronized String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }
        // Without a context nothing can be read or stored, so a fresh random id is returned and
        // the cache stays empty; each such call gives a different value.
        if (context == null) {
            return generateRandomId();
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_DEVICES_ID", Context.MODE_PRIVATE);
        cachedDeviceId = sharedPreferences.getString("KEY_FACE_DEVICE_ID", "");
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }
        try {
            // The telephony id is tried only below Android Q and only with READ_PHONE_STATE
            // granted; otherwise the pseudo id below is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null &&
                            !TextUtils.isEmpty(tm.getDeviceId())) {
                        cachedDeviceId = tm.getDeviceId();
                    }
                }
            }

            if (TextUtils.isEmpty(cachedDeviceId)) {
                // "35" followed by one digit per build property
                String pseudoId = "35";
                // Each property adds its length modulo 10, e.g. a BOARD of "msm8998" (7 chars)
                // adds "7" and a BRAND of "google" adds "6", giving "35" plus 13 digits.
                pseudoId = pseudoId + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                        + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                        Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
                        Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 +
                        Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 +
                        Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;

                @SuppressLint("HardwareIds") String androidId = Settings.Secure
                        .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // ANDROID_ID is appended so that devices with matching build strings still get
                // different values.
                cachedDeviceId = pseudoId + androidId;
            }

            // Whichever source was used, what gets stored is its SHA-256 as uppercase hex, so the
            // raw telephony id or ANDROID_ID is not kept.
            cachedDeviceId = sha256Hex(cachedDeviceId).toUpperCase();
            if (cachedDeviceId.length() > 64) {
                cachedDeviceId = cachedDeviceId.substring(0, 64).toUpperCase();
            }
            cachedDeviceId = cachedDeviceId.trim();
        } catch (Exception e) {
            // Any exception while reading or hashing falls back to a random id, which is then
            // persisted just like a derived one.
            cachedDeviceId = generateRandomId();
        }

        // apply writes asynchronously; later calls in this process are served from cachedDeviceId
        // anyway.
        sharedPreferences.edit().putString("KEY_FACE_DEVICE_ID", cachedDeviceId).apply();
        return cachedDeviceId;
    }

    private static String generateRandomId() {
        // Three UUIDs give 96 hex digits once the hyphens are removed, and the first 64 are kept
        // so the length matches a SHA-256 hex string.
        String s = UUID.randomUUID().toString() + UUID.randomUUID().toString() + UUID.randomUUID().toString().toUpperCase();
        StringBuilder sb = new StringBuilder(s);
        String str = sb.toString().replaceAll("-", "");
        sb.setLength(0);
        sb.append(str.substring(0, 64));
        return sb.toString();
    }

    private static String sha256Hex(String s) {
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(s.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"), and a value
                // like 0x0a gets a leading zero, so every byte becomes two characters.
                String temp = Integer.toHexString(aByte & 0xFF);
                if (temp.length() == 1) {
                    sb.append("0");
                }
                sb.append(temp);
            }

            result = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
}
