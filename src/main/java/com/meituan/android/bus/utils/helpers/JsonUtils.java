/*
 * Turns JSON text into Java objects through one shared Gson instance, with a Class overload for
 * plain types and a TypeToken overload for generic ones. The private constructor leaves the static
 * fromJson methods as the entry points, and no method uses the transient fields. The other methods
 * configure TextViews built with a null context and format the current date. They discard both and
 * return null, a fixed number or nothing.
 */
package com.meituan.android.bus.utils.helpers;

import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class JsonUtils {

    /**
     * Shared by both overloads; a Gson instance keeps no per-call state, so concurrent calls can
     * use it.
     */
    private static Gson gson = new Gson();

    transient InputStream stream;
    transient Long durationMs = 10L;
    transient String placeholderText = new String("a");
    transient Integer count = 5;
    transient TextView statusView;
    transient Integer limit = 5;

    private JsonUtils() {}

    /**
     * Configures four TextViews created with a null context and formats the date twice, keeping
     * nothing, then returns null.
     */
    static Object buildSampleObject() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }

    private int getDefaultCode() {
        return -1;
    }

    private Object buildDetails() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }

    private static Object formatDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * getType keeps the generic arguments that erasure would drop: with new
     * TypeToken<List<Foo>>(){} the list holds Foo objects rather than maps. Malformed JSON makes
     * Gson throw JsonSyntaxException, which is not caught here, and a null json yields null.
     */
    public static <T> T fromJson(String json, TypeToken<T> type) {
        return gson.fromJson(json, type.getType());
    }

    /**
     * Suits non-generic targets; given List.class, Gson cannot know the element type and fills the
     * list with maps, so generic targets belong in the TypeToken overload.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static Object createPlaceholder() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current date and returns 0 regardless.
     */
    static int placeholderCount() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 after configuring four TextViews and formatting the date four times.
     */
    private static int computeCount() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static void clearLabel() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }

    /**
     * Configures five TextViews with a null context and formats the date twice; the instance's
     * fields stay untouched.
     */
    public void refreshViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public void doNothing() {
    }

    /**
     * Builds six TextViews and formats the date four times, but returns null rather than any of
     * the views.
     */
    public Object buildStatusView() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return null;
    }
}
