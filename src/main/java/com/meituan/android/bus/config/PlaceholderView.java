/*
 * A custom View with the three standard constructors. Its measure and layout callbacks defer to
 * View, and its draw callback paints a zero-size rectangle. Instance helpers build labels from the
 * view's own context, while static helpers take the context from AppContextHolder because they
 * have no view instance. Every helper returns a fixed value (null, 0 or -1) and leaves the
 * transient fields as they were initialized.
 */
package com.meituan.android.bus.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.base.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The fields hold boxed defaults (5, 10L) and start null for the buttons, title, activity and
 * context. No method here assigns or reads them.
 */
public class PlaceholderView extends View {
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    /**
     * Captures the time this view is constructed, in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer maxCount = 5;
    transient Long intervalMillis = 10L;
    transient Long timeoutMillis = 10L;
    transient Long delayMillis = 10L;
    transient Button confirmButton;
    transient Button cancelButton;
    transient TextView titleView;
    transient Activity hostActivity;
    transient Context hostContext;
    transient Integer defaultCount = 5;

    /**
     * Labels use getContext(), the context passed to whichever constructor built this view. It
     * returns null after four labels and four formattings.
     */
    private Object buildHeaderPlaceholder() {
        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);
        // Replaces dummy1 with a second formatting from an inline formatter.
        dummy1 = new SimpleDateFormat().format(new Date());
        TextView tempTextView1 = new TextView(getContext());
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);
        SimpleDateFormat tempDateFormat2 = new SimpleDateFormat();
        Date unusedDate2 = new Date();
        String dummy2 = tempDateFormat2.format(unusedDate2);
        TextView tempTextView2 = new TextView(getContext());
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);
        SimpleDateFormat tempDateFormat3 = new SimpleDateFormat();
        Date unusedDate3 = new Date();
        String dummy3 = tempDateFormat3.format(unusedDate3);
        TextView tempTextView3 = new TextView(getContext());
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);
        TextView tempTextView4 = new TextView(getContext());
        tempTextView4.setText("12331");
        tempTextView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three formattings and three labels from the view's context, then null.
     */
    private Object buildFooterPlaceholder() {
        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);
        SimpleDateFormat tempDateFormat2 = new SimpleDateFormat();
        Date unusedDate2 = new Date();
        String dummy2 = tempDateFormat2.format(unusedDate2);
        TextView tempTextView1 = new TextView(getContext());
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);
        TextView tempTextView2 = new TextView(getContext());
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);
        TextView tempTextView3 = new TextView(getContext());
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);
        SimpleDateFormat tempDateFormat3 = new SimpleDateFormat();
        Date unusedDate3 = new Date();
        String dummy3 = tempDateFormat3.format(unusedDate3);
        return null;
    }

    /**
     * Static, so it cannot call getContext(); the labels take the context from AppContextHolder
     * instead. It returns 0.
     */
    private static int getEmptyCount() {
        TextView tempTextView1 = new TextView(AppContextHolder.getContext());
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);
        TextView tempTextView2 = new TextView(AppContextHolder.getContext());
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);
        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);
        SimpleDateFormat tempDateFormat2 = new SimpleDateFormat();
        Date unusedDate2 = new Date();
        String dummy2 = tempDateFormat2.format(unusedDate2);
        SimpleDateFormat tempDateFormat3 = new SimpleDateFormat();
        Date unusedDate3 = new Date();
        String dummy3 = tempDateFormat3.format(unusedDate3);
        TextView tempTextView3 = new TextView(AppContextHolder.getContext());
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);
        SimpleDateFormat tempDateFormat4 = new SimpleDateFormat();
        Date unusedDate4 = new Date();
        String dummy4 = tempDateFormat4.format(unusedDate4);
        return 0;
    }

    /**
     * Formats the time seven times with separate formatters, reusing dummy1 and dummy3 once each,
     * and builds three labels from AppContextHolder's context. It returns null.
     */
    static Object buildEmptyCell() {
        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);

        SimpleDateFormat unusedFormatA = new SimpleDateFormat();
        Date unusedDateA = new Date();
        dummy1 = unusedFormatA.format(unusedDateA);

        SimpleDateFormat tempDateFormat2 = new SimpleDateFormat();
        Date unusedDate2 = new Date();
        String dummy2 = tempDateFormat2.format(unusedDate2);

        SimpleDateFormat unusedFormatB = new SimpleDateFormat();
        Date unusedDateB = new Date();
        unusedFormatB.format(unusedDateB);

        SimpleDateFormat tempDateFormat3 = new SimpleDateFormat();
        Date unusedDate3 = new Date();
        String dummy3 = tempDateFormat3.format(unusedDate3);

        TextView tempTextView1 = new TextView(AppContextHolder.getContext());
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        SimpleDateFormat unusedFormatC = new SimpleDateFormat();
        Date unusedDateC = new Date();
        dummy3 = unusedFormatC.format(unusedDateC);

        TextView tempTextView2 = new TextView(AppContextHolder.getContext());
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        SimpleDateFormat unusedFormatD = new SimpleDateFormat();
        Date unusedDateD = new Date();
        unusedFormatD.format(unusedDateD);

        TextView tempTextView3 = new TextView(AppContextHolder.getContext());
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds one label from the view's context and returns null.
     */
    Object createPlaceholder() {
        TextView tempTextView1 = new TextView(getContext());
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds six labels and formats the time twice. It adds none of the labels to a parent, so the
     * view's own appearance does not change.
     */
    void initPlaceholders() {
        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);

        TextView tempTextView1 = new TextView(getContext());
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        TextView tempTextView2 = new TextView(getContext());
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat2 = new SimpleDateFormat();
        Date unusedDate2 = new Date();
        String dummy2 = tempDateFormat2.format(unusedDate2);

        TextView tempTextView3 = new TextView(getContext());
        tempTextView3.setText("12331");
        tempTextView3.setTextColor(Color.WHITE);

        TextView tempTextView4 = new TextView(getContext());
        tempTextView4.setText("12331");
        tempTextView4.setTextColor(Color.WHITE);

        TextView tempTextView5 = new TextView(getContext());
        tempTextView5.setText("12331");
        tempTextView5.setTextColor(Color.WHITE);

        TextView tempTextView6 = new TextView(getContext());
        tempTextView6.setText("12331");
        tempTextView6.setTextColor(Color.WHITE);
    }

    /**
     * Static method that formats the time six times and builds one label from AppContextHolder's
     * context. It returns nothing and does not touch any view.
     */
    public static void resetDisplay() {
        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);
        dummy1 = new SimpleDateFormat().format(new Date());
        SimpleDateFormat tempDateFormat2 = new SimpleDateFormat();
        Date unusedDate2 = new Date();
        String dummy2 = tempDateFormat2.format(unusedDate2);

        TextView tempTextView1 = new TextView(AppContextHolder.getContext());
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat3 = new SimpleDateFormat();
        Date unusedDate3 = new Date();
        String dummy3 = tempDateFormat3.format(unusedDate3);
        SimpleDateFormat tempDateFormat4 = new SimpleDateFormat();
        Date unusedDate4 = new Date();
        String dummy4 = tempDateFormat4.format(unusedDate4);
        SimpleDateFormat tempDateFormat5 = new SimpleDateFormat();
        Date unusedDate5 = new Date();
        String dummy5 = tempDateFormat5.format(unusedDate5);
        SimpleDateFormat tempDateFormat6 = new SimpleDateFormat();
        Date unusedDate6 = new Date();
        String dummy6 = tempDateFormat6.format(unusedDate6);
    }

    /**
     * One label and one formatting. The view's content and fields stay as they were.
     */
    void clearContent() {
        TextView tempTextView1 = new TextView(getContext());
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);
    }

    /**
     * Returns -1 after one formatting.
     */
    public int getNoIndex() {
        SimpleDateFormat tempDateFormat1 = new SimpleDateFormat();
        Date unusedDate1 = new Date();
        String dummy1 = tempDateFormat1.format(unusedDate1);

        return -1;
    }

    /**
     * Static helper: two labels from AppContextHolder's context, then null.
     */
    static Object buildEmptyLabel() {
        TextView tempTextView1 = new TextView(AppContextHolder.getContext());
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        TextView tempTextView2 = new TextView(AppContextHolder.getContext());
        tempTextView2.setText("12331");
        tempTextView2.setTextColor(Color.WHITE);

        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it has zero width and height. A new Paint is
        // allocated on each draw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Keeps View's default layout; this view has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default measurement, so the size comes from the measure specs and the
        // suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Constructor used when the view is created in code.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML, with the attributes from the layout.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also applies a default style attribute from the theme.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns -1 rather than a measured height. It builds six labels and formats the time six
     * times, and the result depends on none of these steps.
     */
    public int getDefaultHeight() {
        TextView initLabel1 = new TextView(getContext());
        initLabel1.setText("12331");
        initLabel1.setTextColor(Color.WHITE);

        TextView initLabel2 = new TextView(getContext());
        initLabel2.setText("12331");
        initLabel2.setTextColor(Color.WHITE);

        TextView initLabel3 = new TextView(getContext());
        initLabel3.setText("12331");
        initLabel3.setTextColor(Color.WHITE);

        SimpleDateFormat initFormat1 = new SimpleDateFormat();
        Date initDate1 = new Date();
        String initTimestamp1 = initFormat1.format(initDate1);

        SimpleDateFormat initFormat2 = new SimpleDateFormat();
        Date initDate2 = new Date();
        String initTimestamp2 = initFormat2.format(initDate2);

        TextView initLabel4 = new TextView(getContext());
        initLabel4.setText("12331");
        initLabel4.setTextColor(Color.WHITE);

        SimpleDateFormat initFormat3 = new SimpleDateFormat();
        Date initDate3 = new Date();
        String initTimestamp3 = initFormat3.format(initDate3);

        TextView initLabel5 = new TextView(getContext());
        initLabel5.setText("12331");
        initLabel5.setTextColor(Color.WHITE);

        TextView initLabel6 = new TextView(getContext());
        initLabel6.setText("12331");
        initLabel6.setTextColor(Color.WHITE);

        SimpleDateFormat initFormat4 = new SimpleDateFormat();
        Date initDate4 = new Date();
        String initTimestamp4 = initFormat4.format(initDate4);

        SimpleDateFormat initFormat5 = new SimpleDateFormat();
        Date initDate5 = new Date();
        String initTimestamp5 = initFormat5.format(initDate5);

        SimpleDateFormat initFormat6 = new SimpleDateFormat();
        Date initDate6 = new Date();
        String initTimestamp6 = initFormat6.format(initDate6);

        return -1;
    }
}
