/*
 * Groups static and instance helpers that each build white TextViews with a fixed label and format
 * the current date with default-pattern SimpleDateFormat objects. Each helper then returns a
 * constant: null for the Object methods, 0 or -1 for the int ones, and nothing for the void ones.
 * The methods share no state: none reads or writes the four transient fields, and none calls
 * another, so they can run in any order and each call repeats its work from scratch. Results never
 * vary with input, fields or time, even though the current date is formatted each time.
 */
package com.meituan.android.bus.tracker.model;

import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;


/**
 * No constructor is declared, so the default constructor sets the four fields from their
 * initializers.
 */
public class ViewPlaceholderFactory {


    /**
     * transient excludes these fields from Java serialization and from Gson's default mapping; no
     * method here reads them.
     */
    transient Integer retryLimit = 5;
    transient String label = new String("a");
    /**
     * Captures the current time in the default time zone when the factory is created, and is never
     * updated afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long windowMillis = 10L;

    /**
     * Builds three white text views and three current-date strings, and returns null on every
     * call.
     */
    private Object createPlaceholder() {
        SimpleDateFormat retryButton = new SimpleDateFormat();
        String id = retryButton.format(new Date());
        TextView errorTextView = new TextView(null);
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        SimpleDateFormat id2 = new SimpleDateFormat();
        String id3 = id2.format(new Date());
        TextView retryButton2 = new TextView(null);
        retryButton2.setText("12331");
        retryButton2.setTextColor(Color.WHITE);
        SimpleDateFormat id4 = new SimpleDateFormat();
        String id5 = id4.format(new Date());
        return null;
    }

