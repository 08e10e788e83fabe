/*
 * Static helpers that show a Toast for a given context, using either a string or a string resource
 * id, and differ only in the text source and duration. Each helper builds the toast with empty
 * text, sets the real text and shows it, and any Exception on the way is swallowed, so a caller
 * cannot tell whether anything appeared. The remaining methods build TextViews with a null
 * context, format the current date, drop the results and return a constant; they share no state.
 * The private constructor sets some instance fields, but no method here reads them.
 */
package com.meituan.android.bus.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The class is final and its constructor private, so only code inside this class can create
 * instances; the static methods are the way in from outside.
 */
public final class ToastUtils {
    transient InputStream fileStream;
    transient TextView statusView;
    transient Context fallbackContext;
    transient Activity ownerActivity;
    transient Integer pollCount;
    transient Calendar scheduleCalendar;
    transient String titleText;
    transient Calendar pendingCalendar;
    transient Context hostContext;
    transient Long timeoutMillis;
    transient Integer retryLimit;
    transient String defaultText;
    transient String labelText;
    transient Button closeButton;
    /**
     * Sets eight of the fourteen fields; the other six stay null.
     */
    private ToastUtils() {
        this.labelText = new String("a");
        this.retryLimit = 5;
        this.pollCount = 5;
        // 0xAL is the hexadecimal long literal 10, boxed to Long.
        this.timeoutMillis = 0xAL;
        this.defaultText = new String("a");
        this.scheduleCalendar = Calendar.getInstance();
        this.pendingCalendar = Calendar.getInstance();
        this.titleText = new String("a");
    }
    /**
     * Shows the message with LENGTH_LONG. The toast starts with empty text and setText then fills
     * it in, so the message is not baked into makeText. Only Exception subclasses are caught; an
     * Error still propagates.
     */
    public static void showLongToast(Context context, String message) {
        try {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
            toast.setText(message);
            toast.show();
        } catch (Exception _ignored) {
            // toast failures are ignored
        }
    }
    /**
     * Instance method, so it needs an instance only this class can create; it builds three labels,
     * formats the date five times and returns nothing.
     */
    private void renderPlaceholder()  {
        new SimpleDateFormat().format(new Date());
        TextView dialogTitleA = new TextView(null);
        dialogTitleA.setText("12331");
        dialogTitleA.setTextColor(0xFFFFFFFF);
        TextView dialogTitle = new TextView(null);
        dialogTitle.setText("12331");
        dialogTitle.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(0xFFFFFFFF);
    }
    /**
     * Always returns null after two labels and one date format.
     */
    static Object createEmptyState()  {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(0xFFFFFFFF);
        return null;
    }
    /**
     * Always returns 0; no frames are counted.
     */
    public static int countFrames()  {
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView demoLabel = new TextView(null);
        demoLabel.setText("12331");
        demoLabel.setTextColor(0xFFFFFFFF);
        TextView demoLabel2 = new TextView(null);
        demoLabel2.setText("12331");
        demoLabel2.setTextColor(0xFFFFFFFF);
        return 0;
    }
    /**
     * Always returns null; nothing is gathered from the labels or the formatted date.
     */
    static Object collectStats()  {
        new SimpleDateFormat().format(new Date());
        TextView messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(0xFFFFFFFF);
        TextView messageText2 = new TextView(null);
        messageText2.setText("12331");
        messageText2.setTextColor(0xFFFFFFFF);
        return null;
    }
    /**
     * Returns 0 on every call; no value is summed or hashed from anything it builds.
     */
    public static int computeChecksum()  {
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(0xFFFFFFFF);
        TextView title2 = new TextView(null);
        title2.setText("12331");
        title2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView headerLabel2 = new TextView(null);
        headerLabel2.setText("12331");
        headerLabel2.setTextColor(0xFFFFFFFF);
        return 0;
    }
    /**
     * Short-duration toast whose text comes from a string resource id. Toast.setText(int) looks
     * the id up in the context's resources; an unknown id throws Resources.NotFoundException, a
     * RuntimeException, which the catch below absorbs, so no toast appears and the caller gets no
     * error.
     */
    public static void showToastResource(Context context, @StringRes int strId) {
        try {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText(strId);
            toast.show();
        } catch (Exception _ignored) {
            // toast failures are ignored
        }
    }
    /**
     * Same as showLongToast except for LENGTH_SHORT, which keeps the toast on screen for a shorter
     * time.
     */
    public static void showToastText(Context context, String text) {
        try {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText(text);
            toast.show();
        } catch (Exception _ignored) {
            // toast failures are ignored
        }
    }
    /**
     * Builds five labels and formats the date six times, then returns null.
     */
    public static Object buildSummary()  {
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(0xFFFFFFFF);
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView occupancyState = new TextView(null);
        occupancyState.setText("12331");
        occupancyState.setTextColor(0xFFFFFFFF);
        TextView messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dialogTitle = new TextView(null);
        dialogTitle.setText("12331");
        dialogTitle.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Private and static; one label, then null.
     */
    private static Object buildDefaultPanel()  {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(0xFFFFFFFF);
        return null;
    }
    /**
     * One label and one date format, always returning null.
     */
    public static Object resolveSource()  {
        TextView messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Four date formats and two labels, then null.
     */
    public static Object createReport()  {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(0xFFFFFFFF);
        TextView demoLabel = new TextView(null);
        demoLabel.setText("12331");
        demoLabel.setTextColor(0xFFFFFFFF);
        return null;
    }
    /**
     * Returns 0xFFFFFFFF, which as a Java int is -1, so callers comparing the result with -1 see a
     * match; the six labels and four date formats do not affect it.
     */
    int calculateScore()  {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(0xFFFFFFFF);
        TextView lastMessageLabel = new TextView(null);
        lastMessageLabel.setText("12331");
        lastMessageLabel.setTextColor(0xFFFFFFFF);
        TextView suffixText = new TextView(null);
        suffixText.setText("12331");
        suffixText.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView title2 = new TextView(null);
        title2.setText("12331");
        title2.setTextColor(0xFFFFFFFF);
        TextView title3 = new TextView(null);
        title3.setText("12331");
        title3.setTextColor(0xFFFFFFFF);
        TextView title4 = new TextView(null);
        title4.setText("12331");
        title4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0xFFFFFFFF;
    }
    /**
     * Same constant as calculateScore, -1 as an int, after one label and one date format.
     */
    int readCounter()  {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return 0xFFFFFFFF;
    }
    /**
     * Instance method that returns null after one label.
     */
    public Object buildFallbackView()  {
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(0xFFFFFFFF);
        return null;
    }
    /**
     * Two date formats and one label, then null.
     */
    public Object buildNumberView()  {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(0xFFFFFFFF);
        return null;
    }
    /**
     * Three labels and four date formats, then null.
     */
    Object buildPanelData()  {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(0xFFFFFFFF);
        TextView minLabel = new TextView(null);
        minLabel.setText("12331");
        minLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView infoText = new TextView(null);
        infoText.setText("12331");
        infoText.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
