/*
 * Keeps a Calendar and a boxed duration, plus two private helpers that build TextViews with a
 * fixed literal and white text and format the current time with default SimpleDateFormat
 * instances. Neither helper keeps any result, and neither reads or writes the fields.
 */
package com.meituan.android.bus.tracker;

import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {
    /**
     * Captures the current time in the default time zone and locale when the object is built;
     * transient, so Java serialization skips it.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long durationMillis = 10L;

    /**
     * Sets up two TextViews and four formatter/date pairs in sequence; each formatted string is
     * dropped, so the only effects are those of the constructors and setters.
     */
    private static void logDates() {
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

        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);

    }

    /**
     * Returns -1 whatever the views and formatted date produce.
     */
    private int measureSpan() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);


        return -1;
    }

}
