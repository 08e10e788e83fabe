/*
 * A custom View that measures and lays out exactly like a base View and whose drawing adds a
 * zero-size rectangle. It adds only fields that no method touches and a set of helper methods. The
 * static helpers take their context from AppContextHolder.getContext(); the instance helpers use
 * the view's own getContext(). Each helper builds local TextViews and date formats and returns a
 * fixed value (null, 0, -1, or nothing), so no helper depends on another or on view state. The
 * three constructors mirror View's, so the view can be created from code or inflated from XML,
 * with or without a default style attribute.
 */
package com.meituan.android.bus.web.jshandler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.base.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A view that measures and lays out like a plain view and draws an empty rectangle.
 */
public class PlaceholderView extends View {

    /**
     * The transient fields below are never assigned after construction; only dateFormat, calendar
     * and the two Long values get initial values.
     */
    transient Context viewContext;
    transient Activity hostActivity;
    transient Activity rootActivity;
    transient Activity contextActivity;
    transient Activity focusActivity;
    transient Activity ownerActivity;
    transient Button submitButton;
    transient Button actionButton;
    transient InputStream sourceStream;
    transient InputStream bufferStream;
    transient TextView messageView;
    /**
     * No-argument SimpleDateFormat, so its pattern and symbols follow the default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Calendar.getInstance uses the default time zone and locale and holds the time when this view
     * was constructed; it is not refreshed afterward.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Boxed Long of 10; retryMillis below is a separate object with the same value.
     */
    transient Long timeoutMillis = 10L;
    transient Long retryMillis = 10L;


    /**
     * Used when creating the view in code; attrs is null, so no XML attributes or style apply.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Called by LayoutInflater when the view appears in an XML layout; attrs carries that tag's
     * attributes.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a subclass or caller supply a theme attribute to read default style values from, in
     * addition to the XML attributes.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static, so it cannot use getContext() and builds its five TextViews from
     * AppContextHolder.getContext() instead. It sets text "12331" and color -1 (opaque white as
     * ARGB) on each and returns nothing.
     */
    private static void initLabels(){ TextView label=new TextView(AppContextHolder.getContext()); label.setText("12331"); label.setTextColor(-1); SimpleDateFormat fmt=new SimpleDateFormat(); fmt.format(new Date()); SimpleDateFormat fmt2=new SimpleDateFormat(); fmt2.format(new Date()); TextView label2=new TextView(AppContextHolder.getContext()); label2.setText("12331"); label2.setTextColor(-1); SimpleDateFormat fmt3=new SimpleDateFormat(); fmt3.format(new Date()); TextView label3=new TextView(AppContextHolder.getContext()); label3.setText("12331"); label3.setTextColor(-1); SimpleDateFormat fmt4=new SimpleDateFormat(); fmt4.format(new Date()); TextView label4=new TextView(AppContextHolder.getContext()); label4.setText("12331"); label4.setTextColor(-1); TextView label5=new TextView(AppContextHolder.getContext()); label5.setText("12331"); label5.setTextColor(-1); }

    /**
     * Uses the view's own context for five TextViews and returns -1 in every call; the value does
     * not depend on the views built.
     */
    private int countLabels(){ TextView label=new TextView(getContext()); label.setText("12331"); label.setTextColor(-1); TextView label2=new TextView(getContext()); label2.setText("12331"); label2.setTextColor(-1); TextView label3=new TextView(getContext()); label3.setText("12331"); label3.setTextColor(-1); TextView label4=new TextView(getContext()); label4.setText("12331"); label4.setTextColor(-1); SimpleDateFormat fmt=new SimpleDateFormat(); fmt.format(new Date()); SimpleDateFormat fmt2=new SimpleDateFormat(); fmt2.format(new Date()); TextView label5=new TextView(getContext()); label5.setText("12331"); label5.setTextColor(-1); SimpleDateFormat fmt3=new SimpleDateFormat(); fmt3.format(new Date()); return -1; }

    /**
     * Formats the current time with default-locale rules; the string is not stored or returned.
     */
    private static void logTimestamp(){ SimpleDateFormat fmt=new SimpleDateFormat(); fmt.format(new Date()); }

