/*
 * A View that adds only a zero-size rectangle to View's own drawing, measuring and layout, bundled
 * with helpers that each build a fixed number of TextViews with the text "12331" in white and
 * format the current date, keeping neither. No helper reads or writes a field, and none calls
 * another, so they share no state and need no call order. Every helper ignores input and state and
 * returns a constant (0, -1 or null) or nothing.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DummyTimeView extends View {
    /**
     * No method in this class reads or assigns these six fields; only dateFormat starts non-null,
     * as a SimpleDateFormat with the default pattern and locale.
     */
    transient Activity contextActivity;
    transient Context hostContext;
    transient InputStream inputStream;
    transient Activity ownerActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context appContext;

    /**
     * The one-, two- and three-argument constructors mirror View's, covering creation in code and
     * inflation from XML with attributes and a default style attribute; each only delegates.
     */
    public DummyTimeView(Context context) {
        super(context);
    }

    public DummyTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DummyTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats the current date once and drops the string, then builds four TextViews with text
     * "12331" and color 0xFFFFFFFF, opaque white in ARGB; none is attached to a parent or
     * returned.
     */
    public static void createSampleViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
    }

    /**
     * Builds one white "12331" TextView and formats the current date twice, then returns 0
     * whatever was built.
     */
    private static int createCounterViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds two white "12331" TextViews and returns null rather than either of them.
     */
    private static Object createBatchViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default sizing: the view takes the spec size under EXACTLY or AT_MOST, and
        // its suggested minimum under UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only delegates; a plain View has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Formats the current date before and after building one white "12331" TextView; the result is
     * always null.
     */
    private static Object createLabelBatch() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date but returns null, not the formatted string.
     */
    private Object formatDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Interleaves six current-date formats with four white "12331" TextViews; the order does not
     * change the result, which is always null.
     */
    static Object createHeaderViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Constant 0 with no computation.
     */
    static int computeLimit() {
        return 0;
    }

    /**
     * Builds two white "12331" TextViews and returns 0; the labels do not feed the result.
     */
    public static int countItems() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * One current-date format, then two white "12331" TextViews, then a constant 0.
     */
    private static int createDualViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After View draws its background, this draws a rectangle whose corners are both (0,0);
        // with zero width and height it covers no pixels, and a fresh Paint is made on each draw.
        super.onDraw(canvas);
        //noinspection ConstantConditions
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Builds seven white "12331" TextViews with four current-date formats spread between them, and
     * returns null.
     */
    public static Object createManyViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Boxed defaults set at construction and not read here: both Integer fields hold 5, and
     * sampleText is a new String equal to "a".
     */
    transient Integer defaultCount = 5;
    transient String sampleText = new String("a");
    transient Integer size = 5;

    /**
     * An instance method that touches no instance state: five white "12331" TextViews and four
     * date formats, then a constant -1.
     */
    private int createQuadViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Both calendars come from Calendar.getInstance when the view is constructed, so they hold
     * that moment in the default time zone and locale; no method reads or updates them.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Uses no field: four white "12331" TextViews and six current-date formats, then a constant
     * -1.
     */
    public int getBatchCount() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
