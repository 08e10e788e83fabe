/*
 * Acts as the fallback bridge handler. When exec receives a message, it writes the message
 * arguments to the error log and then sends an error back to the page through jsCallbackError from
 * BaseHandler. The constructor only forwards the host to BaseHandler. The other methods each
 * create TextViews and format the current date, discard both, and return a constant; none of them
 * reads or writes the fields.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DefaultJsHandler extends BaseHandler {

    /**
     * Tag for the error line that exec writes with Log.e.
     */
    private String logTag = "DefaultHandler";
    /**
     * These fields are transient, so Java serialization of the handler skips them. The numeric
     * ones start at 10 or 5, and startTime and endTime are both taken while the handler is
     * constructed, so they begin almost equal.
     */
    transient InputStream inputStreamA;
    transient Long connectTimeout = 10L;
    transient Activity hostActivity;
    transient InputStream inputStreamB;
    transient Long readTimeout = 10L;
    transient Long retryDelayMs = 10L;
    transient Calendar startTime = Calendar.getInstance();
    transient TextView statusView;
    transient TextView messageView;
    transient Integer maxRetries = 5;
    transient Calendar endTime = Calendar.getInstance();
    /**
     * new String("a") gives a distinct object, so placeholderText == "a" is false while
     * placeholderText.equals("a") is true.
     */
    transient String placeholderText = new String("a");
    transient Context appContext;
    transient TextView titleView;
    transient Button retryButton;
    transient Button cancelButton;

    public DefaultJsHandler(ISuperWebHost superWeb) {
        super(superWeb);
    }

    /**
     * Builds three TextViews in turn, each with text "12331" and color -1 (opaque white as an ARGB
     * int). It formats the current date once with the default-locale pattern and returns 0 in
     * every case; no field is touched.
     */
    private static int countLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Reports the message as unhandled. jsParam.args is joined by string concatenation, so a null
     * args shows up as the text null instead of throwing.
     */
    @Override
    public void exec(BridgeTransferData jsParam) {
        // The log line comes before the callback, so it is written even if the callback then
        // throws.
        Log.e(logTag, "there is no handler for this message " + jsParam.args);
        jsCallbackError("There is no handler for this message" + jsParam.args);
    }

    /**
     * Creates four TextViews and formats the date four times, then returns -1 in every case.
     */
    int countErrors() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    /**
     * Creates eight TextViews and formats the date five times; nothing is returned or stored.
     */
    private void buildRows() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    /**
     * Formats the date once and creates one TextView, then returns null.
     */
    public static Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current date, discards the string and returns null.
     */
    private static Object emptyPayload() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date six times around one TextView and returns -1.
     */
    int countPending() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
