/*
 * Holds label, activity and timing fields alongside helpers that each build TextViews with the
 * same fixed text and white color and format the current time into strings that are not stored. No
 * helper reads or writes any field, so none depends on call order or on shared state. Those that
 * return a value return a constant: null, 0 or -1. Only the constructor touches instance state, by
 * creating dateFormat.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VideoLabelHelper {
    transient Context context;
    transient Activity activity;
    transient TextView firstLabel;
    transient TextView secondLabel;
    transient TextView thirdLabel;
    transient Activity ownerActivity;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient Long timeoutMillis = 10L;
    transient Long intervalMillis = 10L;
    transient SimpleDateFormat dateFormat;
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream stream;

    public VideoLabelHelper() {
        // dateFormat is the only field set here. The no-argument SimpleDateFormat uses the default
        // pattern and symbols of the default locale. The helpers below create their own formatters
        // instead of using this one.
        this.dateFormat = new SimpleDateFormat();
    }

    /**
     * Builds three labels and formats the time four times. Nothing leaves the method and no field
     * changes, so repeated calls have the same outcome.
     */
    void renderLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        // -1 is the packed ARGB int 0xFFFFFFFF, which is opaque white, the same value the other
        // classes in this package pass as Color.WHITE.
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Follows the same pattern as renderLabels with four labels and three formatted times. The
     * firstLabel, secondLabel and thirdLabel fields stay untouched.
     */
    void updateLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Always returns -1 after building two local labels and one date string.
     */
    private int refreshLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return -1;
    }

    /**
     * Static, so it cannot reach the instance fields. Returns null after four date formats and one
     * label.
     */
    public static Object getPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five labels are created in turn, each replacing the previous reference, and then null is
     * returned.
     */
    private static Object buildPlaceholder() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Builds one label and returns null.
     */
    static Object createEmptyView() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Always returns 0 after six date formats and three labels, none of which is kept.
     */
    public static int computeLabelCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds six labels and formats four dates, all local, then returns null.
     */
    static Object createPlaceholders() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Builds two labels. It returns nothing and changes no state.
     */
    private static void resetLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Always returns 0. The four items and three date strings do not affect the result.
     */
    public static int countItems() {
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        item = new TextView(null);
        item.setText("12331");
        item.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        item = new TextView(null);
        item.setText("12331");
        item.setTextColor(-1);
        item = new TextView(null);
        item.setText("12331");
        item.setTextColor(-1);
        return 0;
    }

    /**
     * Builds four labels and formats seven dates. No static or instance state changes.
     */
    public static void clearLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Always returns -1 after one date format and one label.
     */
    int getLabelIndex() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return -1;
    }

    /**
     * Always returns -1, whatever the five date formats and three labels before it do.
     */
    private int computeOffset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return -1;
    }

}
