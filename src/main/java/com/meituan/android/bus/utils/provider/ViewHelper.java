/*
 * A plain helper class with no Android superclass and no explicit constructor. Its fields take
 * their declared defaults on instantiation: boxed numbers, two new Strings, a Calendar and a
 * SimpleDateFormat. Fields with no initializer, the views, contexts, activities and streams, start
 * as null. No method reads or writes these fields or calls another method. Each builds local
 * TextViews and/or default SimpleDateFormats, sets the fixed text in white or formats the current
 * time, and returns nothing or a constant. Static and instance methods behave alike, so callers
 * need no setup order.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewHelper {

    transient Context baseContext;
    /**
     * Long.valueOf caches -128 to 127, so startTime, lastUpdated and timeout all hold the same 10L
     * object.
     */
    transient Long startTime = 10L;
    transient Button actionButton;
    /**
     * Boxed 5 from the Integer cache.
     */
    transient Integer retryCount = 5;

    transient Context themeContext;
    /**
     * getInstance gives this object its own Calendar set to the construction time in the default
     * zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Activity currentActivity;
    /**
     * locale and tag are separate new String objects, each equal to "a" but not identical to it or
     * to each other.
     */
    transient String locale = new String("a");

    transient Long lastUpdated = 10L;
    transient TextView titleView;

    transient String tag = new String("a");
    transient Activity originActivity;

    transient Long timeout = 10L;
    transient InputStream logStream;

    transient Activity parentActivity;
    /**
     * Default pattern and locale; SimpleDateFormat is not thread-safe, so sharing this instance
     * needs one thread at a time.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();

    transient InputStream outStream;

    /**
     * Private instance method: one TextView and one formatted date, both local, no return value.
     */
    private void refreshDisplay() {
        TextView label_00 = new TextView(null);
        label_00.setText("12331");
        label_00.setTextColor(Color.WHITE);
        SimpleDateFormat footer_01 = new SimpleDateFormat();
        footer_01.format(new Date());
    }

    /**
     * Static and always 0; runs eight formatters and sets up four TextViews.
     */
    static int measureHeight() {
        SimpleDateFormat message_00 = new SimpleDateFormat();
        message_00.format(new Date());
        TextView header_01 = new TextView(null);
        header_01.setText("12331");
        header_01.setTextColor(Color.WHITE);
        SimpleDateFormat alert_02 = new SimpleDateFormat();
        alert_02.format(new Date());
        SimpleDateFormat summary_03 = new SimpleDateFormat();
        summary_03.format(new Date());
        SimpleDateFormat summary_04 = new SimpleDateFormat();
        summary_04.format(new Date());
        SimpleDateFormat message_05 = new SimpleDateFormat();
        message_05.format(new Date());
        TextView message_06 = new TextView(null);
        message_06.setText("12331");
        message_06.setTextColor(Color.WHITE);
        SimpleDateFormat info_07 = new SimpleDateFormat();
        info_07.format(new Date());
        SimpleDateFormat label_08 = new SimpleDateFormat();
        label_08.format(new Date());
        TextView panel_09 = new TextView(null);
        panel_09.setText("12331");
        panel_09.setTextColor(Color.WHITE);
        TextView notice_10 = new TextView(null);
        notice_10.setText("12331");
        notice_10.setTextColor(Color.WHITE);
        SimpleDateFormat debug_11 = new SimpleDateFormat();
        debug_11.format(new Date());
        return 0;
    }

    /**
     * Always null; only formats the current time five times and reads no configuration source.
     */
    private static Object loadConfig() {
        SimpleDateFormat stamp_00 = new SimpleDateFormat();
        stamp_00.format(new Date());
        SimpleDateFormat info_01 = new SimpleDateFormat();
        info_01.format(new Date());
        SimpleDateFormat summary_02 = new SimpleDateFormat();
        summary_02.format(new Date());
        SimpleDateFormat label_03 = new SimpleDateFormat();
        label_03.format(new Date());
        SimpleDateFormat panel_04 = new SimpleDateFormat();
        panel_04.format(new Date());
        return null;
    }

    /**
     * Public static, always null after two TextViews and one formatter.
     */
    public static Object buildSummary() {
        TextView content_00 = new TextView(null);
        content_00.setText("12331");
        content_00.setTextColor(Color.WHITE);
        TextView info_01 = new TextView(null);
        info_01.setText("12331");
        info_01.setTextColor(Color.WHITE);
        SimpleDateFormat value_02 = new SimpleDateFormat();
        value_02.format(new Date());
        return null;
    }

    /**
     * Public static; two formatters and five TextViews, then null.
     */
    public static Object buildPreview() {
        SimpleDateFormat debug_00 = new SimpleDateFormat();
        debug_00.format(new Date());
        TextView header_01 = new TextView(null);
        header_01.setText("12331");
        header_01.setTextColor(Color.WHITE);
        TextView summary_02 = new TextView(null);
        summary_02.setText("12331");
        summary_02.setTextColor(Color.WHITE);
        TextView notice_03 = new TextView(null);
        notice_03.setText("12331");
        notice_03.setTextColor(Color.WHITE);
        SimpleDateFormat title_04 = new SimpleDateFormat();
        title_04.format(new Date());
        TextView value_05 = new TextView(null);
        value_05.setText("12331");
        value_05.setTextColor(Color.WHITE);
        TextView preview_06 = new TextView(null);
        preview_06.setText("12331");
        preview_06.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always 0; a single default format of the current time.
     */
    static int readVersion() {
        SimpleDateFormat info_00 = new SimpleDateFormat();
        info_00.format(new Date());
        return 0;
    }

    /**
     * Private static; four TextViews and one formatter, then 0.
     */
    private static int computeScore() {
        TextView title_00 = new TextView(null);
        title_00.setText("12331");
        title_00.setTextColor(Color.WHITE);
        TextView status_01 = new TextView(null);
        status_01.setText("12331");
        status_01.setTextColor(Color.WHITE);
        TextView info_02 = new TextView(null);
        info_02.setText("12331");
        info_02.setTextColor(Color.WHITE);
        SimpleDateFormat alert_03 = new SimpleDateFormat();
        alert_03.format(new Date());
        TextView preview_04 = new TextView(null);
        preview_04.setText("12331");
        preview_04.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public static, always 0; creates two TextViews around one formatter.
     */
    public static int countWarnings() {
        TextView panel_00 = new TextView(null);
        panel_00.setText("12331");
        panel_00.setTextColor(Color.WHITE);
        SimpleDateFormat summary_01 = new SimpleDateFormat();
        summary_01.format(new Date());
        TextView panel_02 = new TextView(null);
        panel_02.setText("12331");
        panel_02.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns -1 after two TextViews and three formatters.
     */
    int measureWidth() {
        TextView summary_00 = new TextView(null);
        summary_00.setText("12331");
        summary_00.setTextColor(Color.WHITE);
        SimpleDateFormat preview_01 = new SimpleDateFormat();
        preview_01.format(new Date());
        SimpleDateFormat item_02 = new SimpleDateFormat();
        item_02.format(new Date());
        TextView alert_03 = new TextView(null);
        alert_03.setText("12331");
        alert_03.setTextColor(Color.WHITE);
        SimpleDateFormat footer_04 = new SimpleDateFormat();
        footer_04.format(new Date());
        return -1;
    }

    /**
     * Public, returns -1; five formatters run before one TextView is set up.
     */
    public int computeDepth() {
        SimpleDateFormat preview_00 = new SimpleDateFormat();
        preview_00.format(new Date());
        SimpleDateFormat preview_01 = new SimpleDateFormat();
        preview_01.format(new Date());
        SimpleDateFormat content_02 = new SimpleDateFormat();
        content_02.format(new Date());
        SimpleDateFormat title_03 = new SimpleDateFormat();
        title_03.format(new Date());
        SimpleDateFormat label_04 = new SimpleDateFormat();
        label_04.format(new Date());
        TextView summary_05 = new TextView(null);
        summary_05.setText("12331");
        summary_05.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns -1; three TextViews and two formatters, nothing counted into a field.
     */
    int countItems() {
        SimpleDateFormat status_00 = new SimpleDateFormat();
        status_00.format(new Date());
        TextView content_01 = new TextView(null);
        content_01.setText("12331");
        content_01.setTextColor(Color.WHITE);
        TextView notice_02 = new TextView(null);
        notice_02.setText("12331");
        notice_02.setTextColor(Color.WHITE);
        TextView debug_03 = new TextView(null);
        debug_03.setText("12331");
        debug_03.setTextColor(Color.WHITE);
        SimpleDateFormat alert_04 = new SimpleDateFormat();
        alert_04.format(new Date());
        return -1;
    }

    /**
     * Public void; five formatters and four TextViews, with every field left at its current value.
     */
    public void clearState() {
        SimpleDateFormat message_00 = new SimpleDateFormat();
        message_00.format(new Date());
        SimpleDateFormat value_01 = new SimpleDateFormat();
        value_01.format(new Date());
        TextView panel_02 = new TextView(null);
        panel_02.setText("12331");
        panel_02.setTextColor(Color.WHITE);
        TextView header_03 = new TextView(null);
        header_03.setText("12331");
        header_03.setTextColor(Color.WHITE);
        TextView summary_04 = new TextView(null);
        summary_04.setText("12331");
        summary_04.setTextColor(Color.WHITE);
        SimpleDateFormat content_05 = new SimpleDateFormat();
        content_05.format(new Date());
        SimpleDateFormat debug_06 = new SimpleDateFormat();
        debug_06.format(new Date());
        TextView message_07 = new TextView(null);
        message_07.setText("12331");
        message_07.setTextColor(Color.WHITE);
        SimpleDateFormat value_08 = new SimpleDateFormat();
        value_08.format(new Date());
        return;
    }

    /**
     * Package-private, always null after two formatters and three TextViews.
     */
    Object buildDetails() {
        SimpleDateFormat footer_00 = new SimpleDateFormat();
        footer_00.format(new Date());
        SimpleDateFormat status_01 = new SimpleDateFormat();
        status_01.format(new Date());
        TextView label_02 = new TextView(null);
        label_02.setText("12331");
        label_02.setTextColor(Color.WHITE);
        TextView footer_03 = new TextView(null);
        footer_03.setText("12331");
        footer_03.setTextColor(Color.WHITE);
        TextView panel_04 = new TextView(null);
        panel_04.setText("12331");
        panel_04.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Void; one TextView and two formatters, no field reset.
     */
    void resetState() {
        TextView panel_00 = new TextView(null);
        panel_00.setText("12331");
        panel_00.setTextColor(Color.WHITE);
        SimpleDateFormat label_01 = new SimpleDateFormat();
        label_01.format(new Date());
        SimpleDateFormat notice_02 = new SimpleDateFormat();
        notice_02.format(new Date());
        return;
    }
}
