/*
 * Implements a custom View that keeps transient fields with fixed starting values, paints a
 * zero-sized rectangle in onDraw, and leaves measuring and layout to View. Its helpers each build
 * local TextViews and format the current date, then return a constant (-1 or null) without
 * touching the fields or any canvas. Only the three constructors and the overridden framework
 * callbacks interact with the view system; no method in this class calls the helpers.
 */
package com.meituan.android.bus.utils.argparse;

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

public class DemoView extends View {
    /**
     * Each Long and Integer field is a boxed object made by autoboxing the literal, so it can also
     * hold null, unlike a primitive.
     */
    transient Long periodMillis = 10L;
    transient Context viewContext;
    transient InputStream streamA;
    /**
     * new String creates a separate instance equal to "a": equals() with the literal is true,
     * while == comparison is false.
     */
    transient String labelText = new String("a");
    transient TextView statusView;
    transient Long offsetMillis = 10L;
    transient Button hintButton;
    /**
     * getInstance runs once per DemoView at construction, capturing the current time in the
     * default time zone and locale at that moment.
     */
    transient Calendar baseCalendar = Calendar.getInstance();
    transient Button closeButton;
    transient Long durationMillis = 10L;
    transient InputStream streamC;
    transient Calendar anchorCalendar = Calendar.getInstance();
    transient InputStream streamB;
    transient Integer levelValue = 5;
    transient Button toggleButton;
    transient Calendar finishCalendar = Calendar.getInstance();

    /**
     * The one-, two- and three-argument constructors match the signatures Android uses for
     * creation from code and from XML inflation, and each only passes its arguments on to View.
     */
    public DemoView(Context context) {
        super(context);
    }

    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds eight identical TextViews and formats the date three times, then returns -1
     * regardless; none of the views joins this view's hierarchy.
     */
    private int countLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so it needs no DemoView; after two views and six formatted dates it returns null, so
     * callers must not dereference the result.
     */
    static Object createSample() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Its one formatted date is discarded, and it returns null.
     */
    private Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object createFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has no area and nothing visible
        // is painted; a new Paint is allocated on every draw pass.
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Delegating keeps View's default sizing, which records the measured size from the specs;
        // an override that dropped this call would have to call setMeasuredDimension itself.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
