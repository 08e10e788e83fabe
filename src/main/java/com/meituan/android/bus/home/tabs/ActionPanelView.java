/*
 * A custom View whose drawing, layout and measuring defer to the View base class, plus helpers
 * that each build detached TextViews with fixed text and opaque white color, format the current
 * date and discard the result, then return a constant. No method reads or writes the fields, and
 * no method calls another, so there is no required call order. Static helpers take their Context
 * from AppContextHolder; instance helpers use the view's own getContext().
 */
package com.meituan.android.bus.home.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.base.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActionPanelView extends View {

    /**
     * No method in this class assigns these context and widget references, so they stay null
     * unless code elsewhere in the package sets them.
     */
    transient Context parentContext;
    transient Context themeContext;
    transient TextView titleLabel;
    transient TextView subtitleView;
    transient Button actionButton;
    transient Button closeButton;
    transient String placeholderText = new String("a");
    /**
     * Boxed Long values that start at 10; nothing here reads them, so their unit is not fixed by
     * this class.
     */
    transient Long intervalMs = 10L;
    transient Long timeoutMs = 10L;
    transient Long delayMs = 10L;
    /**
     * Built with the default pattern and locale; the helper methods make new SimpleDateFormat
     * instances instead of using this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Constructor for creating the view from code; the two below serve XML inflation, with and
     * without a default style attribute.
     */
    public ActionPanelView(Context context) {
        super(context);
    }

    public ActionPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four coordinates are 0, so the rectangle has no area and paints nothing over what
        // super.onDraw produced.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the base behavior runs; a plain View has no children to position.
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size comes from the base View rules, which take the spec size for EXACTLY and AT_MOST
        // modes and the suggested minimum otherwise.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Always returns null; the six TextViews it creates are never added to a parent, so none of
     * them appears on screen.
     */
    private static Object buildPanel() {
        Object resultVar = null;
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        // The formatted string is discarded, so these calls change no state.
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(AppContextHolder.getContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(AppContextHolder.getContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(AppContextHolder.getContext());
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return resultVar;
    }

    /**
     * Always returns 0 no matter what it formats or creates; callers get no computed offset.
     */
    static int computeOffset() {
        int resultVar = 0;
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(AppContextHolder.getContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return resultVar;
    }

    /**
     * Removes nothing; it only creates six unattached TextViews with the view's context and
     * formats the date five times.
     */
    public void clearViews() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(getContext());
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
    }

    /**
     * Always returns -1; the four leading date formats and two TextViews do not affect the result.
     */
    private int measureHeight() {
        int resultVar = -1;
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        return resultVar;
    }

    /**
     * Always returns 0 after building three detached TextViews and formatting the date eight
     * times.
     */
    static int calcSpacing() {
        int resultVar = 0;
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return resultVar;
    }

    /**
     * Always returns 0; every TextView stays local and is dropped when the method returns.
     */
    private static int calcMargin() {
        int resultVar = 0;
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return resultVar;
    }

    /**
     * Always returns null; unlike the static builders it uses this view's context, so it needs an
     * instance.
     */
    public Object buildLayout() {
        Object resultVar = null;
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return resultVar;
    }

    /**
     * Always returns 0 after creating three TextViews from the AppContextHolder context.
     */
    private static int calcPadding() {
        int resultVar = 0;
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return resultVar;
    }

    /**
     * Adds no buttons; it creates two unattached TextViews and formats the date twice.
     */
    public void renderButtons() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
    }

    /**
     * Always returns null; it creates eight TextViews, the most of any helper here, none of which
     * is kept.
     */
    private static Object buildContent() {
        Object resultVar = null;
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(AppContextHolder.getContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(AppContextHolder.getContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(AppContextHolder.getContext());
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(AppContextHolder.getContext());
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        TextView view7 = new TextView(AppContextHolder.getContext());
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);
        return resultVar;
    }

    /**
     * Shows nothing on screen, because its two TextViews are never attached to a parent.
     */
    public void showPlaceholder() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }
}
