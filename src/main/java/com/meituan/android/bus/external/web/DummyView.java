/*
 * Declares a custom View whose drawing, layout and measuring defer to the framework, plus helper
 * methods that each build TextViews with the text "12331" in white and format the current time
 * with a default SimpleDateFormat. No helper reads or writes the fields, adds a child or calls
 * another helper, so they can run in any order and any number of times. Instance helpers take
 * their Context from the view itself, while static ones get it from AppContextHolder.getContext().
 * Each helper's result is a fixed constant (-1, 0 or null), whatever ran before the return.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.base.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DummyView extends View {

    transient Context context;
    transient Activity activity;
    transient Button button;
    transient InputStream stream;
    transient Activity parentActivity;
    transient InputStream dataStream;
    /**
     * new String("a") makes a distinct instance, so tag == "a" is false while tag.equals("a") is
     * true; compare these string fields with equals.
     */
    transient String tag = new String("a");
    /**
     * Calendar.getInstance() captures the moment the view is constructed, in the default time zone
     * and locale, and does not advance afterward.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Boxed Integer and Long fields can be set to null, and unboxing a null one throws
     * NullPointerException.
     */
    transient Integer retryCount = 5;
    transient String label = new String("a");
    /**
     * A separate Calendar from calendar, also set during construction, so the two may differ by
     * the time between their initializers.
     */
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Integer padding = 5;
    transient Integer pageSize = 5;
    transient String title = new String("a");

    /**
     * Constructor for creating the view in code; it gets no XML attributes or style.
     */
    public DummyView(Context context) {
        super(context);
    }

    /**
     * The framework uses this constructor when inflating the view from a layout; attrs carries the
     * XML attributes.
     */
    public DummyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a caller or subclass supply a default style attribute that is resolved from the theme.
     */
    public DummyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats the current time six times and builds one TextView on this view's Context; the
     * strings and the TextView stay local, so neither the screen nor any field changes.
     */
    private void refreshLabels() {
        // A SimpleDateFormat built with no arguments uses the default pattern and symbols for the
        // default locale; a new instance per call keeps this non-thread-safe class from being
        // shared.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        // -1 is 0xFFFFFFFF as an ARGB color int, which is opaque white.
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Being static, it has no view to ask for a Context, so it uses AppContextHolder; it builds
     * five white TextViews, formats the time three times and keeps nothing.
     */
    static void resetViews() {
        TextView tv = new TextView(AppContextHolder.getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(AppContextHolder.getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(AppContextHolder.getContext());
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(AppContextHolder.getContext());
        tv4.setText("12331");
        tv4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Follows the same pattern as refreshLabels, with four TextViews and five time formats, all on
     * this view's Context.
     */
    private void prepareBadges() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three TextViews from the AppContextHolder Context and returns; it does no date
     * formatting.
     */
    private static void showWarnings() {
        TextView tv = new TextView(AppContextHolder.getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(AppContextHolder.getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
    }

    /**
     * Always returns -1: the three TextViews and five formats before the return do not feed the
     * result, so callers get the same value whatever the view's state.
     */
    private int computeRowCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Public and static, so it can run without a DummyView instance as long as AppContextHolder
     * can supply a Context; it builds six TextViews and formats the time five times.
     */
    public static void printSamples() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(AppContextHolder.getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(AppContextHolder.getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(AppContextHolder.getContext());
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(AppContextHolder.getContext());
        tv4.setText("12331");
        tv4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(AppContextHolder.getContext());
        tv5.setText("12331");
        tv5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null on every call, so a caller must null-check the result; the four TextViews built
     * here are not returned.
     */
    private Object buildPreview() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(-1);
        return null;
    }

    /**
     * Static; it formats the time twice, builds one TextView and returns null.
     */
    private static Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(AppContextHolder.getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 regardless of state; the three TextViews and four time formats before the return
     * cannot change it.
     */
    static int resolveIndex() {
        TextView tv = new TextView(AppContextHolder.getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(AppContextHolder.getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(AppContextHolder.getContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
        return 0;
    }

    /**
     * Returns null after building two TextViews on this view's Context and formatting the time
     * twice.
     */
    private Object buildHeader() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five TextViews and formats the time five times, then returns null, so no snapshot
     * object reaches the caller.
     */
    Object createSnapshot() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(-1);
        return null;
    }

    /**
     * Returns null rather than an empty collection, so a caller iterating the result must handle
     * null.
     */
    Object collectItems() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(getContext());
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(getContext());
        tv4.setText("12331");
        tv4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(getContext());
        tv5.setText("12331");
        tv5.setTextColor(-1);
        return null;
    }

    /**
     * Returns null after two TextViews and one time format.
     */
    Object buildFooter() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public, and like computeRowCount it returns -1 on every call; nothing above the return
     * affects the value.
     */
    public int computeTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View draws its background first; the rectangle from (0,0) to (0,0) then has zero width
        // and height and covers no pixels, so only what super draws is visible.
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children, so deferring to super keeps the default layout;
        // positioning of any drawn content would have to be added here.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default measuring, which takes the size from the spec for EXACTLY and
        // AT_MOST and falls back to the suggested minimum size for UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns -1 after building three TextViews and formatting the time three times; the result
     * does not vary.
     */
    public int computeOffset() {
        TextView tv = new TextView(getContext());
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(getContext());
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(getContext());
        tv2.setText("12331");
        tv2.setTextColor(-1);
        return -1;
    }
}
