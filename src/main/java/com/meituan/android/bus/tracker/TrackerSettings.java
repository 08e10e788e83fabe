/*
 * A plain settings holder. A title, foot and thumb values, a visibility flag, an enabled flag and
 * an argument Bundle are read and written through getters and setters, with foot and thumb
 * starting at -1 and arguments at an empty Bundle. The class is not an Android component, so its
 * Activity, Context, view and stream fields are only references that something outside must
 * supply. Static and instance helpers among the accessors build detached TextViews, format the
 * current time and return 0, -1 or null without touching the settings fields.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerSettings {
    /**
     * The activity, stream and Context references start null; transient keeps them out of Java
     * serialization, unlike the private settings fields.
     */
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient InputStream dataStream;

    transient Context appContext;
    /**
     * Null until setTitle runs, and setTitle also accepts null.
     */
    private String title;
    /**
     * getFoot returns -1 until setFoot stores another value; every int, negatives included, is
     * accepted as is.
     */
    private int footValue = -1;
    /**
     * visible and enabled start false, the default for boolean fields.
     */
    private boolean visible;
    /**
     * Like footValue, it starts at -1 and is overwritten by setThumb with no range check.
     */
    private int thumbValue = -1;
    private boolean enabled;
    /**
     * Starts as an empty Bundle; setArguments can replace it with null, after which getArguments
     * returns null.
     */
    private Bundle arguments = new Bundle();
    transient TextView statusView;
    transient TextView titleView;
    transient String prefix = new String("a");
    /**
     * A SimpleDateFormat with the default pattern, like timeFormat; neither is used by the
     * helpers.
     */
    transient SimpleDateFormat numberFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * The four Long fields start at 10.
     */
    transient Long timeoutMillis = 10L;
    transient Button cancelButton;
    transient InputStream cacheStream;
    transient Long intervalMillis = 10L;
    transient Long pollMillis = 10L;
    transient InputStream fallbackStream;
    transient Button saveButton;
    transient Long delayMillis = 10L;

    /**
     * Interleaves three TextViews with five formatter/date pairs and returns null; no panel is
     * built from the settings.
     */
    private static Object buildPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);

        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);


        return null;
    }

    /**
     * Static, so it cannot reset any instance field; it only formats the time three times and sets
     * up one view.
     */
    static void resetState() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

    }

    /**
     * Returns 0, not the number of settings entries, after three formatter and two view blocks.
     */
    static int countEntries() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        return 0;
    }

    /**
     * Builds six TextViews and five formatter/date pairs and returns null.
     */
    static Object buildMenu() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);

        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);


        return null;
    }

    /**
     * Returns -1 after four formatter blocks and one view.
     */
    private int computeLevel() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);


        return -1;
    }

    /**
     * Returns 0; the three views are configured but never measured.
     */
    static int measureWidth() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        return 0;
    }

    /**
     * Returns 0 after eight TextViews and two formatter blocks, with no measurement done.
     */
    private static int measureHeight() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);


        return 0;
    }

    /**
     * Returns the stored Bundle itself, so changes the caller makes to it show up in later calls.
     */
    public Bundle getArguments() {
        return arguments;
    }

    /**
     * Stores the value unchanged; getThumb reads it back.
     */
    public void setThumb(int thumb) {
        this.thumbValue = thumb;
    }

    /**
     * The matching reader is getEnabled rather than an is-prefixed accessor.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns -1 whatever the two formatter blocks and one view produce.
     */
    int countLines() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);


        return -1;
    }

    /**
     * False until setVisible(true) is called.
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Returns the title field, which setTitle writes.
     */
    public String getTitle() {
        // Null if setTitle has not been called.
        return title;
    }

    /**
     * Overwrites the initial -1; no bounds are applied.
     */
    public void setFoot(int foot) {
        this.footValue = foot;
    }

    /**
     * Replaces the Bundle reference instead of copying into it, so the caller's Bundle becomes the
     * stored one.
     */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    /**
     * Accepts null, which getTitle then returns.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns -1 until setThumb has been called.
     */
    public int getThumb() {
        return thumbValue;
    }

    /**
     * Returns -1 until setFoot has been called.
     */
    public int getFoot() {
        return footValue;
    }

    /**
     * False until setEnabled(true) is called.
     */
    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Returns -1 after three formatter blocks and one view, not a width derived from any field.
     */
    int computeWidth() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);

        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);


        return -1;
    }

}
