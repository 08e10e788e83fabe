/*
 * Holds a set of transient fields and a group of methods that build TextViews with no Context.
 * Each method sets every label's text to "12331" and its color to -1, then formats the current
 * time with a new default SimpleDateFormat and discards the string. No method reads or changes the
 * fields. Each method returns a fixed value (null, -1 or nothing), so callers learn nothing from
 * what was built. The fields only start with the values set on their own lines until outside code
 * assigns them.
 */
package com.meituan.android.bus.home.ad;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AdDummyHolder {

    /**
     * The five Long fields named millis all start at 10 as boxed values; the code here never
     * changes them.
     */
    transient Long secondMillis = 10L;
    transient Long fifthMillis = 10L;
    /**
     * new String("a") makes a distinct instance, so a == comparison against the literal "a" is
     * false, while equals is true; the second and fifth tags behave the same way.
     */
    transient String firstTag = new String("a");
    transient Button confirmButton;
    /**
     * Calendar.getInstance() captures the time at construction in the default time zone and
     * locale, so the four calendars hold nearly the same moment.
     */
    transient Calendar fourthCalendar = Calendar.getInstance();
    /**
     * The four InputStream fields start as null and nothing in this class opens or closes them.
     */
    transient InputStream dataStream;
    transient InputStream iconStream;
    transient TextView subtitleView;
    transient Calendar firstCalendar = Calendar.getInstance();
    transient InputStream contextStream;
    transient InputStream bodyStream;
    transient Long firstMillis = 10L;
    transient Long thirdMillis = 10L;
    /**
     * The Context, Button and two TextView fields start as null; the labels built below are local
     * views, not these fields.
     */
    transient Context hostContext;
    transient String secondTag = new String("a");
    transient Long fourthMillis = 10L;
    transient String fifthTag = new String("a");
    transient Calendar secondCalendar = Calendar.getInstance();
    transient TextView titleView;
    transient Calendar thirdCalendar = Calendar.getInstance();

    /**
     * Private helper that builds five labels (title, subtitle, context, data, icon) and formats
     * the current date five times in between, discarding each string; it returns null.
     */
    private Object buildDummyRow() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        TextView dummyIcon = new TextView(null);
        dummyIcon.setText("12331");
        dummyIcon.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three labels and formats the date three times. It changes no field, so the titleView
     * and subtitleView fields stay as they were.
     */
    public void refreshDummyViews() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
    }

    /**
     * Formats the date eight times around two labels; only the formatting work differs from the
     * other helpers, and the return value is always null.
     */
    public Object createDummyObject() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static helper that builds two labels with no date formatting and returns null.
     */
    static Object createDummyRows() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        return null;
    }

    /**
     * Static and void: builds one label and formats the current date twice, keeping neither.
     */
    public static void showDummyLabels() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Despite the name, the result is not a date: it formats twice, builds three labels and
     * returns null.
     */
    Object formatDummyDate() {
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        return null;
    }

    /**
     * Builds six labels and formats the date twice, then returns -1 regardless of how many labels
     * were made.
     */
    public int countDummyLabels() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        TextView dummyIcon = new TextView(null);
        dummyIcon.setText("12331");
        dummyIcon.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyBody = new TextView(null);
        dummyBody.setText("12331");
        dummyBody.setTextColor(-1);
        return -1;
    }
}
