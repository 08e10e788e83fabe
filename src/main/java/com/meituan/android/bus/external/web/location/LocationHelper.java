/*
 * A plain helper, neither a View nor an Activity, whose methods build white text views carrying
 * the same fixed text and format the current date with default-pattern SimpleDateFormat instances,
 * then return a constant. No method calls another or takes arguments, and none reads or writes the
 * fields. As a result, the Object methods all return null, the int methods return 0 or -1, and the
 * void methods change nothing. Static and instance methods behave alike, so call order does not
 * matter and every call repeats the same work.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LocationHelper {
    transient Activity ownerActivity;
    transient Activity hostActivity;
    transient Context hostContext;
    transient Activity parentActivity;
    /**
     * Calendar.getInstance() fixes this to the moment the helper is constructed; no method here
     * reads or updates it.
     */
    transient Calendar clock = Calendar.getInstance();
    transient TextView headerView;
    transient TextView captionView;
    transient TextView footerView;
    transient Button confirmButton;
    transient Context themeContext;
    transient Context packageContext;
    transient TextView thumbView;
    transient InputStream inputStream;
    transient InputStream backupStream;
    /**
     * count, level and step all start at 5 and longValue at 10L; the boxed types could hold null,
     * but nothing here reassigns them.
     */
    transient Integer count = 5;
    transient Long longValue = 10L;
    /**
     * new String("a") makes a distinct String object equal to the literal, so text == "a" is false
     * while text.equals("a") is true.
     */
    transient String text = new String("a");
    transient Integer level = 5;
    transient Integer step = 5;
    /**
     * Both formatters use the no-argument constructor, so they produce the default pattern and
     * symbols of the default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Creates one white text view with the fixed text, which goes out of scope when the method
     * returns; no existing label is touched.
     */
    private void resetLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Creates two white text views and formats the current date four times with separate default
     * formatters; nothing is drawn or stored, so the helper is unchanged afterwards.
     */
    private void drawHeader() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
    }

    /**
     * Runs five date formats and builds four white text views, then returns null, so null is the
     * only result a caller can receive.
     */
    static Object loadDefault() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date six times and creates two white text views; the returned Object is
     * always null, so callers need a null check before using it.
     */
    public static Object buildDefaults() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        return null;
    }

    /**
     * Creates nine white text views and formats the date three times; no payload object is
     * assembled, and the method returns null.
     */
    Object buildPayload() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One date format with the default pattern, then null.
     */
    private static Object emptyResult() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        return null;
    }

    /**
     * Seven white text views and two date formats are created and left local; no state is captured
     * and the return value is null.
     */
    public Object snapshot() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * No arithmetic is done: after two date formats and one text view the method returns -1, so
     * for example 10 + computeOffset() gives 9.
     */
    private int computeOffset() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        return -1;
    }

    /**
     * Three text views and four date formats, then null; the formatters are created per call
     * instead of reusing dateFormat or timeFormat.
     */
    Object makeResult() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        return null;
    }

    /**
     * One text view and one date format; no field is cleared, so helper state is the same before
     * and after.
     */
    private void flushCache() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
    }

    /**
     * Returns the constant 0 after building two text views and one date format, so a loop bounded
     * by its result runs zero times.
     */
    public static int countEntries() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Nothing is summed: three text views and five date formats are built, and the method returns
     * 0.
     */
    static int sumValues() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return 0;
    }
}
