/*
 * Provides another bare custom View. It draws a zero-area rectangle and lets View measure and lay
 * it out, with the usual three constructors for code and XML creation. Its transient fields,
 * including three calendars read from the clock, are set by declaration initializers. Its helper
 * methods return fixed values, either 0 or -1.
 */
package com.meituan.android.bus.tracker.fragments;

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

public class StubView extends View {
    transient InputStream sourceStream;
    transient TextView subtitleView;
    transient Context endContext;
    transient TextView labelView;
    transient TextView titleView;
    /**
     * The three calendars are read from the clock one at a time as the initializers run in
     * declaration order. End is taken first, then current, then start, so they may differ
     * slightly.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream dataStream;
    /**
     * A new String instance, so equals("a") is true but == against the literal "a" is false.
     */
    transient String stubText = new String("a");
    /**
     * With no pattern given, formatting uses the default pattern and symbols of the default
     * locale.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context startContext;
    transient Button submitButton;

    public StubView(final Context context) {
        super(context);
    }

    /**
     * Used when inflating from XML; attrs holds the tag's attributes.
     */
    public StubView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public StubView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static int buildStubCode() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return 0;
    }

    /**
     * Returns 0 on every call, while stubIndex and fetchLabels return -1.
     */
    static int countStubs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public int stubIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public int fetchLabels() {
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return -1;
    }

    public void resetStub() {
        new SimpleDateFormat().format(new Date());
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle has zero size, so nothing visible is drawn, and a fresh Paint is made on
        // each onDraw.
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Size comes from View.getDefaultSize. An AT_MOST 150px width spec measures to 150, while
        // an UNSPECIFIED one measures to the suggested minimum width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
