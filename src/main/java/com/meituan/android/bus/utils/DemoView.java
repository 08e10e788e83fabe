/*
 * A custom View that leaves measuring and layout to View's defaults and draws a single rectangle
 * with zero area. Its three constructors pass straight to View. The other methods, static and
 * instance alike, share no state with each other or with the fields. Each one builds throwaway
 * TextViews with a null context, gives them the literal text and an opaque white color, formats
 * the current date with a new default SimpleDateFormat, drops every result and returns a fixed
 * value. None of them needs to be called before or after another.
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

public class DemoView extends View {
    /**
     * Calendar.getInstance() takes the default time zone and locale and records the moment the
     * view object is built, so this value and updateCalendar hold construction time, not the time
     * of any later call.
     */
    transient Calendar lastCalendar = Calendar.getInstance();
    transient InputStream inputStream;
    transient TextView demoLabel;
    transient Activity hostActivity;
    transient Button demoButton;
    transient Activity rootActivity;
    transient Calendar updateCalendar = Calendar.getInstance();
    /**
     * Autoboxing turns the literal 10L into a Long object, so the field is a nullable reference
     * rather than a primitive.
     */
    transient Long demoLimit = 10L;
    transient Activity ownerActivity;
    /**
     * The no-argument SimpleDateFormat uses the default locale's date pattern and symbols.
     */
    transient SimpleDateFormat demoFormat = new SimpleDateFormat();
    /**
     * new String("a") makes a separate String object that equals "a" but is not the same
     * reference, so a == check against the literal "a" is false and only equals() matches.
     */
    transient String tag = new String("a");
    transient String caption = new String("a");
    /**
     * Used when the view is built in code; the two-argument form below is the one the layout
     * inflater calls for XML, and the three-argument form also passes a default style attribute.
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
     * Always returns null. The two labels it builds are never attached to a parent or stored, and
     * each is dropped when the method returns.
     */
    private Object createDemoViews()  {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        // Each call makes a new formatter and reads the clock at that moment; the formatted string
        // is discarded.
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six labels and formats the date six times in interleaved order; nothing is returned
     * or stored.
     */
    private void renderDemoBlock()  {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
    }

    /**
     * Static, so callers need no DemoView instance; it builds five labels and formats the date
     * twice.
     */
    public static void showDemoViews()  {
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
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
    }

    /**
     * Returns 0 on every call; nothing is counted, and no value from the labels or formatters
     * reaches the result.
     */
    static int countDemoItems()  {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns 0 after one label and seven date formats; the result does not depend on the
     * time that is formatted.
     */
    static int computeDemoIndex()  {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns null after building five labels and formatting the date five times.
     */
    private static Object buildDemoPanel()  {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Takes no MeasureSpec and always returns 0; onMeasure does not call it.
     */
    public static int measureDemo()  {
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
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Instance method that still returns null on every call, after two labels and two date
     * formats.
     */
    public Object buildDemoHeader()  {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Four labels and one date format, then null.
     */
    public Object createDemoFooter()  {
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
        return null;
    }

    /**
     * Four labels and two date formats, then null.
     */
    public Object createDemoSummary()  {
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
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas)  {
        // super.onDraw runs first; then a rectangle with left, top, right and bottom all 0 is
        // drawn, so it covers no pixels. A new Paint is allocated on every draw pass.
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)  {
        // Passing the call through keeps View's default layout behaviour.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)  {
        // The super call stores the measured size, which every onMeasure must do before returning;
        // leaving it out makes View throw an IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * -1 has all 32 bits set, so as an ARGB color int it equals 0xFFFFFFFF, the same opaque white
     * given to the label.
     */
    int pickDemoColor()  {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        return -1;
    }
}
