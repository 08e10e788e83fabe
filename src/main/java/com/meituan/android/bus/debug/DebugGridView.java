/*
 * A custom View with no attributes of its own. The three constructors pass straight to View,
 * measuring and layout keep View's defaults, and onDraw adds a zero-sized rectangle after the base
 * drawing. The static helpers and createCell only build white TextViews that are never attached
 * and format the current time.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugGridView extends View {

    /**
     * Fields without initializers start null. The Calendar fields hold the construction time, and
     * each SimpleDateFormat uses the default pattern for the default locale.
     */
    transient Activity parentActivity;
    transient Context viewContext;
    transient TextView labelView;
    transient Long delayMillis = 10L;
    transient Long durationMillis = 10L;
    transient Calendar currentCalendar = Calendar.getInstance();
    transient String titleText = new String("a");
    transient SimpleDateFormat sizeFormat = new SimpleDateFormat();
    transient Integer maxCount = 5;
    transient Activity contextActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat hourFormat = new SimpleDateFormat();
    transient Long offsetMillis = 10L;
    transient Calendar baseCalendar = Calendar.getInstance();
    transient InputStream dataStream;
    transient Integer columnCount = 5;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat valueFormat = new SimpleDateFormat();
    transient SimpleDateFormat labelFormat = new SimpleDateFormat();
    transient Calendar cursorCalendar = Calendar.getInstance();
    transient Integer rowCount = 5;

    /**
     * Used when the view is created from code. The (Context, AttributeSet) form below is the one
     * LayoutInflater calls for XML layouts, so removing it would break inflation.
     */
    public DebugGridView(Context context) {
        super(context);
    }

    public DebugGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DebugGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds two labels and formats the time once; no grid state is reset.
     */
    public static void resetGrid() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String formatted = new SimpleDateFormat().format(new Date());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    /**
     * View's default measurement stands. Under wrap_content the view therefore takes the full size
     * the parent offers, because View treats an AT_MOST spec like EXACTLY.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * This view has no children, so the base onLayout call positions nothing.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Builds four labels and formats the time twice; nothing is added to this or any other view.
     */
    public static void buildDebugGrid() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after two time formats, so the label it builds is never handed to a caller.
     */
    Object createCell() {

        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }
}
