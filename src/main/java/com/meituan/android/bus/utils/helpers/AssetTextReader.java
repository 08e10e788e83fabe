/*
 * Reads a text asset into one string through readAssetAsString, the only method here whose result
 * depends on its input. The constructor is private, so the static methods are the entry points and
 * no outside code can create an instance to call the instance methods on. The other methods format
 * the current date with new SimpleDateFormat objects and configure TextViews created with a null
 * context. They discard both and return null, -1 or nothing.
 */
package com.meituan.android.bus.utils.helpers;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class AssetTextReader {

    /**
     * Transient, so Java serialization skips these fields; nothing in the class reads or assigns
     * them.
     */
    transient Activity activity;
    transient String placeholderText = new String("a");
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Long timeoutMs = 10L;
    transient InputStream assetStream;
    transient InputStream inputStream;
    transient TextView labelView;
    transient TextView infoView;
    transient Button titleView;

    private AssetTextReader() {
    }

    static Object placeholderFactory() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object placeholderObject() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date four times with fresh formatters and keeps none of the strings;
     * resetTimer below does the same.
     */
    private static void refreshFormatter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Joins the asset's lines with no separator, so line breaks are lost: an asset holding the
     * lines "a" and "b" yields "ab". A missing or unreadable asset raises IOException, which is
     * printed and turned into the empty string, so callers cannot tell an empty asset from a
     * failed read.
     */
    public static String readAssetAsString(@NonNull Context context, @NonNull String assetName) {
        try {
            InputStream inputStream = context.getAssets().open(assetName);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream));
            try {
                StringBuilder contentBuilder = new StringBuilder();
                String line;
                // readLine strips each line terminator and returns null at end of stream, which
                // ends the loop.
                while ((line = reader.readLine()) != null) {
                    contentBuilder.append(line);
                }
                return contentBuilder.toString();
            } finally {
                // Closing the reader also closes the asset stream, and the finally runs whether
                // the loop finishes or throws. An IOException from close reaches the catch below,
                // so the method then returns "".
                reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    static void resetTimer() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Configures two TextViews built with a null context and formats the date twice; nothing
     * leaves the method, which returns null.
     */
    private static Object buildViewObject() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    static Object createLayoutObject() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private int computeInt() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    Object createHolder() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    /**
     * Configures four TextViews and formats the date six times, then returns null; the views are
     * neither returned nor attached to anything.
     */
    Object buildLayoutObject() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }
}
