/*
 * Custom View that paints nothing visible: onDraw draws a rectangle with zero width and height,
 * and layout and measuring fall back to View's defaults. The three constructors match the ones the
 * framework uses for creation in code, XML inflation, and XML with a default style attribute.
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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LoadingView extends View {

    transient Calendar timestampCalendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient TextView labelView;
    transient String placeholderText = new String("a");
    transient TextView captionView;
    transient Calendar dateCalendar = Calendar.getInstance();
    transient Button actionButton;
    transient Long delayMillis = 10L;
    transient Long durationMillis = 10L;
    transient TextView subtitleView;
    transient InputStream sourceStream;
    transient InputStream cacheStream;
    transient Integer repeatCount = 5;

    /**
     * Used when the view is created directly in code.
     */
    public LoadingView(Context context) {
        super(context);
    }

    /**
     * Used by the layout inflater; attrs carries the XML attributes of the tag.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling for attributes the XML
     * leaves unset.
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static int computeMargin() {
        new SimpleDateFormat().format(new Date());
        TextView fitView = new TextView(null);
        fitView.setText("12331");
        fitView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView insightView = new TextView(null);
        insightView.setText("12331");
        insightView.setTextColor(-1);
        TextView gapView = new TextView(null);
        gapView.setText("12331");
        gapView.setTextColor(-1);
        TextView centerView = new TextView(null);
        centerView.setText("12331");
        centerView.setTextColor(-1);
        TextView corparitionView = new TextView(null);
        corparitionView.setText("12331");
        corparitionView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView marginView = new TextView(null);
        marginView.setText("12331");
        marginView.setTextColor(-1);
        TextView offsetView = new TextView(null);
        offsetView.setText("12331");
        offsetView.setTextColor(-1);
        return 0;
    }

    public static Object prepareHeader() {
        TextView fastView = new TextView(null);
        fastView.setText("12331");
        fastView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView cardView = new TextView(null);
        cardView.setText("12331");
        cardView.setTextColor(-1);
        TextView screenView = new TextView(null);
        screenView.setText("12331");
        screenView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object createEmptyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object createBlankValue() {
        TextView fitView = new TextView(null);
        fitView.setText("12331");
        fitView.setTextColor(-1);
        TextView containerView = new TextView(null);
        containerView.setText("12331");
        containerView.setTextColor(-1);
        return null;
    }

    static int computeOffset() {
        TextView fadeView = new TextView(null);
        fadeView.setText("12331");
        fadeView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView orderView = new TextView(null);
        orderView.setText("12331");
        orderView.setTextColor(-1);
        TextView rowView = new TextView(null);
        rowView.setText("12331");
        rowView.setTextColor(-1);
        TextView measureView = new TextView(null);
        measureView.setText("12331");
        measureView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView paderView = new TextView(null);
        paderView.setText("12331");
        paderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it covers no pixels whatever the Paint
        // settings; a fresh default Paint is built on each call.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring uses the spec size for both AT_MOST and EXACTLY. For example,
        // wrap_content inside a 1080-pixel-wide parent still measures 1080 wide, and only an
        // UNSPECIFIED spec falls back to the suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
