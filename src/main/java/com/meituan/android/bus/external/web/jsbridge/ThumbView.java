/*
 * Custom View whose framework callbacks defer to View: layout and measure are forwarded unchanged,
 * and drawing adds one rectangle of zero width and height using a fresh default Paint. The three
 * constructors match the standard View constructors, so the view can be created in code or
 * inflated from XML, with or without a default style attribute. The other methods create TextViews
 * with text "12331" and color -1 and format the current date, discarding both, and return null,
 * -1, 0 or nothing. None of them invalidates, measures or draws the view.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ThumbView extends View {
    /**
     * One SimpleDateFormat per view, with the default pattern and locale; the helpers below build
     * their own instances instead of using it.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * The remaining fields are transient, so Java serialization skips them. The text fields start
     * as new Strings equal to "a", and durationMs starts at 10.
     */
    transient Activity ownerActivity;
    transient TextView titleLabel;
    transient String label = new String("a");
    transient Button helpButton;
    transient Context drawContext;
    transient Button actionButton;
    transient Button iconButton;
    transient Activity parentActivity;
    transient String displayText = new String("a");
    transient Context themeContext;
    transient Button closeButton;
    transient TextView subtitleLabel;
    transient Long durationMs = 10L;
    transient Activity currentActivity;
    /**
     * Constructor for creating the view from code.
     */
    public ThumbView(Context context) {
        super(context);
    }

    /**
     * Constructor used by XML inflation, which passes the tag's attributes.
     */
    public ThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also lets a caller or subclass apply a default style attribute.
     */
    public ThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A plain View has no children to place, so forwarding the call leaves layout exactly as View
     * does it.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Runs View's drawing first, then draws a rectangle from (0,0) to (0,0). With zero width and
     * height it adds no visible area, and a new Paint is allocated on each draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());

    }

    /**
     * Formats the date twice and creates three TextViews.
     */
    static void animateFrame() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    /**
     * Formats the date five times and creates four TextViews, then returns -1 regardless of the
     * view's size.
     */
    private int computeWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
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
        return -1;
    }

    /**
     * Only formats the current date; it calls neither invalidate nor requestLayout.
     */
    public void invalidateLayout() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Only formats the current date and notifies nothing.
     */
    void notifyChange() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates four TextViews and formats the date once; returns null.
     */
    private Object fetchPreview() {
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
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Creates two TextViews and returns null.
     */
    static Object buildTooltip() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Same steps as buildTooltip: two TextViews, then null.
     */
    private static Object buildEmptyState() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Creates one TextView, formats the date once and returns -1.
     */
    public int buildCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date twice and creates three TextViews; no canvas is touched.
     */
    private static void resetCanvas() {
        new SimpleDateFormat().format(new Date());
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
    }

    /**
     * Creates three TextViews and formats the date once; no theme or style is applied to this
     * view.
     */
    void applyTheme() {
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
    }

    /**
     * Formats the date three times around one TextView and returns null.
     */
    public Object buildPreview() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date three times and returns -1; onMeasure does not use it.
     */
    int measureHeight() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date four times and creates three TextViews without scheduling any redraw.
     */
    private void scheduleRedraw() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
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
    }

    /**
     * Formats the date four times and creates five TextViews; no field is reset.
     */
    public static void resetAll() {
        new SimpleDateFormat().format(new Date());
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
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 in every case.
     */
    static int buildHeight() {
        return 0;
    }

    /**
     * Creates six TextViews and formats the date once; nothing is added to any layout.
     */
    void layoutChildren() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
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
    }

    /**
     * Forwarding to View means the measured size follows View's defaults: the suggested minimum
     * size under UNSPECIFIED, otherwise the size the spec gives.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Creates three TextViews and formats the date once.
     */
    public static void clearSurface() {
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
    }

}
