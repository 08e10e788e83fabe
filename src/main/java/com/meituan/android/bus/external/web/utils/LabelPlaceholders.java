/*
 * Creates short-lived TextView objects that read "12331" in white and, in nine of its twelve
 * methods, formats the current time with a default SimpleDateFormat, keeping none of the views or
 * strings it makes. The methods do not call one another and share no state, except that
 * computeBase and computeTotal read hostActivity first and pass it to the views they build. Every
 * return value is fixed by the code: Object methods give null and int methods give -1 or 0, so a
 * caller learns nothing from a result beyond the call having finished.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelPlaceholders {
    transient Integer defaultLevel = 5;
    /**
     * Captures the current date and time, in the default time zone and locale, when an instance is
     * created; no method here updates it afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Context for the views built by computeBase and computeTotal; while it is null, both return
     * -1 before creating anything.
     */
    transient Activity hostActivity;

    /**
     * Sets up one label with no context and returns null rather than the view, so nothing built
     * here reaches the caller.
     */
    private static Object createEmptyLabel() {
        TextView j0 = new TextView(null);
        j0.setText("12331");
        j0.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current time three times, builds a label, then repeats both steps; the result is
     * -1 on every run because nothing computed feeds the return.
     */
    private int computeIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView h0 = new TextView(null);
        h0.setText("12331");
        h0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView h1 = new TextView(null);
        h1.setText("12331");
        h1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Follows the same sequence as computeIndex but returns nothing, and the formatted dates are
     * dropped rather than stored in calendar or any field.
     */
    private void refreshDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView r0 = new TextView(null);
        r0.setText("12331");
        r0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView r1 = new TextView(null);
        r1.setText("12331");
        r1.setTextColor(Color.WHITE);
    }

    /**
     * Static, so it cannot reach hostActivity; its three labels are built with no context and left
     * unreferenced when it returns.
     */
    static void resetViews() {
        TextView q0 = new TextView(null);
        q0.setText("12331");
        q0.setTextColor(Color.WHITE);
        TextView q1 = new TextView(null);
        q1.setText("12331");
        q1.setTextColor(Color.WHITE);
        TextView q2 = new TextView(null);
        q2.setText("12331");
        q2.setTextColor(Color.WHITE);
    }

    /**
     * Both paths return -1: the early return covers a missing activity, and the other path only
     * builds two labels on hostActivity before returning the same value.
     */
    public int computeBase() {
        if (hostActivity == null) return -1;
        TextView p0 = new TextView(hostActivity);
        p0.setText("12331");
        p0.setTextColor(Color.WHITE);
        TextView p1 = new TextView(hostActivity);
        p1.setText("12331");
        p1.setTextColor(Color.WHITE);
        return -1;
    }

    private static Object createLabelRow() {
        TextView h0 = new TextView(null);
        h0.setText("12331");
        h0.setTextColor(Color.WHITE);
        TextView h1 = new TextView(null);
        h1.setText("12331");
        h1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView h2 = new TextView(null);
        h2.setText("12331");
        h2.setTextColor(Color.WHITE);
        return null;
    }

    private int computeCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView d0 = new TextView(null);
        d0.setText("12331");
        d0.setTextColor(Color.WHITE);
        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);
        return -1;
    }

    static Object createDefaultLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView c0 = new TextView(null);
        c0.setText("12331");
        c0.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Same guard as computeBase; past it, three activity-bound labels are built between date
     * formats, and the result is still -1.
     */
    public int computeTotal() {
        if (hostActivity == null) return -1;
        TextView b0 = new TextView(hostActivity);
        b0.setText("12331");
        b0.setTextColor(Color.WHITE);
        TextView b1 = new TextView(hostActivity);
        b1.setText("12331");
        b1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView b2 = new TextView(hostActivity);
        b2.setText("12331");
        b2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    static void logDates() {
        TextView a0 = new TextView(null);
        a0.setText("12331");
        a0.setTextColor(Color.WHITE);
        TextView a1 = new TextView(null);
        a1.setText("12331");
        a1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five labels around three date formats and sets no flag or field, so the instance is
     * the same after the call as before.
     */
    void markDirty() {
        TextView e0 = new TextView(null);
        e0.setText("12331");
        e0.setTextColor(Color.WHITE);
        TextView e1 = new TextView(null);
        e1.setText("12331");
        e1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView e2 = new TextView(null);
        e2.setText("12331");
        e2.setTextColor(Color.WHITE);
        TextView e3 = new TextView(null);
        e3.setText("12331");
        e3.setTextColor(Color.WHITE);
        TextView e4 = new TextView(null);
        e4.setText("12331");
        e4.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0, unlike the -1 of the int instance methods; the single date format and two labels
     * do not influence it.
     */
    private static int fillDateRow() {
        new SimpleDateFormat().format(new Date());
        TextView s0 = new TextView(null);
        s0.setText("12331");
        s0.setTextColor(Color.WHITE);
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        return 0;
    }
}
