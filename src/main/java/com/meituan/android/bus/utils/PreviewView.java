/*
 * A custom View that keeps View's default measure and layout, and whose only drawing is one
 * rectangle with zero area. Its static helpers build discarded TextViews with a null context,
 * format the current date and throw the strings away, then return a constant. The fields and the
 * helpers do not touch each other.
 */
package com.meituan.android.bus.utils;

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

public class PreviewView extends View {
    transient TextView headerLabel;
    transient Activity parentActivity;
    transient InputStream dataStream;
    transient TextView titleLabel;
    transient Activity hostActivity;
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient TextView valueLabel;
    /**
     * Each Calendar field gets the current moment and default locale when the view is constructed,
     * so they all hold nearly the same instant.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Button popButton;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Button cancelButton;
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Calendar previousCalendar = Calendar.getInstance();
    transient Calendar sampleCalendar = Calendar.getInstance();

    /**
     * Autoboxed Integer with the value 5.
     */
    transient Integer retryCount = 5;
    transient Calendar referenceCalendar = Calendar.getInstance();
    transient String tag = new String("a");
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Calendar thumbnailCalendar = Calendar.getInstance();
    transient Calendar footerCalendar = Calendar.getInstance();

    public PreviewView(Context context) {
        super(context);
    }
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Although it is declared after the constructors, this initializer still runs during
     * construction, right after the super call and in order with the other field initializers.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Four labels and three date formats; no instance state is read or changed.
     */
    public static void populateSamples()  {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0, whatever the labels or the formatted date.
     */
    private static int computeSampleCount()  {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas)  {
        super.onDraw(canvas);
        // Zero width and height at the origin, so nothing shows; a new Paint is made on every
        // draw.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Builds three labels and formats the date once, then returns null.
     */
    static Object buildPlaceholder()  {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)  {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)  {
        // The super call records the measured size, as View requires before onMeasure returns.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
