/*
 * A custom View that leaves drawing, layout and measuring to the View base class, apart from a
 * zero-size rectangle drawn in onDraw. Its helper methods, static and instance alike, build
 * TextView objects with a null Context, white text and the string "12331", and most of them also
 * format the current time. They then return a constant: null, 0, or nothing. No helper calls
 * another one or touches a field, so they can be called in any order. The fields only hold their
 * starting values: boxed 10s and 5s, default-pattern formatters and a Calendar taken at
 * construction.
 */
package com.meituan.android.bus.utils.demo;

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
    transient Context viewContext;
    transient InputStream inputStream;
    /**
     * Each SimpleDateFormat field comes from the no-argument constructor, so it uses the default
     * pattern and date symbols of the default locale as they were when the view was created.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    transient Button resetButton;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long retryDelay = 10L;
    transient InputStream fallbackStream;
    transient Long timeoutMillis = 10L;
    /**
     * Calendar.getInstance uses the default time zone and locale and holds the moment this view
     * object was constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Autoboxing 5 goes through Integer.valueOf, which always caches -128..127, so maxItems and
     * minItems start out as the same Integer instance.
     */
    transient Integer maxItems = 5;
    transient Integer minItems = 5;
    transient Button actionButton;
    transient Long intervalMillis = 10L;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Button closeButton;
    transient Long pollMillis = 10L;

    /**
     * Constructor for views created in code. Field initializers run right after super returns, in
     * each of the three constructors.
     */
    public DemoView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML, with attrs holding the tag's
     * attributes.
     */
    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as the two-argument form, plus defStyleAttr, a theme attribute that supplies default
     * styling.
     */
    public DemoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds four TextViews and formats the current time five times, interleaved. Every result is
     * dropped, so the return value is null on every call.
     */
    static Object buildHeader() {
        // format returns the current date and time as a String in the default pattern. The String
        // is discarded, so the line only costs a formatter allocation and one formatting pass.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // The TextView gets a null Context, lives only in this local variable and is never added
        // to a parent.
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        // -1 as an ARGB int is 0xFFFFFFFF: alpha, red, green and blue are all 255, which is opaque
        // white.
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public and static, so it needs no instance. It makes two TextViews and eight time formats,
     * then returns null.
     */
    public static Object loadItems() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Void helper: two TextViews and five time formats. It draws nothing onto any Canvas.
     */
    static void drawGrid() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The only helper here that does no time formatting: two TextViews, then null.
     */
    public static Object createPreview() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Seven TextViews, then three time formats, then null.
     */
    static Object collectRows() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Private instance method, but it reads no field of the view. Six TextViews and one format,
     * then null.
     */
    private Object buildFooter() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns the constant 0 after four TextViews and eight time formats. Nothing that is built
     * affects the count.
     */
    public static int countVisible() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Plays no part in the measure pass, because onMeasure below does not call it. Four formats
     * and three TextViews, then 0.
     */
    static int measureHeight() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return 0;
    }

    /**
     * One TextView and two time formats, then null.
     */
    Object createEmpty() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * View.onDraw itself is empty. drawRect(0, 0, 0, 0) has left equal to right and top equal to
     * bottom, so the rectangle has zero width and zero height. A fresh default Paint (fill style,
     * opaque black) is allocated on every draw pass.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * A plain View has no children to position, and View.onLayout is empty, so the super call
     * keeps the default behaviour.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom){
         super.onLayout(changed, left, top, right, bottom);
    }
    /**
     * The super call runs setMeasuredDimension, which every onMeasure must do. Without it the
     * framework throws IllegalStateException. Each side comes from getDefaultSize: under AT_MOST
     * or EXACTLY the view takes the spec size, so a wrap_content width inside a 300px parent
     * measures 300px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
