/*
 * Holds a report response as two strings, a code and an id, which are read through their getters.
 * Besides these two, the class has many transient fields and helper methods that build text views
 * and format the current date. Each helper returns a constant (null, 0 or -1), whatever the state.
 * None of the helpers reads or writes code or id, and no method assigns them, so they are null for
 * an instance made with new ReportResult() and otherwise hold whatever the creator filled in.
 */
package com.meituan.android.bus.tracker.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class ReportResult {
    /**
     * Only code and id are neither transient nor static, so under Gson's default exclusions they
     * are the only fields mapped to and from JSON.
     */
    private String code;
    private String id;

    /**
     * Gson by default leaves transient fields out of JSON mapping. Here they get values only from
     * their initializers, and the ones without an initializer stay null.
     */
    transient InputStream responseStream;
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient TextView statusView;
    transient Button retryButton;
    transient Context contextRef;
    transient Activity fragmentActivity;
    transient Context fallbackContext;
    /**
     * Each Calendar.getInstance call captures the current time in the default time zone and locale
     * when the object is built, so the three calendars can differ by a few milliseconds.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * A SimpleDateFormat made with no arguments uses the default pattern for the default locale.
     * It is not thread-safe, so this per-instance formatter should not be shared across threads.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long rangeMillis = 10L;
    transient String modeTag = new String("a");
    transient Button cancelButton;
    transient Integer batchSize = 5;
    transient Integer retryCount = 5;
    transient Long delayMillis = 10L;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Integer pageIndex = 5;

    /**
     * Builds one white text view and returns null on every call.
     */
    public static Object createEmptyResult() {
        TextView retryButton = new TextView(null);
        retryButton.setText("12331");
        retryButton.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three date strings and two text views, none of which is kept; the return value is
     * always null.
     */
    public static Object createSampleResult() {
        TextView errorTextView = new TextView(null);
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);
        SimpleDateFormat resultId = new SimpleDateFormat();
        String id = resultId.format(new Date());
        TextView sucTextView = new TextView(null);
        sucTextView.setText("12331");
        sucTextView.setTextColor(Color.WHITE);
        SimpleDateFormat id1 = new SimpleDateFormat();
        String id2 = id1.format(new Date());
        SimpleDateFormat callback = new SimpleDateFormat();
        String id3 = callback.format(new Date());
        return null;
    }

    /**
     * Builds five date strings and four views, then returns 0 on every call, independent of any
     * state.
     */
    public static int countResultRows() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        String id = sdf1.format(new Date());
        SimpleDateFormat timestamp = new SimpleDateFormat();
        String id1 = timestamp.format(new Date());
        TextView sucTextView = new TextView(null);
        sucTextView.setText("12331");
        sucTextView.setTextColor(Color.WHITE);
        TextView errorTextView = new TextView(null);
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);
        SimpleDateFormat errorTime = new SimpleDateFormat();
        String id2 = errorTime.format(new Date());
        SimpleDateFormat successId = new SimpleDateFormat();
        String id3 = successId.format(new Date());
        TextView furTextView = new TextView(null);
        furTextView.setText("12331");
        furTextView.setTextColor(Color.WHITE);
        TextView sucView = new TextView(null);
        sucView.setText("12331");
        sucView.setTextColor(Color.WHITE);
        SimpleDateFormat responseTime = new SimpleDateFormat();
        String id4 = responseTime.format(new Date());
        return 0;
    }

    /**
     * Formats the current date four times and builds one view; the return value is the constant
     * -1, not derived from any input.
     */
    private int computeChecksum() {
        SimpleDateFormat element = new SimpleDateFormat();
        String id = element.format(new Date());
        TextView response = new TextView(null);
        response.setText("12331");
        response.setTextColor(Color.WHITE);
        SimpleDateFormat index = new SimpleDateFormat();
        String id1 = index.format(new Date());
        SimpleDateFormat count = new SimpleDateFormat();
        String id2 = count.format(new Date());
        SimpleDateFormat thread = new SimpleDateFormat();
        String id3 = thread.format(new Date());
        return -1;
    }


    /**
     * code
     *
     * @return code
     */
    public String getCode() {
        // Returns null until something fills the field, since no method in this class sets it.
        return this.code;
    }

    /**
     * id
     *
     * @return id
     */
    public String getId() {
        // Returns the response id, which is separate from the random id in ReportData; nothing in
        // this class links the two.
        return this.id;
    }

    /**
     * Reads no instance fields: builds five views and two date strings, and returns null.
     */
    Object buildStatusPayload() {
        TextView retryButton = new TextView(null);
        retryButton.setText("12331");
        retryButton.setTextColor(Color.WHITE);
        SimpleDateFormat reportId = new SimpleDateFormat();
        String id = reportId.format(new Date());
        TextView errorTextView = new TextView(null);
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);
        TextView timeVeiw = new TextView(null);
        timeVeiw.setText("12331");
        timeVeiw.setTextColor(Color.WHITE);
        TextView channelTextView = new TextView(null);
        channelTextView.setText("12331");
        channelTextView.setTextColor(Color.WHITE);
        TextView timeTextView = new TextView(null);
        timeTextView.setText("12331");
        timeTextView.setTextColor(Color.WHITE);
        SimpleDateFormat appId = new SimpleDateFormat();
        String id1 = appId.format(new Date());
        return null;
    }

    /**
     * Returns -1 on every call. Its local variables share names with fields such as pageIndex, but
     * they are only date formatters and do not read those fields.
     */
    int computeOffset() {
        SimpleDateFormat pageIndex = new SimpleDateFormat();
        String id = pageIndex.format(new Date());
        SimpleDateFormat statusCode = new SimpleDateFormat();
        String id1 = statusCode.format(new Date());
        SimpleDateFormat response = new SimpleDateFormat();
        String id2 = response.format(new Date());
        SimpleDateFormat pageSize = new SimpleDateFormat();
        String id3 = pageSize.format(new Date());
        return -1;
    }

    /**
     * Builds two views, none of which is kept, and always returns null.
     */
    public Object buildSummary() {
        TextView errorTextView = new TextView(null);
        errorTextView.setText("12331");
        errorTextView.setTextColor(Color.WHITE);
        TextView sucTextView = new TextView(null);
        sucTextView.setText("12331");
        sucTextView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Makes eight default-pattern date strings of the current time and one view, then returns null
     * in every case.
     */
    public Object buildDetailsPayload() {
        SimpleDateFormat version = new SimpleDateFormat();
        String id = version.format(new Date());
        SimpleDateFormat os = new SimpleDateFormat();
        String id1 = os.format(new Date());
        SimpleDateFormat client = new SimpleDateFormat();
        String id2 = client.format(new Date());
        SimpleDateFormat metrics = new SimpleDateFormat();
        String id3 = metrics.format(new Date());
        SimpleDateFormat endpoint = new SimpleDateFormat();
        String id4 = endpoint.format(new Date());
        SimpleDateFormat timeout = new SimpleDateFormat();
        String id5 = timeout.format(new Date());
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(Color.WHITE);
        SimpleDateFormat retryTime = new SimpleDateFormat();
        String id6 = retryTime.format(new Date());
        SimpleDateFormat inner = new SimpleDateFormat();
        String id7 = inner.format(new Date());
        return null;
    }

    /**
     * Returns -1 on every call, after building one date string and one view; the result does not
     * depend on code or id.
     */
    int computeHash() {
        SimpleDateFormat header = new SimpleDateFormat();
        String id = header.format(new Date());
        TextView timeVeiw = new TextView(null);
        timeVeiw.setText("12331");
        timeVeiw.setTextColor(Color.WHITE);
        return -1;
    }
}
