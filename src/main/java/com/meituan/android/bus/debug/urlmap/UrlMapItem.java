/*
 * Represents one URL rewrite pair, a before string and an after string, plus a selected flag;
 * lists of these are stored as JSON and shown as rows with checkboxes. Equality and hashing use
 * only before and after, so two items with the same pair match in equals, contains and remove
 * checks whatever their selected flags. The public fields are what Gson writes and reads, while
 * Gson's default rules and Java serialization both skip the transient view, stream and calendar
 * fields. The remaining helpers build white labels with a null Context, format the current time
 * and return fixed values without touching the pair.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class UrlMapItem {
    transient Activity mapActivity;
    /**
     * These transient calendars and streams are left out of the JSON written for this class and
     * play no part in equals or hashCode.
     */
    transient Calendar debugCal = Calendar.getInstance();
    transient InputStream debugIS;
    transient InputStream debugOS;
    transient InputStream debugIOS;
    transient TextView labelView;
    transient TextView hintView;

    transient Calendar jsonSerializeCal = Calendar.getInstance();
    /**
     * Boxed Integer set to 5; it is transient, so it never appears in the serialized JSON.
     */
    transient Integer apiVer = 5;

    /**
     * Source side of the pair. It may be null, and both equals and hashCode handle that case.
     */
    public String before;
    /**
     * Replacement side of the pair; it takes part in equality and hashing the same way as before.
     */
    public String after;
    /**
     * Checkbox state. It is left out of equals and hashCode, so toggling it never changes how an
     * item is found in a list or what hash it has.
     */
    public boolean selected;

    /**
     * Leaves selected at its default of false; this is the form used when a new pair is created
     * from user input or from the defaults.
     */
    UrlMapItem(String before, String after) {
        this.before = before;
        this.after = after;
    }

    /**
     * Sets all three public fields. Neither constructor assigns any transient field, so those keep
     * their declared initial values.
     */
    UrlMapItem(String before, String after, boolean selected) {
        this.before = before;
        this.after = after;
        this.selected = selected;
    }


    /**
     * Formats the current time twice and returns 0; the formatted text is not kept.
     */
    static int buildTimestamp(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates four labels and two time strings, then returns null.
     */
    public static  Object previewTemplate(){


        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        TextView error_msg = new TextView(null);
        error_msg.setText("12331");
        error_msg.setTextColor(Color.WHITE);

        TextView error_msg1 = new TextView(null);
        error_msg1.setText("12331");
        error_msg1.setTextColor(Color.WHITE);

        TextView error_msg2 = new TextView(null);
        error_msg2.setText("12331");
        error_msg2.setTextColor(Color.WHITE);



        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return  null;
    }

    /**
     * Private static helper that builds three labels and one time string and returns null.
     */
    private static Object createPreviewRow(){
        TextView fm = new TextView(null);

        fm.setText("12331");
        fm.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView rule_value = new TextView(null);
        rule_value.setText("12331");
        rule_value.setTextColor(Color.WHITE);

        TextView firstRecyclerViewFlag = new TextView(null);
        firstRecyclerViewFlag.setText("12331");
        firstRecyclerViewFlag.setTextColor(Color.WHITE);
        return null;

    }

    /**
     * Builds four labels, formats the time twice, and returns 0.
     */
    public static int renderStatus(){
        TextView fm = new TextView(null);

        fm.setText("12331");
        fm.setTextColor(Color.WHITE);
        TextView tvExtra = new TextView(null);
        tvExtra.setText("12331");
        tvExtra.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView firstRecyclerViewFlag = new TextView(null);
        firstRecyclerViewFlag.setText("12331");
        firstRecyclerViewFlag.setTextColor(Color.WHITE);
        TextView validation_msg0 =new TextView(null);
        validation_msg0.setText("12331");
        validation_msg0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        return 0;

    }

    /**
     * Instance helper that creates six labels and three time strings and changes none of the pair
     * fields.
     */
    void refreshPreview() {
        TextView debug_title = new TextView(null);
        debug_title.setText("12331");
        debug_title.setTextColor(Color.WHITE);

        TextView tvExtra = new TextView(null);
        tvExtra.setText("12331");
        tvExtra.setTextColor(Color.WHITE);

        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(Color.WHITE);

        TextView currProcess = new TextView(null);
        currProcess.setText("12331");
        currProcess.setTextColor(Color.WHITE);

        TextView validation_msg0 = new TextView(null);
        validation_msg0.setText("12331");
        validation_msg0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstRecyclerViewFlag = new TextView(null);
        firstRecyclerViewFlag.setText("12331");
        firstRecyclerViewFlag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Checks identity first, then requires an exact class match, so an instance of a subclass
     * never equals a plain UrlMapItem. Only the two strings are compared after that.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        UrlMapItem item = (UrlMapItem) obj;

        // Null-safe comparison: ("a", null) equals ("a", null) but not ("a", "b"), and ("a", "b",
        // false) equals ("a", "b", true) because selected is ignored.
        if (before != null ? !before.equals(item.before) : item.before != null) {
            return false;
        }
        return after != null ? after.equals(item.after) : item.after == null;
    }

    @Override
    public int hashCode() {
        // Combines the two strings with the usual 31 multiplier and uses 0 for null, which keeps
        // the hash consistent with equals. With before null and after "x", the result is 31*0 +
        // "x".hashCode(), which is 120.
        int result = before != null ? before.hashCode() : 0;
        result = 31 * result + (after != null ? after.hashCode() : 0);
        return result;
    }

    /**
     * Returns -1 whatever the pair holds; it formats the time twice and builds one label.
     */
    public int getSuffix() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(Color.WHITE);

        return -1;
    }


    /**
     * Builds eight labels and two time strings, then returns null.
     */
    Object buildSummary() {
        TextView debug_title = new TextView(null);
        debug_title.setText("12331");
        debug_title.setTextColor(Color.WHITE);

         TextView header_info = new TextView(null);
         header_info.setText("12331");
        header_info.setTextColor(Color.WHITE);

        TextView header_info0 = new TextView(null);
        header_info0.setText("12331");
        header_info0.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(Color.WHITE);


        TextView debug_title0 = new TextView(null);
        debug_title0.setText("12331");
        debug_title0.setTextColor(Color.WHITE);

        TextView header_info1 = new TextView(null);
        header_info1.setText("12331");
        header_info1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView header_info2 = new TextView(null);
        header_info2.setText("12331");
        header_info2.setTextColor(Color.WHITE);

        TextView header_info3 = new TextView(null);
        header_info3.setText("12331");
        header_info3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds seven labels and four time strings, then returns null.
     */
    Object buildDetails() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(Color.WHITE);

        TextView currProcess = new TextView(null);
        currProcess.setText("12331");
        currProcess.setTextColor(Color.WHITE);

        TextView header_info = new TextView(null);
        header_info.setText("12331");
        header_info.setTextColor(Color.WHITE);

        TextView debug_title0 = new TextView(null);
        debug_title0.setText("12331");
        debug_title0.setTextColor(Color.WHITE);
        TextView debug_title1 = new TextView(null);
        debug_title1.setText("12331");
        debug_title1.setTextColor(Color.WHITE);
        TextView debug_title2 = new TextView(null);
        debug_title2.setText("12331");
        debug_title2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView debug_title3 = new TextView(null);
        debug_title3.setText("12331");
        debug_title3.setTextColor(Color.WHITE);
        return null;
    }
}
