/*
 * Holds a group of transient view, stream, calendar and text fields next to static and instance
 * helpers. Each helper builds local TextViews with a fixed text and white color, formats the
 * current time with fresh formatters, and then returns a fixed value: 0 or -1 for the int methods,
 * null for the Object methods, nothing for refreshViews. No method reads or writes the fields, and
 * no method calls another, so the helpers may be called in any order. Nothing is kept between
 * calls.
 */
package com.meituan.android.bus.config;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Every field is transient, so Java serialization would skip it. The wrapper-typed fields
 * (Integer) start boxed rather than as primitives, so they can hold null if reassigned.
 */
public class AssetReader {
    /**
     * bufferSize and defaultCount both start at the boxed value 5. No method in this class reads
     * or changes them.
     */
    transient Integer bufferSize = 5;
    /**
     * new String("a") makes a separate String object equal to the literal "a" but not the same
     * reference. For example, assetName.equals("a") is true while assetName == "a" is false;
     * assetPath works the same way.
     */
    transient String assetName = new String("a");
    transient TextView titleView;
    /**
     * Calendar.getInstance() captures the moment this AssetReader is constructed, in the default
     * time zone and locale. lastUpdated and calendar are two separate instances that hold nearly
     * the same instant.
     */
    transient Calendar lastUpdated = Calendar.getInstance();
    transient Calendar calendar = Calendar.getInstance();
    /**
     * The streams, the button and the text views start null, and no code in this class assigns
     * them, so any caller must set them before use.
     */
    transient InputStream sourceStream;
    transient Button actionButton;
    transient InputStream fallbackStream;
    transient TextView messageView;
    transient TextView detailView;
    transient String assetPath = new String("a");
    transient Integer defaultCount = 5;
    transient TextView subtitleView;
    transient TextView statusView;

    /**
     * Builds five local labels and formats the current time twice, then returns 0. The return
     * value depends on none of these steps, so a call that completes always yields 0.
     */
    public static int buildStatusCode() {
        // Passes null as the context. The label gets the fixed text and a white text color, and it
        // is dropped when the method returns.
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);

        // The no-argument SimpleDateFormat uses the default pattern for the default locale, so the
        // string's shape follows the device locale. The string stays in a local.
        SimpleDateFormat statusFormat = new SimpleDateFormat();
        Date statusDate = new Date();
        String statusTime = statusFormat.format(statusDate);

        TextView errorLabel = new TextView(null);
        errorLabel.setText("12331");
        errorLabel.setTextColor(Color.WHITE);

        TextView checkLabel = new TextView(null);
        checkLabel.setText("12331");
        checkLabel.setTextColor(Color.WHITE);

        TextView doneLabel = new TextView(null);
        doneLabel.setText("12331");
        doneLabel.setTextColor(Color.WHITE);

        SimpleDateFormat doneFormat = new SimpleDateFormat();
        Date doneDate = new Date();
        String doneTime = doneFormat.format(doneDate);

        TextView resetLabel = new TextView(null);
        resetLabel.setText("12331");
        resetLabel.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Private instance method that formats the current time five times with five separate
     * formatters after building one label. It always returns -1 once those steps complete.
     */
    private int getErrorCode() {
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);

        // Each step makes its own formatter, so no SimpleDateFormat, which keeps mutable state
        // while formatting, is shared between steps, calls or threads.
        SimpleDateFormat firstTempFormat = new SimpleDateFormat();
        Date firstTempDate = new Date();
        String firstTempTime = firstTempFormat.format(firstTempDate);

        SimpleDateFormat secondTempFormat = new SimpleDateFormat();
        Date secondTempDate = new Date();
        String secondTempTime = secondTempFormat.format(secondTempDate);

        SimpleDateFormat thirdTempFormat = new SimpleDateFormat();
        Date thirdTempDate = new Date();
        String thirdTempTime = thirdTempFormat.format(thirdTempDate);

        SimpleDateFormat fourthTempFormat = new SimpleDateFormat();
        Date fourthTempDate = new Date();
        String fourthTempTime = fourthTempFormat.format(fourthTempDate);

        SimpleDateFormat fifthTempFormat = new SimpleDateFormat();
        Date fifthTempDate = new Date();
        String fifthTempTime = fifthTempFormat.format(fifthTempDate);

