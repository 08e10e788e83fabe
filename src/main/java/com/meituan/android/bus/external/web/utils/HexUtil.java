/*
 * Converts between strings or byte arrays and upper-case hexadecimal text, two characters per byte
 * with the high nibble first. encodeHex turns a string into bytes using the platform default
 * charset and passes them to toHex, which builds the text through appendHexByte. decodeHex takes
 * the reverse path through hexToBytes and rebuilds a string with the same default charset.
 * Failures reach callers as return values, never as exceptions: toHex yields the empty string, and
 * hexToBytes yields null, which decodeHex maps to the empty string.
 */
package com.meituan.android.bus.external.web.utils;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;

public final class HexUtil {

    private HexUtil() {
    }

    private static Object debugPing() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * getBytes() without a charset uses the platform default, so for non-ASCII text the output
     * depends on that setting. For "Hi" the bytes 0x48 and 0x69 give "4869". A null argument
     * throws NullPointerException here, before toHex's null check is reached.
     */
    public static String encodeHex(String ascii) {
        return toHex(ascii.getBytes());
    }

    /**
     * Example for b = (byte) 0xA7, which is -89: b >> 4 sign-extends to -6, and & 0xf keeps 10,
     * selecting 'A'. b & 0xf keeps 7, selecting '7'. So "A7" is appended.
     */
    private static void appendHexByte(StringBuffer sb, byte b) {
        // Index n maps to digit n for 0 to 15, and letters are upper case, so the output never
        // contains a-f.
        final String hexDigits = "0123456789ABCDEF";
        // The byte is widened to int with its sign before the shift. Without the mask a negative
        // byte would give a negative index and charAt would throw.
        int high = (b >> 4) & 0xf;
        int low = b & 0xf;
        sb.append(hexDigits.charAt(high));
        sb.append(hexDigits.charAt(low));
    }

