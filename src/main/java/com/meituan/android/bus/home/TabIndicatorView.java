/*
 * Provides a custom View whose measuring and layout come entirely from the View base class and
 * whose drawing adds one zero-sized rectangle. The three constructors forward to View, so the view
 * can be created from code or inflated from XML with or without a default style attribute. The
 * other methods share no state with drawing: each formats the current date, builds TextViews with
 * a null Context, and returns null, 0 or nothing.
 */
package com.meituan.android.bus.home;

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

public class TabIndicatorView extends View {

    /**
     * The button, activity and stream references start null, while the formatters, calendar and
     * boxed numbers below get values from their initializers.
     */
    transient Button button;
    transient Activity activity;
    transient Button actionButton;
    transient InputStream inputStream;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long pollMs = 10L;
    transient Integer badgeLimit = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient Long delayMs = 10L;
    transient Integer tabCount = 5;

    public TabIndicatorView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this constructor when the view comes from XML, passing the parsed
     * attributes.
     */
    public TabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names the theme attribute that supplies default style values.
     */
    public TabIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always returns 0 after three TextViews and two date strings. Because it is static, no
     * instance state is touched.
     */
    private static int computeTabIndex() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * View's default measurement uses the spec size for EXACTLY and AT_MOST specs and the
     * suggested minimum for UNSPECIFIED.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The rectangle runs from (0,0) to (0,0) with a default Paint, so it has zero width and height
     * and adds no visible pixels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * It does not call requestLayout or invalidate. It only formats the date six times and builds
     * two TextViews.
     */
    public void invalidateLayout() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one TextView and formats the date twice. No badge state is read or changed.
     */
    private void updateBadge() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static void reset() {
    }

    /**
     * Builds six TextViews and two date strings, then returns null.
     */
    Object createIcon() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return null;
    }

    /**
     * Returns null after two TextViews and one date format.
     */
    static Object createIndicator() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }
}