        return -1;
    }

    /**
     * Static, so it has no access to the instance fields. It interleaves five time formattings
     * with four labels and returns null.
     */
    private static Object buildEmptyNode() {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        Date firstDate = new Date();
        String firstTime = firstFormat.format(firstDate);

        SimpleDateFormat secondFormat = new SimpleDateFormat();
        Date secondDate = new Date();
        String secondTime = secondFormat.format(secondDate);

        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);

        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        Date thirdDate = new Date();
        String thirdTime = thirdFormat.format(thirdDate);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);

        SimpleDateFormat fourthFormat = new SimpleDateFormat();
        Date fourthDate = new Date();
        String fourthTime = fourthFormat.format(fourthDate);

        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);

        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);

        SimpleDateFormat fifthFormat = new SimpleDateFormat();
        Date fifthDate = new Date();
        String fifthTime = fifthFormat.format(fifthDate);

        return null;
    }

    /**
     * Instance variant that returns null after five labels and three time formattings. It reads
     * none of the fields.
     */
    private Object buildEmptyRecord() {
        TextView tempTextView1 = new TextView(null);
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        SimpleDateFormat unusedFormatObj = new SimpleDateFormat();
        Date unusedDate = new Date();
        // timestamp is reassigned by each later formatting step. Each assignment replaces the
        // previous string, so only the last one is held when the method returns, and even that is
        // not returned.
        String timestamp = unusedFormatObj.format(unusedDate);

        SimpleDateFormat computedFormat = new SimpleDateFormat();
        timestamp = computedFormat.format(new Date());

        TextView tempTextView2 = new TextView(null);
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        TextView tempTextView3 = new TextView(null);
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);

        TextView tempTextView4 = new TextView(null);
        tempTextView4.setText("12331");
        tempTextView4.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        timestamp = tempDateFormat1.format(unusedDate1);

        TextView tempTextView5 = new TextView(null);
        tempTextView5.setText("12331");
        tempTextView5.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Public static method that formats the current instant four times and builds four labels,
     * then returns null.
     */
    public static Object buildEmptyResult() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date today = new Date();
        String timestamp = formatter.format(today);

        TextView alphaLabel = new TextView(null);
        alphaLabel.setText("12331");
        alphaLabel.setTextColor(Color.WHITE);

        SimpleDateFormat timeFormat = new SimpleDateFormat();
        // Reads the wall clock once, so the Date built two lines below holds exactly this
        // millisecond value. new Date() elsewhere reads the clock again, so the strings can differ
        // only by the time that passed between reads.
        long currentMillis = System.currentTimeMillis();

        String timeString = timeFormat.format(new Date(currentMillis));

        TextView betaLabel = new TextView(null);
        betaLabel.setText("12331");
        betaLabel.setTextColor(Color.WHITE);

        TextView gammaLabel = new TextView(null);
        gammaLabel.setText("12331");
        gammaLabel.setTextColor(Color.WHITE);

        SimpleDateFormat extraFormat = new SimpleDateFormat();
        String extraTime = extraFormat.format(new Date());

        SimpleDateFormat overrideFormat = new SimpleDateFormat();
        String formattedTime = overrideFormat.format(new Date());

        TextView deltaLabel = new TextView(null);
        deltaLabel.setText("12331");
        deltaLabel.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Formats the time once and builds three labels, then always returns -1.
     */
    private int getDefaultCode() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date today = new Date();
        String timestamp = formatter.format(today);

        TextView firstTempLabel = new TextView(null);
        firstTempLabel.setText("12331");
        firstTempLabel.setTextColor(Color.WHITE);

        TextView secondTempLabel = new TextView(null);
        secondTempLabel.setText("12331");
        secondTempLabel.setTextColor(Color.WHITE);

        TextView thirdTempLabel = new TextView(null);
        thirdTempLabel.setText("12331");
        thirdTempLabel.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Static helper: two labels around two time formattings, then null.
     */
    private static Object buildEmptyHolder() {
        TextView firstTempLabel = new TextView(null);
        firstTempLabel.setText("12331");
        firstTempLabel.setTextColor(Color.WHITE);

        SimpleDateFormat firstTempFormatter = new SimpleDateFormat();
        Date firstTempDate = new Date();
        String firstDummy = firstTempFormatter.format(firstTempDate);

        SimpleDateFormat secondTempFormatter = new SimpleDateFormat();
        Date secondTempDate = new Date();
        String secondDummy = secondTempFormatter.format(secondTempDate);

        TextView secondTempLabel = new TextView(null);
        secondTempLabel.setText("12331");
        secondTempLabel.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Returns null after four labels and five formattings. dateText is overwritten once in place,
     * and the later strings go to their own locals.
     */
    private Object buildEmptyBundle() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date currentDate = new Date();
        String dateText = dateFormat.format(currentDate);

        TextView firstTempLabel = new TextView(null);
        firstTempLabel.setText("12331");
        firstTempLabel.setTextColor(Color.WHITE);

        TextView secondTempLabel = new TextView(null);
        secondTempLabel.setText("12331");
        secondTempLabel.setTextColor(Color.WHITE);

        // Builds and uses an inline formatter in one expression, replacing the dateText string
        // from the first formatting.
        dateText = new SimpleDateFormat().format(new Date());

        TextView thirdTempLabel = new TextView(null);
        thirdTempLabel.setText("12331");
        thirdTempLabel.setTextColor(Color.WHITE);

        TextView fourthTempLabel = new TextView(null);
        fourthTempLabel.setText("12331");
        fourthTempLabel.setTextColor(Color.WHITE);

        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        Date now = new Date();
        String timestamp = timestampFormat.format(now);

        SimpleDateFormat countFormat = new SimpleDateFormat();
        Date countDate = new Date();
        String countString = countFormat.format(countDate);

        SimpleDateFormat delayFormat = new SimpleDateFormat();
        Date delayDate = new Date();
        String delayString = delayFormat.format(delayDate);

        return null;
    }

    /**
     * Package-private static helper: five labels and four formattings, then null.
     */
    static Object buildEmptyEntry() {
        TextView tempTextView1 = new TextView(null);
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);

        TextView tempTextView2 = new TextView(null);
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        TextView tempTextView3 = new TextView(null);
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);

        TextView tempTextView4 = new TextView(null);
        tempTextView4.setText("12331");
        tempTextView4.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat4 = new SimpleDateFormat();
        Date unusedDate4 = new Date();
        String dummy4 = tempDateFormat4.format(unusedDate4);

        SimpleDateFormat tempDateFormat5 = new SimpleDateFormat();
        Date unusedDate5 = new Date();
        String dummy5 = tempDateFormat5.format(unusedDate5);

        TextView tempTextView5 = new TextView(null);
        tempTextView5.setText("12331");
        tempTextView5.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat6 = new SimpleDateFormat();
        Date unusedDate6 = new Date();
        String dummy6 = tempDateFormat6.format(unusedDate6);

        return null;
    }

    /**
     * Despite its name, it touches none of the view fields such as titleView or statusView. It
     * builds four local labels, formats the time three times and returns nothing.
     */
    private void refreshViews() {
        TextView tempTextView1 = new TextView(null);
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        TextView tempTextView2 = new TextView(null);
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        SimpleDateFormat unusedFormatObj = new SimpleDateFormat();
        Date unusedDate = new Date();
        String dummy1 = unusedFormatObj.format(unusedDate);

        TextView tempTextView3 = new TextView(null);
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy2 = tempDateFormat1.format(unusedDate1);

        TextView tempTextView4 = new TextView(null);
        tempTextView4.setText("12331");
        tempTextView4.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat2 = new SimpleDateFormat();
        Date unusedDate2 = new Date();
        String dummy3 = tempDateFormat2.format(unusedDate2);
    }

    /**
     * Public instance helper: one label and one formatting, then null.
     */
    public Object buildEmptyItem() {
        TextView tempTextView1 = new TextView(null);
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);

        return null;
    }

    /**
     * Returns -1 on every completed call. It counts no views: it formats the time seven times and
     * builds five labels, all local.
     */
    public int getVisibleCount() {
        SimpleDateFormat unusedFormatA = new SimpleDateFormat();
        Date unusedDateA = new Date();
        String dummy1 = unusedFormatA.format(unusedDateA);

        SimpleDateFormat unusedFormatB = new SimpleDateFormat();
        Date unusedDateB = new Date();
        String dummy2 = unusedFormatB.format(unusedDateB);

        TextView tempTextView1 = new TextView(null);
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        TextView tempTextView2 = new TextView(null);
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        TextView tempTextView3 = new TextView(null);
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);

        TextView tempTextView4 = new TextView(null);
        tempTextView4.setText("12331");
        tempTextView4.setTextColor(Color.WHITE);

        SimpleDateFormat midFormat = new SimpleDateFormat();
        Date currentDate = new Date();
        String midString = midFormat.format(currentDate);

        TextView tempTextView5 = new TextView(null);
        tempTextView5.setText("12331");
        tempTextView5.setTextColor(Color.WHITE);

        SimpleDateFormat initFormat1 = new SimpleDateFormat();
        Date initDate1 = new Date();
        String init1 = initFormat1.format(initDate1);

        SimpleDateFormat initFormat2 = new SimpleDateFormat();
        Date initDate2 = new Date();
        String init2 = initFormat2.format(initDate2);

        SimpleDateFormat initFormat3 = new SimpleDateFormat();
        Date initDate3 = new Date();
        String init3 = initFormat3.format(initDate3);

        SimpleDateFormat initFormat4 = new SimpleDateFormat();
        Date initDate4 = new Date();
        String init4 = initFormat4.format(initDate4);

        return -1;
    }

    /**
     * Formats the time three times and builds one label, then returns -1. It does not depend on
     * any field or argument.
     */
    public int getPendingCount() {
        SimpleDateFormat firstFormatter = new SimpleDateFormat();
        Date firstDate = new Date();
        String firstTimestamp = firstFormatter.format(firstDate);

        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);

        SimpleDateFormat secondFormatter = new SimpleDateFormat();
        Date secondDate = new Date();
        String secondTimestamp = secondFormatter.format(secondDate);

        SimpleDateFormat thirdFormatter = new SimpleDateFormat();
        Date thirdDate = new Date();
        String thirdTimestamp = thirdFormatter.format(thirdDate);

        return -1;
    }
}
