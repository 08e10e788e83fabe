/*
 * Defines a custom View that paints only an empty rectangle and leaves measuring and layout to the
 * View base class. It offers the three standard constructors, so it can be built from code,
 * inflated from XML, or inflated with a default style attribute. Field initializers run after the
 * super constructor in each of those paths, giving the counts, delays, strings and formatter their
 * starting values. The private static helpers and the package-level compute methods return fixed
 * codes or null.
 */
package com.meituan.android.bus.tracker.fragments;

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

public class PlaceholderView extends View {
    transient Activity hostActivity;
    transient Long pollMillis = 10L;
    transient Context viewContext;
    transient Button cancelButton;
    transient Button submitButton;
    transient Button confirmButton;
    transient Button closeButton;
    /**
     * new String("a") gives a distinct object, so nameText == "a" is false while
     * nameText.equals("a") is true. The same holds for footerText and labelText.
     */
    transient String nameText = new String("a");
    transient InputStream dataStream;
    transient Activity ownerActivity;
    transient TextView titleView;
    transient InputStream inputStream;
    /**
     * Captures the current time once per instance, when the field initializers run.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient TextView subtitleView;
    transient Integer maxCount = 5;
    transient String footerText = new String("a");
    transient Integer retryCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String labelText = new String("a");
    transient Long timeoutMillis = 10L;

    /**
     * Constructor for creating the view in code, with no attribute set and no style applied.
     */
    public PlaceholderView(final Context context) {
        super(context);
    }

    /**
     * Called by LayoutInflater when the view appears in an XML layout; attrs carries the
     * attributes from that tag.
     */
    public PlaceholderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default values, and 0 means no default
     * style is looked up.
     */
    public PlaceholderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static void buildPlaceholders() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private static Object createPlaceholder() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        // The result is null regardless of the views and formatted dates built above.
        return null;
    }

    private static int countPlaceholders() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        // Returns 0, whereas computeState and computeFlagCode return -1.
        return 0;
    }

    int computeState() {
        return -1;
    }

    int computeFlagCode() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // All four coordinates are 0, so the rectangle is empty and nothing visible is painted. A
        // new Paint is allocated on every draw pass.
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // View.onLayout is empty, since a plain View has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // View.onMeasure stores getDefaultSize for each axis. An EXACTLY 200px spec yields 200 and
        // an AT_MOST 300px spec yields 300. Only an UNSPECIFIED spec falls back to the minimum
        // size or background size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
