/*
 * Applies a color supplied by the page to the host activity's status bar through StatusBarHelper
 * and answers the page through the JS bridge. Only exec does bridge work; the other helpers style
 * local text views and format dates, and exec reads none of the transient fields.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.StatusBarHelper;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Sets the status bar color from the "color" argument, e.g. "#333333".
 */
public class StatusBarColorHandler extends BaseHandler {

    transient Activity activity;
    transient Integer maxItems = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Long cacheTimeout = 10L;
    transient Integer pageSize = 5;

    public StatusBarColorHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Styles two local text views and formats one date; returns nothing.
     */
    public static void prepareViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after styling two local text views.
     */
    static Object buildSample() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date six times and styles two local views; nothing is returned or
     * stored.
     */
    static void fillSamples() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    transient InputStream inputStream;
    transient TextView previewView;
    transient Context appContext;
    transient Context fallbackContext;
    transient TextView sampleView;

    /**
     * Styles three local text views; previewView and sampleView keep whatever they held.
     */
    public void renderPreview() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // An absent color argument becomes the empty string, which skips the color change but
        // still earns a success reply.
        String colorStr = transferData.argsJson.optString("color", "");
        try{
            if (!TextUtils.isEmpty(colorStr)) {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names; e.g.
                // "#FF0000" gives opaque red, while "blue-ish" throws IllegalArgumentException and
                // the catch replies with its message instead of success.
                int color = Color.parseColor(colorStr);
                StatusBarHelper.setStatusBarColor(getActivity(),color);
            }
            // Reached only when parsing and setting succeeded or were skipped, so no success reply
            // follows a failure.
            jsCallback(null);
        } catch (Exception e) {
            jsCallbackError(e.getMessage());
        }
    }
}
