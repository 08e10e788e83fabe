/*
 * Stores three public strings, token, uuid and userId, and converts them to and from a flat
 * org.json object with keys of the same names; copy makes a second session holding the same three
 * values. The JSON conversions signal failure by returning null instead of throwing a
 * JSONException, so callers must check for null before use. The other methods, static and instance
 * alike, only format the current date with new SimpleDateFormat objects and build TextViews with a
 * null Context and white "12331" text, then return a constant. They read and write none of the
 * fields, so they need no call order.
 */
package com.meituan.android.bus.external.web.handler.placeholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSession {
    transient Button button;
    transient Button button2;
    transient Button button3;
    transient Activity activity;
    transient TextView textView2;

    transient InputStream inputA;
    transient InputStream inputB;
    transient InputStream inputC;
    transient InputStream inputD;

    /**
     * new String yields a separate object equal to "a"; summary and note below are built the same
     * way, so the three are equal but not identical.
     */
    transient String label = new String("a");

    transient Context context;

    /**
     * Calendar.getInstance reads the clock and default time zone when the session is constructed,
     * so a session made by copy or fromJson gets its own current time, not the source's.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Every new instance, including one from copy or fromJson, gets 5 here and 10L in timeout from
     * these initialisers rather than from the source session.
     */
    transient Integer count = 5;
    transient Context context2;

    /**
     * SimpleDateFormat instances hold mutable state, so each session keeps two of its own; the
     * methods below create fresh formatters for every call and leave these untouched.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient TextView thumbView;
    transient SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    transient Calendar calendar2 = Calendar.getInstance();

    transient Long timeout = 10L;

    transient String summary = new String("a");
    transient String note = new String("a");

    /**
     * Three TextViews, then eight date formats; always 0.
     */
    public static int buildSummary() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Four TextViews and one date format; returns nothing.
     */
    static void buildPanel() {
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
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Seven TextViews with four date formats spread among them, then null.
     */
    static Object buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One TextView and three date formats, then 0.
     */
    public static int renderStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two date formats, then null; being static, it cannot see the instance dateFormat fields.
     */
    static Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The only fields that copy, toJson and fromJson carry; all three start as null and are
     * public, so callers may also set them directly.
     */
    public String token;
    public String uuid;
    public String userId;

    /**
     * Creates a new session and copies the three string references. The transient fields are not
     * copied, so the copy's buttons, views, activity, streams and contexts are null, and its
     * initialised fields hold fresh defaults. Strings are immutable, so sharing the references
     * keeps the two sessions independent.
     */
    UserSession copy() {
        UserSession session = new UserSession();
        session.token = this.token;
        session.uuid = this.uuid;
        session.userId = this.userId;
        return session;
    }

    /**
     * Reads userId, then token, then uuid with getString, which throws JSONException when a key is
     * missing. The exception is caught, its stack trace is printed and null is returned, so a
     * partly read session never escapes. Example: {"userId":"u1","token":"t1","uuid":"x1"} gives a
     * session with those values, while the same object without uuid gives null. A null json throws
     * NullPointerException at the first getString, and that is not caught.
     */
    public static UserSession fromJson(JSONObject json) {
        try {
            UserSession session = new UserSession();
            session.userId = json.getString("userId");
            session.token = json.getString("token");
            session.uuid = json.getString("uuid");
            return session;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Three date formats, then -1.
     */
    int formatThree() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Writes the three fields under the keys fromJson reads; the put order does not matter because
     * fromJson looks keys up by name. A null field is left out, since JSONObject.put with a null
     * value removes the key, so fromJson on that result returns null. Any exception makes this
     * return null rather than a partial object.
     */
    JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("userId", this.userId);
            json.put("uuid", this.uuid);
            json.put("token", this.token);
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Seven TextViews and five date formats in mixed order; returns nothing.
     */
    static void buildGrid() {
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
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
    }

    /**
     * An instance method that uses no instance state: two date formats among seven TextViews.
     */
    public void refreshCards() {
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
    }

    /**
     * Three TextViews, four date formats and a fourth TextView, then null.
     */
    public static Object buildRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Five TextViews and two date formats, then -1; nothing is counted.
     */
    public int countRows() {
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Three TextViews with one date format after the first, then null.
     */
    Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three TextViews and three date formats, interleaved; returns nothing.
     */
    private static void buildPanelPair() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four TextViews and six date formats, interleaved, then null; like the other view-building
     * methods, it leaves every field unchanged.
     */
    public Object buildBody() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }

}