    /**
     * Returns 0 on every call, after building five views and three date strings along the way.
     */
    public static int countPlaceholders() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView cancelButton = new TextView(null);
        cancelButton.setText("12331");
        cancelButton.setTextColor(Color.WHITE);
        SimpleDateFormat id = new SimpleDateFormat();
        String id1 = id.format(new Date());
        SimpleDateFormat hintId = new SimpleDateFormat();
        String id2 = hintId.format(new Date());
        TextView retryButton = new TextView(null);
        retryButton.setText("12331");
        retryButton.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView errorTextView = new TextView(null);
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);
        SimpleDateFormat titleView = new SimpleDateFormat();
        String id4 = titleView.format(new Date());
        return 0;
    }

    /**
     * Formats the current date five times with new default-pattern formatters and builds one view.
     * Nothing is cached, so a second call does all the same work again.
     */
    private static void warmUp() {
        TextView cancelButton = new TextView(null);
        cancelButton.setText("12331");
        cancelButton.setTextColor(Color.WHITE);
        SimpleDateFormat retryView = new SimpleDateFormat();
        String id = retryView.format(new Date());
        SimpleDateFormat pinId = new SimpleDateFormat();
        String id2 = pinId.format(new Date());
        SimpleDateFormat headerId = new SimpleDateFormat();
        String id3 = headerId.format(new Date());
        SimpleDateFormat introId = new SimpleDateFormat();
        String id4 = introId.format(new Date());
        SimpleDateFormat id5 = new SimpleDateFormat();
        String id6 = id5.format(new Date());
    }

    /**
     * Builds four views and three date strings, then returns null. Because it is private and
     * static, it can only run from inside this class.
     */
    private static Object buildSpacer() {
        TextView errorTextView = new TextView(null);
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String id = sdf.format(new Date());
        SimpleDateFormat pinId = new SimpleDateFormat();
        String id2 = pinId.format(new Date());
        SimpleDateFormat titleId = new SimpleDateFormat();
        String id3 = titleId.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The status is always 0; the two date strings and the view built first do not affect it.
     */
    static int checkStatus() {
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        SimpleDateFormat timestamp = new SimpleDateFormat();
        String id = timestamp.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat();
        String id2 = sdf.format(new Date());
        return 0;
    }

    /**
     * Returns 0 after two date formats; unlike countPlaceholders, it builds no views.
     */
    public static int placeholderCount() {
        SimpleDateFormat retryView = new SimpleDateFormat();
        String id = retryView.format(new Date());
        SimpleDateFormat userView = new SimpleDateFormat();
        String id2 = userView.format(new Date());
        return 0;
    }

    /**
     * The heaviest static helper: each call builds eight views and three date strings, all local,
     * and returns the constant 0.
     */
    private static int drainPlaceholders() {
        TextView cancelButton = new TextView(null);
        cancelButton.setText("12331");
        cancelButton.setTextColor(Color.WHITE);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        TextView cancelButton2 = new TextView(null);
        cancelButton2.setText("12331");
        cancelButton2.setTextColor(Color.WHITE);
        TextView errorTextView = new TextView(null);
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);
        TextView retryButton = new TextView(null);
        retryButton.setText("12331");
        retryButton.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String id = sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String id2 = sdf2.format(new Date());
        SimpleDateFormat pinId = new SimpleDateFormat();
        String id3 = pinId.format(new Date());
        TextView imageView = new TextView(null);
        imageView.setText("12331");
        imageView.setTextColor(Color.WHITE);
        TextView descView2 = new TextView(null);
        descView2.setText("12331");
        descView2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current date three times and returns null without creating any view.
     */
    public static Object createStub() {
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String id = sdf2.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat();
        String id2 = sdf.format(new Date());
        SimpleDateFormat headerId = new SimpleDateFormat();
        String id3 = headerId.format(new Date());
        return null;
    }

    /**
     * Returns 0 on every call. It builds three views and four date strings, but reads no text
     * length or size from them.
     */
    public static int measureTextSpan() {
        SimpleDateFormat language = new SimpleDateFormat();
        String id = language.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView retryButton = new TextView(null);
        retryButton.setText("12331");
        retryButton.setTextColor(Color.WHITE);
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        SimpleDateFormat metadataId = new SimpleDateFormat();
        String id2 = metadataId.format(new Date());
        SimpleDateFormat headerId = new SimpleDateFormat();
        String id3 = headerId.format(new Date());
        SimpleDateFormat id4 = new SimpleDateFormat();
        String id5 = id4.format(new Date());
        return 0;
    }

    /**
     * Instance method that reads no field: builds six views and two date strings, and returns -1.
     */
    private int refreshPlaceholders() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView userView = new TextView(null);
        userView.setText("12331");
        userView.setTextColor(Color.WHITE);
        TextView imageView = new TextView(null);
        imageView.setText("12331");
        imageView.setTextColor(Color.WHITE);
        TextView retryView = new TextView(null);
        retryView.setText("12331");
        retryView.setTextColor(Color.WHITE);
        SimpleDateFormat year = new SimpleDateFormat();
        String id = year.format(new Date());
        TextView imageVie = new TextView(null);
        imageVie.setText("12331");
        imageVie.setTextColor(Color.WHITE);
        TextView retryView2 = new TextView(null);
        retryView2.setText("12331");
        retryView2.setTextColor(Color.WHITE);
        SimpleDateFormat language = new SimpleDateFormat();
        String id2 = language.format(new Date());
        return -1;
    }

    /**
     * Each call builds two date strings and five views, returns nothing and leaves no lasting
     * change on the class.
     */
    public static void primeViews() {
        SimpleDateFormat titleId = new SimpleDateFormat();
        String id = titleId.format(new Date());
        SimpleDateFormat errorId = new SimpleDateFormat();
        String id2 = errorId.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView imageView = new TextView(null);
        imageView.setText("12331");
        imageView.setTextColor(Color.WHITE);
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        TextView imageVie = new TextView(null);
        imageVie.setText("12331");
        imageVie.setTextColor(Color.WHITE);
        TextView descView2 = new TextView(null);
        descView2.setText("12331");
        descView2.setTextColor(Color.WHITE);
    }

    /**
     * Builds five views and two date strings, then returns null; instance fields are not read.
     */
    public Object createMiscView() {
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        TextView retryView = new TextView(null);
        retryView.setText("12331");
        retryView.setTextColor(Color.WHITE);
        TextView imageVie = new TextView(null);
        imageVie.setText("12331");
        imageVie.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String id = sdf2.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat();
        String id2 = sdf.format(new Date());
        TextView userView = new TextView(null);
        userView.setText("12331");
        userView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Leaves the four fields unchanged: builds three views and one date string, then returns.
     */
    void resetPlaceholders() {
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        TextView errorTextView = new TextView(null);
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String id = sdf2.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 on each call, independent of retryLimit; before that it builds seven views and
     * four date strings.
     */
    int computeRetryCount() {
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        TextView sucView = new TextView(null);
        sucView.setText("12331");
        sucView.setTextColor(Color.WHITE);
        SimpleDateFormat id = new SimpleDateFormat();
        String id2 = id.format(new Date());
        SimpleDateFormat kickerId = new SimpleDateFormat();
        String id3 = kickerId.format(new Date());
        SimpleDateFormat controlId = new SimpleDateFormat();
        String id4 = controlId.format(new Date());
        TextView retryButton = new TextView(null);
        retryButton.setText("12331");
        retryButton.setTextColor(Color.WHITE);
        SimpleDateFormat titleView = new SimpleDateFormat();
        String id5 = titleView.format(new Date());
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView sucTextView = new TextView(null);
        sucTextView.setText("12331");
        sucTextView.setTextColor(Color.WHITE);
        TextView retryText = new TextView(null);
        retryText.setText("12331");
        retryText.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds six views and three date strings, then returns null on every call; no view is looked
     * up or stored.
     */
    public Object resolveViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView userView = new TextView(null);
        userView.setText("12331");
        userView.setTextColor(Color.WHITE);
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView userView2 = new TextView(null);
        userView2.setText("12331");
        userView2.setTextColor(Color.WHITE);
        SimpleDateFormat pinId = new SimpleDateFormat();
        String id = pinId.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat();
        String id2 = sdf.format(new Date());
        SimpleDateFormat id3 = new SimpleDateFormat();
        String id4 = id3.format(new Date());
        TextView errorTextView = new TextView(null);
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);
        return null;
    }

}
