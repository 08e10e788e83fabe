/*
 * A custom View that paints one zero-size rectangle per draw pass and leaves layout and
 * measurement to View's defaults. Its helper methods share no state with each other or with the
 * fields: each builds standalone TextView objects with fixed text and colour, formats the current
 * time with a fresh default SimpleDateFormat, drops every result, and returns a constant.
 */
package com.meituan.android.bus.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DrawingView extends View {

    transient Button submitButton;
    transient Activity parentActivity;
    transient TextView statusView;
    transient Activity ownerActivity;
    transient Button closeButton;
    transient InputStream inputStream;
    transient TextView infoView;
    transient InputStream fileStream;
    /**
     * new String creates a separate instance rather than the interned literal, so it equals "a"
     * but is not == to it.
     */
    transient String title = new String("a");
    transient String subtitle = new String("a");
    /**
     * Captures the default time zone and locale when the view is constructed, not when it is read.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * The no-argument constructor uses the default locale's pattern; SimpleDateFormat keeps
     * mutable state, so one instance should not be shared across threads.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Always returns 0; the two TextViews are built with a null Context, styled, and then dropped.
     */
    public static int countLines() {
        TextView view = new TextView(null);
        view.setText("12331");
        // -1 as a colour int is 0xFFFFFFFF, which is opaque white in ARGB.
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    /**
     * Always returns -1 after six independent format calls and three discarded TextViews.
     */
    private int computeStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    /**
     * Always returns null; one TextView and two formatted timestamps are created and dropped.
     */
    private Object buildFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it touches no instance fields; always returns null.
     */
    static Object prepareTimes() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    static Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Always returns -1, whatever the view's state.
     */
    private int computeIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    /**
     * Despite taking no arguments and returning nothing, it never reads or writes the title field.
     */
    private static void clearTitle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Builds three TextViews and formats the time three times; no layout of this view changes.
     */
    private void layoutInfo() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Always returns -1 and does not consult measured width or height.
     */
    int computeSize() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Used when the view is created from code.
     */
    public DrawingView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML, where attrs carries the declared attributes.
     */
    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle selects a theme attribute supplying default styling when inflated.
     */
    public DrawingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners are (0,0), so the rectangle has zero width and height and nothing visible
        // is painted; a new default Paint is allocated on each draw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // View's onLayout does nothing for a leaf view, so child placement is not an issue here.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measurement uses the suggested minimum size and honours the parent's
        // MeasureSpec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
