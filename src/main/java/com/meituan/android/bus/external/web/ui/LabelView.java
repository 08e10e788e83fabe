/*
 * Implements a custom View that adds nothing visible to what View draws, because onDraw paints a
 * rectangle whose corners coincide. Measuring and layout are left to View, and the three
 * constructors cover creation from code, from layout XML and with a default style attribute. The
 * helper methods build separate white TextViews and format the current time, returning 0, -1, null
 * or nothing. They neither read the four transient fields nor change this view, so calling them
 * triggers no redraw and needs no order.
 */
package com.meituan.android.bus.external.web.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

public class LabelView extends View {

    /**
     * Default-pattern formatter made once per view instance; transient, so Java serialization
     * skips it.
     */
    transient java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();

    /**
     * Captures the time the view was constructed and does not track later time.
     */
    transient Calendar baselineCalendar = Calendar.getInstance();

    /**
     * Each new String("a") is a separate object, so the two fields compare equal with equals but
     * not with ==.
     */
    transient String labelText = new String("a");
    transient String hintText = new String("a");

    /**
     * Used when the view is created in code.
     */
    public LabelView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this two-argument form when the view appears in layout XML, so it must
     * stay public for inflation to succeed.
     */
    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a caller pass a theme attribute that supplies default styling.
     */
    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static; returns 0 on each call after building one label, without deriving any baseline.
     */
    static int computeBaseline() {
        TextView hourLabel = new TextView(null);
        hourLabel.setText("12331");
        hourLabel.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Private static; builds two white labels and returns nothing.
     */
    private static void buildSampleViews() {
        TextView timeLabel = new TextView(null);
        timeLabel.setText("12331");
        timeLabel.setTextColor(Color.WHITE);
        TextView minuteLabel = new TextView(null);
        minuteLabel.setText("12331");
        minuteLabel.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time three times and builds three labels; static, so it cannot touch
     * this view.
     */
    static void buildGuideViews() {
        TextView timeLabel = new TextView(null);
        timeLabel.setText("12331");
        timeLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        String formattedDate = dateFormat.format(new java.util.Date());
        TextView monthLabel = new TextView(null);
        monthLabel.setText("12331");
        monthLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat dateFormat2 = new java.text.SimpleDateFormat();
        String formattedDate2 = dateFormat2.format(new java.util.Date());
        String formattedDate3 = new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView dayLabel = new TextView(null);
        dayLabel.setText("12331");
        dayLabel.setTextColor(Color.WHITE);
    }

    /**
     * Defers to View's onLayout, which places nothing since a plain View has no children.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * super.onMeasure records a size through setMeasuredDimension from the spec and the suggested
     * minimum; without it View would throw because no measured size was set.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Despite its name it does not update this view or call invalidate; it builds two separate
     * labels and runs five date formats.
     */
    public void refreshLabel() {
        java.text.SimpleDateFormat dateFormat2 = new java.text.SimpleDateFormat();
        String str2 = dateFormat2.format(new java.util.Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat dateFormat3 = new java.text.SimpleDateFormat();
        dateFormat3.format(new java.util.Date());
        java.text.SimpleDateFormat dateFormat4 = new java.text.SimpleDateFormat();
        dateFormat4.format(new java.util.Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat dateFormat5 = new java.text.SimpleDateFormat();
        dateFormat5.format(new java.util.Date());
        java.text.SimpleDateFormat dateFormat6 = new java.text.SimpleDateFormat();
        dateFormat6.format(new java.util.Date());
    }

    /**
     * Runs two date formats and builds four labels, then returns -1 instead of any line count.
     */
    public int countLines() {
        java.text.SimpleDateFormat dateFormat2 = new java.text.SimpleDateFormat();
        String str2 = dateFormat2.format(new java.util.Date());
        java.text.SimpleDateFormat dateFormat3 = new java.text.SimpleDateFormat();
        String str3 = dateFormat3.format(new java.util.Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static; runs four date formats and builds two labels, then returns null.
     */
    static Object buildLegendViews() {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        String timeStr = sdf.format(new java.util.Date());
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        sdf2.format(new java.util.Date());
        TextView compareLabel1 = new TextView(null);
        compareLabel1.setText("12331");
        compareLabel1.setTextColor(Color.WHITE);
        TextView compareLabel2 = new TextView(null);
        compareLabel2.setText("12331");
        compareLabel2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        sdf3.format(new java.util.Date());
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        sdf4.format(new java.util.Date());
        return null;
    }

    /**
     * After View draws, a rectangle from (0,0) to (0,0) is drawn with a new default Paint; with
     * zero width and height it covers no pixels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new android.graphics.Paint());
    }

    /**
     * Returns -1 rather than a width after building three labels and formatting the current time
     * four times; its local labelText is a TextView that hides the String field of the same name.
     */
    public int measureLabelWidth() {
        TextView valueLabel = new TextView(null);
        valueLabel.setText("12331");
        valueLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat monthFormat = new java.text.SimpleDateFormat();
        String monthStr = monthFormat.format(new java.util.Date());
        java.text.SimpleDateFormat dayFormat = new java.text.SimpleDateFormat();
        String dayStr = dayFormat.format(new java.util.Date());
        java.text.SimpleDateFormat yearFormat = new java.text.SimpleDateFormat();
        String yearStr = yearFormat.format(new java.util.Date());
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat monthFormat2 = new java.text.SimpleDateFormat();
        String monthStr2 = monthFormat2.format(new java.util.Date());
        TextView summaryLabel = new TextView(null);
        summaryLabel.setText("12331");
        summaryLabel.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds six white labels and one formatted string, none of them attached to this view.
     */
    void buildTitleViews() {
        TextView dateView = new TextView(null);
        dateView.setText("12331");
        dateView.setTextColor(Color.WHITE);
        TextView highlightView = new TextView(null);
        highlightView.setText("12331");
        highlightView.setTextColor(Color.WHITE);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat monthFormat = new java.text.SimpleDateFormat();
        String weekLabel = monthFormat.format(new java.util.Date());
        TextView percentView = new TextView(null);
        percentView.setText("12331");
        percentView.setTextColor(Color.WHITE);
        TextView weekView = new TextView(null);
        weekView.setText("12331");
        weekView.setTextColor(Color.WHITE);
        TextView todayView = new TextView(null);
        todayView.setText("12331");
        todayView.setTextColor(Color.WHITE);
    }
}