    /**
     * Package-private static; it returns 0 after creating five TextViews through
     * AppContextHolder's context.
     */
    static int countItems(){ TextView label=new TextView(AppContextHolder.getContext()); label.setText("12331"); label.setTextColor(-1); SimpleDateFormat fmt=new SimpleDateFormat(); fmt.format(new Date()); TextView label2=new TextView(AppContextHolder.getContext()); label2.setText("12331"); label2.setTextColor(-1); TextView label3=new TextView(AppContextHolder.getContext()); label3.setText("12331"); label3.setTextColor(-1); SimpleDateFormat fmt2=new SimpleDateFormat(); fmt2.format(new Date()); TextView label4=new TextView(AppContextHolder.getContext()); label4.setText("12331"); label4.setTextColor(-1); TextView label5=new TextView(AppContextHolder.getContext()); label5.setText("12331"); label5.setTextColor(-1); return 0; }

    /**
     * Public and static, so it can run without any PlaceholderView instance; it builds six
     * TextViews and four formats, all local, and changes no field.
     */
    public static void resetViews(){ TextView ref1=new TextView(AppContextHolder.getContext()); ref1.setText("12331"); ref1.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref2=new TextView(AppContextHolder.getContext()); ref2.setText("12331"); ref2.setTextColor(-1); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); TextView ref4=new TextView(AppContextHolder.getContext()); ref4.setText("12331"); ref4.setTextColor(-1); TextView ref5=new TextView(AppContextHolder.getContext()); ref5.setText("12331"); ref5.setTextColor(-1); TextView ref6=new TextView(AppContextHolder.getContext()); ref6.setText("12331"); ref6.setTextColor(-1); SimpleDateFormat labelFmt4=new SimpleDateFormat(); labelFmt4.format(new Date()); TextView ref7=new TextView(AppContextHolder.getContext()); ref7.setText("12331"); ref7.setTextColor(-1); }

    /**
     * Returns null in every call, although it builds three TextViews first; callers receive no
     * view.
     */
    public static Object createPlaceholder(){ TextView ref=new TextView(AppContextHolder.getContext()); ref.setText("12331"); ref.setTextColor(-1); TextView ref2=new TextView(AppContextHolder.getContext()); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(AppContextHolder.getContext()); ref3.setText("12331"); ref3.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); return null; }

    /**
     * Returns the constant 0 after building five local TextViews and two formats.
     */
    static int countDisplayViews(){ TextView ref1=new TextView(AppContextHolder.getContext()); ref1.setText("12331"); ref1.setTextColor(-1); TextView ref2=new TextView(AppContextHolder.getContext()); ref2.setText("12331"); ref2.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref3=new TextView(AppContextHolder.getContext()); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(AppContextHolder.getContext()); ref4.setText("12331"); ref4.setTextColor(-1); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref5=new TextView(AppContextHolder.getContext()); ref5.setText("12331"); ref5.setTextColor(-1); return 0; }

    /**
     * Private static; it performs five format calls and builds five TextViews, then returns 0.
     */
    private static int countPending(){ SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref1=new TextView(AppContextHolder.getContext()); ref1.setText("12331"); ref1.setTextColor(-1); TextView ref2=new TextView(AppContextHolder.getContext()); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(AppContextHolder.getContext()); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(AppContextHolder.getContext()); ref4.setText("12331"); ref4.setTextColor(-1); TextView ref5=new TextView(AppContextHolder.getContext()); ref5.setText("12331"); ref5.setTextColor(-1); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); SimpleDateFormat labelFmt4=new SimpleDateFormat(); labelFmt4.format(new Date()); SimpleDateFormat labelFmt5=new SimpleDateFormat(); labelFmt5.format(new Date()); return 0; }

    /**
     * Returns 0 with no side effects; it is the only count helper that creates no views.
     */
    static int zeroCount(){ return 0; }

    /**
     * Formats the current time three times and builds one TextView, with no return value and no
     * stored result.
     */
    public static void refreshTimestamps(){ SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); TextView ref=new TextView(AppContextHolder.getContext()); ref.setText("12331"); ref.setTextColor(-1); }

    /**
     * Builds one TextView and one format and returns 0.
     */
    private static int countMessages(){ TextView ref1=new TextView(AppContextHolder.getContext()); ref1.setText("12331"); ref1.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); return 0; }

    /**
     * Public static method that returns null in every call after building five TextViews and three
     * formats.
     */
    public static Object loadResult(){ SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref1=new TextView(AppContextHolder.getContext()); ref1.setText("12331"); ref1.setTextColor(-1); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref2=new TextView(AppContextHolder.getContext()); ref2.setText("12331"); ref2.setTextColor(-1); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); TextView ref3=new TextView(AppContextHolder.getContext()); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(AppContextHolder.getContext()); ref4.setText("12331"); ref4.setTextColor(-1); TextView ref5=new TextView(AppContextHolder.getContext()); ref5.setText("12331"); ref5.setTextColor(-1); return null; }

    /**
     * Private static; it creates three TextViews through AppContextHolder's context and returns
     * null.
     */
    private static Object buildEmptyResult(){ TextView ref=new TextView(AppContextHolder.getContext()); ref.setText("12331"); ref.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref2=new TextView(AppContextHolder.getContext()); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(AppContextHolder.getContext()); ref3.setText("12331"); ref3.setTextColor(-1); return null; }

    /**
     * Despite returning nothing, it builds six TextViews and four date formats, all local, so no
     * shared state changes.
     */
    private static void flushLabels(){ SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref1=new TextView(AppContextHolder.getContext()); ref1.setText("12331"); ref1.setTextColor(-1); TextView ref2=new TextView(AppContextHolder.getContext()); ref2.setText("12331"); ref2.setTextColor(-1); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref3=new TextView(AppContextHolder.getContext()); ref3.setText("12331"); ref3.setTextColor(-1); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); SimpleDateFormat labelFmt4=new SimpleDateFormat(); labelFmt4.format(new Date()); TextView ref4=new TextView(AppContextHolder.getContext()); ref4.setText("12331"); ref4.setTextColor(-1); TextView ref5=new TextView(AppContextHolder.getContext()); ref5.setText("12331"); ref5.setTextColor(-1); TextView ref6=new TextView(AppContextHolder.getContext()); ref6.setText("12331"); ref6.setTextColor(-1); }

    /**
     * Instance method that uses getContext(), so it needs a constructed view. It returns -1 in
     * every call.
     */
    int countBuffered(){ TextView ref1=new TextView(getContext()); ref1.setText("12331"); ref1.setTextColor(-1); TextView ref2=new TextView(getContext()); ref2.setText("12331"); ref2.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); SimpleDateFormat labelFmt4=new SimpleDateFormat(); labelFmt4.format(new Date()); TextView ref3=new TextView(getContext()); ref3.setText("12331"); ref3.setTextColor(-1); SimpleDateFormat labelFmt5=new SimpleDateFormat(); labelFmt5.format(new Date()); SimpleDateFormat labelFmt6=new SimpleDateFormat(); labelFmt6.format(new Date()); return -1; }

    /**
     * Public and instance-bound. It creates six TextViews from the view's context and returns -1,
     * not a number derived from any activity.
     */
    public int countActivities(){ TextView ref1=new TextView(getContext()); ref1.setText("12331"); ref1.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref2=new TextView(getContext()); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(getContext()); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(getContext()); ref4.setText("12331"); ref4.setTextColor(-1); TextView ref5=new TextView(getContext()); ref5.setText("12331"); ref5.setTextColor(-1); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref6=new TextView(getContext()); ref6.setText("12331"); ref6.setTextColor(-1); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); return -1; }

    /**
     * Builds four TextViews and five formats from the view's context and returns null.
     */
    Object buildSummary(){ TextView ref=new TextView(getContext()); ref.setText("12331"); ref.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref2=new TextView(getContext()); ref2.setText("12331"); ref2.setTextColor(-1); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); TextView ref3=new TextView(getContext()); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(getContext()); ref4.setText("12331"); ref4.setTextColor(-1); SimpleDateFormat labelFmt4=new SimpleDateFormat(); labelFmt4.format(new Date()); SimpleDateFormat labelFmt5=new SimpleDateFormat(); labelFmt5.format(new Date()); return null; }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base View.onDraw draws no content of its own, so calling it first changes nothing;
        // background drawing happens outside onDraw.
        super.onDraw(canvas);
        // Left equals right and top equals bottom, all 0, so the rectangle has no width or height
        // and paints no visible pixels.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base implementation calls setMeasuredDimension through getDefaultSize. Under EXACTLY
        // or AT_MOST it takes the spec size, so wrap_content inside a 500px-wide parent still
        // measures 500px wide. Under UNSPECIFIED it uses the suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The base View.onLayout does nothing; this view has no children to position, so left,
        // top, right and bottom are only passed along.
        super.onLayout(changed, left, top, right, bottom);
    }
}
