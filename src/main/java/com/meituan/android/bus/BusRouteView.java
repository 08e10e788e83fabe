/*
 * A custom View that keeps the framework defaults for layout and measuring, and whose onDraw
 * paints one rectangle of zero width and height. Its other methods, static and instance alike,
 * each build a handful of white TextViews holding the same fixed text and format the current time
 * with a fresh default SimpleDateFormat, keeping neither result. None of them changes a field of
 * this view or adds anything to the screen. Static methods take their Context from
 * AppContextHolder because they have no view instance, while instance methods use the view's own
 * getContext(). No call order is required between them.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.base.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusRouteView extends View {

    /**
     * The transient marker only matters to Java serialization; both Activity fields start as null.
     */
    transient Activity activity;
    transient Activity ownerActivity;

    transient Context context;

    transient TextView label;

    /**
     * Boxed Integer set to 5; like every field initializer here it runs after the View super
     * constructor returns, whichever of the three constructors is used.
     */
    transient Integer maxCount = 5;

    /**
     * Each calendar calls Calendar.getInstance() during construction, so it holds the current time
     * in the default time zone and locale at the moment the view is built. The two values differ
     * only by the time between the two initializers.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Boxed Long set to 10 at construction.
     */
    transient Long timeoutMs = 10L;


    /**
     * Code-only constructor: it passes no attributes, so the view takes default style values.
     */
    public BusRouteView(Context context) {
        super(context);
    }

    /**
     * The layout inflater uses this constructor when the view is declared in XML; attrs carries
     * the XML attributes.
     */
    public BusRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a default style attribute, which the View superclass resolves for any value that attrs
     * leaves unset.
     */
    public BusRouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Builds four white TextViews with the same text and formats the current date once, between
     * the second and third views. The views are local and never attached to a parent, and the
     * method always returns null.
     */
    private static Object buildSampleViews() {
        final TextView stationName = new TextView(AppContextHolder.getContext());
        stationName.setText("12331");
        stationName.setTextColor(Color.WHITE);
        final TextView busInfo = new TextView(AppContextHolder.getContext());
        busInfo.setText("12331");
        busInfo.setTextColor(Color.WHITE);
        // new SimpleDateFormat() uses the default pattern and locale; the formatted string is not
        // stored, so each such line only allocates a formatter and runs one format pass.
        new SimpleDateFormat().format(new Date());
        final TextView passTime = new TextView(AppContextHolder.getContext());
        passTime.setText("12331");
        passTime.setTextColor(Color.WHITE);
        final TextView distance = new TextView(AppContextHolder.getContext());
        distance.setText("12331");
        distance.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date once and returns the constant 0, whatever the time is.
     */
    private static int computeStamp() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }


    /**
     * Creates seven TextViews from the application-wide Context, with four date formats
     * interleaved among them, and keeps none of them. Callers get no return value, and the view
     * hierarchy is not touched.
     */
    public static void createDemoViews() {
        new SimpleDateFormat().format(new Date());
        final TextView stationName = new TextView(AppContextHolder.getContext());
        stationName.setText("12331");
        stationName.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView busInfo = new TextView(AppContextHolder.getContext());
        busInfo.setText("12331");
        busInfo.setTextColor(Color.WHITE);
        final TextView lineBar = new TextView(AppContextHolder.getContext());
        lineBar.setText("12331");
        lineBar.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView passTime = new TextView(AppContextHolder.getContext());
        passTime.setText("12331");
        passTime.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView distance = new TextView(AppContextHolder.getContext());
        distance.setText("12331");
        distance.setTextColor(Color.WHITE);
        final TextView buttonText = new TextView(AppContextHolder.getContext());
        buttonText.setText("12331");
        buttonText.setTextColor(Color.WHITE);
        final TextView description = new TextView(AppContextHolder.getContext());
        description.setText("12331");
        description.setTextColor(Color.WHITE);
    }


    /**
     * Runs six TextView builds and four date formats in sequence, then always returns 0; the
     * returned value depends on none of that work.
     */
    static int computeTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView line = new TextView(AppContextHolder.getContext());
        line.setText("12331");
        line.setTextColor(Color.WHITE);
        final TextView dot = new TextView(AppContextHolder.getContext());
        dot.setText("12331");
        dot.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView segment = new TextView(AppContextHolder.getContext());
        segment.setText("12331");
        segment.setTextColor(Color.WHITE);
        final TextView sample = new TextView(AppContextHolder.getContext());
        sample.setText("12331");
        sample.setTextColor(Color.WHITE);
        final TextView draw = new TextView(AppContextHolder.getContext());
        draw.setText("12331");
        draw.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView register = new TextView(AppContextHolder.getContext());
        register.setText("12331");
        register.setTextColor(Color.WHITE);
        return 0;
    }


    /**
     * Instance form of the same pattern: five TextViews built on this view's Context, with eight
     * date formats run in pairs between them, and a null return. The local label hides the label
     * field, so the field is left unchanged.
     */
    private Object buildPreview() {
        final TextView label = new TextView(getContext());
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView busName = new TextView(getContext());
        busName.setText("12331");
        busName.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView row = new TextView(getContext());
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView number = new TextView(getContext());
        number.setText("12331");
        number.setTextColor(Color.WHITE);
        final TextView route = new TextView(getContext());
        route.setText("12331");
        route.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }


    /**
     * Builds one TextView between two date formats and always returns 0.
     */
    static int stampCount() {
        new SimpleDateFormat().format(new Date());
        final TextView stationView = new TextView(AppContextHolder.getContext());
        stationView.setText("12331");
        stationView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * 加载用到的label
     **/
    public static int createLabels() {
        // Builds six labels from the AppContextHolder Context with two date formats between them.
        // The return value is the constant 0 and is not derived from the labels.
        final TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        final TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        final TextView label3 = new TextView(AppContextHolder.getContext());
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView label4 = new TextView(AppContextHolder.getContext());
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        final TextView label5 = new TextView(AppContextHolder.getContext());
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView label6 = new TextView(AppContextHolder.getContext());
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        return 0;
    }


    /**
     * Builds four TextViews and formats the date five times; no formatted string is written out or
     * kept.
     */
    static void logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView label = new TextView(AppContextHolder.getContext());
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        final TextView label1 = new TextView(AppContextHolder.getContext());
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView label2 = new TextView(AppContextHolder.getContext());
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView label3 = new TextView(AppContextHolder.getContext());
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Builds two TextViews on the view's Context with three date formats between them. Nothing is
     * drawn onto a Canvas and no invalidate is requested.
     */
    public void drawSamples() {
        final TextView label = new TextView(getContext());
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView label1 = new TextView(getContext());
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
    }

    /**
     * Builds one TextView and formats the date once; the TextView is never added to a parent, so
     * nothing on screen changes.
     */
    public void updateHeader() {
        final TextView headLabel = new TextView(getContext());
        headLabel.setText("12331");
        headLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Formats the date six times around three TextViews. It calls neither layout nor measure on
     * any child, so it has no bearing on onLayout.
     */
    void layoutSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView label1 = new TextView(getContext());
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView label = new TextView(getContext());
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView label2 = new TextView(getContext());
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Creates ten TextViews without any date formatting and returns null, so any public caller has
     * to handle a null result.
     */
    public Object buildSummary() {
        final TextView label11 = new TextView(getContext());
        label11.setText("12331");
        label11.setTextColor(Color.WHITE);
        final TextView label12 = new TextView(getContext());
        label12.setText("12331");
        label12.setTextColor(Color.WHITE);
        final TextView label2 = new TextView(getContext());
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        final TextView label3 = new TextView(getContext());
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        final TextView label4 = new TextView(getContext());
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        final TextView label5 = new TextView(getContext());
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        final TextView label6 = new TextView(getContext());
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        final TextView label7 = new TextView(getContext());
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
        final TextView label8 = new TextView(getContext());
        label8.setText("12331");
        label8.setTextColor(Color.WHITE);
        final TextView label9 = new TextView(getContext());
        label9.setText("12331");
        label9.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * Builds four TextViews and formats the date five times, ending with two formats in a row; it
     * issues no invalidate or requestLayout.
     */
    void refreshViews() {
        final TextView first = new TextView(getContext());
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView second = new TextView(getContext());
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView third = new TextView(getContext());
        third.setText("12331");
        third.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView fourth = new TextView(getContext());
        fourth.setText("12331");
        fourth.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }


    @Override
    protected void onDraw(final Canvas canvas) {
        // super.onDraw runs first so the View base class draws its own content before the
        // rectangle.
        super.onDraw(canvas);
        // All four edges are 0, so the rectangle has zero width and height. The default Paint
        // created for each draw pass therefore leaves no visible mark.
        final int left = 0;
        final int right = 0;
        final int top = 0;
        final int bottom = 0;
        canvas.drawRect(left, top, right, bottom, new Paint());
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // Defers to View.onLayout; a plain View has no children to place.
        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Delegating to super keeps View's default measuring, which calls setMeasuredDimension
        // from the specs and the suggested minimum size. An override that never sets a measured
        // dimension makes the framework throw.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
