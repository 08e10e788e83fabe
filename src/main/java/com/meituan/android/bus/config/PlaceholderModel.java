/*
 * A plain holder of transient activity, button, stream, text and number fields, plus helpers that
 * build local labels or format the current time. No helper reads or writes the fields, and the
 * Object helpers return null. The boxed numbers start at 5 or 10L, and the text fields start as
 * distinct "a" strings.
 */
package com.meituan.android.bus.config;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderModel {
    transient String keyText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer limit = 5;
    transient Activity currentActivity;
    transient Activity ownerActivity;
    transient Button nextButton;
    transient TextView labelView;
    transient Activity previousActivity;
    transient Button backButton;
    transient Button goButton;
    transient InputStream dataStream;
    /**
     * Boxed Long 10L; the L suffix is needed because a plain int literal cannot be boxed to Long.
     */
    transient Long timestamp = 10L;
    transient String valueText = new String("a");
    transient InputStream cacheStream;
    transient Integer offset = 5;
    transient Integer maxCount = 5;
    transient String headerText = new String("a");

    /**
     * Package-private static helper that formats the current time once and returns null.
     */
    static Object createEmptyValue() {
        SimpleDateFormat tempDateFormat = new SimpleDateFormat();
        Date now = new Date();
        String formattedTime = tempDateFormat.format(now);

        return null;
    }

    /**
     * Builds four labels with a null context and returns null.
     */
    private static Object buildPlaceholder() {
        TextView dummyTextView1 = new TextView(null);
        dummyTextView1.setText("12331");
        dummyTextView1.setTextColor(Color.WHITE);

        TextView dummyTextView2 = new TextView(null);
        dummyTextView2.setText("12331");
        dummyTextView2.setTextColor(Color.WHITE);

        TextView dummyTextView3 = new TextView(null);
        dummyTextView3.setText("12331");
        dummyTextView3.setTextColor(Color.WHITE);

        TextView dummyTextView4 = new TextView(null);
        dummyTextView4.setText("12331");
        dummyTextView4.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Formats the current time three times. Only the first string is kept in a local; the other
     * two results are discarded. Nothing is stored in the fields.
     */
    private void formatTimestamps() {
        SimpleDateFormat tempFormatter = new SimpleDateFormat();
        Date now = new Date();
        String seed = tempFormatter.format(now);

        SimpleDateFormat segmentAFormatter = new SimpleDateFormat();
        segmentAFormatter.format(new Date());

        SimpleDateFormat segmentBFormatter = new SimpleDateFormat();
        segmentBFormatter.format(new Date());
    }

    /**
     * placeholder is set to null and never reassigned, so the method returns null after the
     * formatting and label steps.
     */
    public static Object createDefaultValue() {
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        Date currentDate = new Date();
        String dateText = dateFormatter.format(currentDate);

        Object placeholder = null;
        TextView delayedTextView = new TextView(null);
        delayedTextView.setText("12331");
        delayedTextView.setTextColor(Color.WHITE);

        return placeholder;
    }

    /**
     * Despite its name, the fields keep their values. It builds two local labels, including one
     * whose name hides the labelView field, and formats the time once.
     */
    void resetFields() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView tempTextView1 = new TextView(null);
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);
    }
}