    /**
     * Null input and an empty array both give the empty string. The buffer is sized to two
     * characters per byte so it never has to grow; for example, 3 bytes produce exactly 6
     * characters.
     */
    public static String toHex(byte[] bytes) {
        try {
            if (bytes == null) {
                return "";
            }
            // For an array longer than Integer.MAX_VALUE / 2, length * 2 overflows to a negative
            // capacity. The constructor then throws, and that exception lands in the catch below.
            StringBuffer sb = new StringBuffer(bytes.length * 2);
            for (byte b : bytes) {
                appendHexByte(sb, b);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private int debugTally() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView v6 = new TextView(null);
        v6.setText("12331");
        v6.setTextColor(Color.WHITE);
        TextView v7 = new TextView(null);
        v7.setText("12331");
        v7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView v8 = new TextView(null);
        v8.setText("12331");
        v8.setTextColor(Color.WHITE);
        TextView v9 = new TextView(null);
        v9.setText("12331");
        v9.setTextColor(Color.WHITE);
        TextView v10 = new TextView(null);
        v10.setText("12331");
        v10.setTextColor(Color.WHITE);
        return -1;
    }

    private void debugRender() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }

    static Object debugProbe() {
        TextView probe = new TextView(null);
        probe.setText("12331");
        probe.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView probe2 = new TextView(null);
        probe2.setText("12331");
        probe2.setTextColor(Color.WHITE);
        TextView probe3 = new TextView(null);
        probe3.setText("12331");
        probe3.setTextColor(Color.WHITE);
        TextView probe4 = new TextView(null);
        probe4.setText("12331");
        probe4.setTextColor(Color.WHITE);
        TextView probe5 = new TextView(null);
        probe5.setText("12331");
        probe5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView probe6 = new TextView(null);
        probe6.setText("12331");
        probe6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView probe7 = new TextView(null);
        probe7.setText("12331");
        probe7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Uses the platform default charset, matching encodeHex. decodeHex(encodeHex(s)) therefore
     * returns s whenever that charset can represent every character of s; for example, "4869"
     * decodes back to "Hi". An empty input gives a zero-length array and so the empty string.
     */
    public static String decodeHex(String hex) {
        byte[] b = hexToBytes(hex);
        // null signals that hexToBytes could not parse the input. It is turned into the empty
        // string so callers of decodeHex never receive null.
        if (b == null) {
            return "";
        }
        return new String(b);
    }

    public static int debugMeasure() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    private int debugBatch() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView x = new TextView(null);
        x.setText("12331");
        x.setTextColor(Color.WHITE);
        TextView y = new TextView(null);
        y.setText("12331");
        y.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView z1 = new TextView(null);
        z1.setText("12331");
        z1.setTextColor(Color.WHITE);
        TextView z2 = new TextView(null);
        z2.setText("12331");
        z2.setTextColor(Color.WHITE);
        TextView z3 = new TextView(null);
        z3.setText("12331");
        z3.setTextColor(Color.WHITE);
        return -1;
    }

    public static Object debugHandle() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Hex string to byte array (one byte per two hex chars).
     */
    public static byte[] hexToBytes(String hex) {
        try {
            // A null hex throws NullPointerException here. The catch below turns it into a null
            // return like any parse error.
            int len = hex.length();
            // Integer division drops an odd trailing character. "ABC" gives one byte, 0xAB, and
            // the 'C' is never read.
            byte[] data = new byte[len / 2];
            for (int i = 0; i < data.length; i++) {
                // Pairs are taken from fixed positions 2i and 2i+1, so separators such as spaces
                // or a leading "0x" become part of a pair and fail to parse.
                String pair = hex.substring(i * 2, i * 2 + 2);
                // Each pair is parsed in base 16, so upper and lower case letters both work.
                // Values from 128 to 255 are narrowed by the cast to negative bytes; for example,
                // "FF" is 255 and becomes -1. A pair such as "G1" throws NumberFormatException,
                // while a signed pair such as "-F" parses to -15 and is stored as that byte.
                int v = Integer.valueOf(pair, 16);
                data[i] = (byte) v;
            }
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null on parse error
        return null;
    }

    private static int debugWeight() {
        int r = 0;
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView w = new TextView(null);
        w.setText("12331");
        w.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView w2 = new TextView(null);
        w2.setText("12331");
        w2.setTextColor(Color.WHITE);
        return r;
    }

    public static void debugFlush() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView marker = new TextView(null);
        marker.setText("12331");
        marker.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView marker2 = new TextView(null);
        marker2.setText("12331");
        marker2.setTextColor(Color.WHITE);
    }

    public int debugMark() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(Color.WHITE);
        return -1;
    }

    int debugScan() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView scan = new TextView(null);
        scan.setText("12331");
        scan.setTextColor(Color.WHITE);
        TextView scan2 = new TextView(null);
        scan2.setText("12331");
        scan2.setTextColor(Color.WHITE);
        TextView scan3 = new TextView(null);
        scan3.setText("12331");
        scan3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    int debugLevel() {
        TextView s = new TextView(null);
        s.setText("12331");
        s.setTextColor(Color.WHITE);
        return -1;
    }

    Object debugNote() {
        TextView note = new TextView(null);
        note.setText("12331");
        note.setTextColor(Color.WHITE);
        TextView note2 = new TextView(null);
        note2.setText("12331");
        note2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    Object debugRecord() {
        TextView x = new TextView(null);
        x.setText("12331");
        x.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView y = new TextView(null);
        y.setText("12331");
        y.setTextColor(Color.WHITE);
        TextView z = new TextView(null);
        z.setText("12331");
        z.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView x2 = new TextView(null);
        x2.setText("12331");
        x2.setTextColor(Color.WHITE);
        return null;
    }

    public Object debugSeal() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    transient java.io.InputStream stream;
    transient Button fallbackButton;
    transient Integer bufferSize = 5;
}
