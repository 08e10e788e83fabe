/*
 * Draws an AR-style scanner overlay: a dimmed mask with a transparent circle, three rotating arcs
 * around it, a thin ring on the circle's edge and a scan line sweeping down inside it. The first
 * draw with a nonzero size creates an endless animator. Its value sets both the scan line's y
 * position and the arcs' start angle, and each update invalidates so onDraw repaints.
 */
package com.meituan.android.bus.scanqr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ArView extends View {
    private PorterDuffXfermode clearMode;
    private int innerRadius;
    private int scanLineOffset;
    private int arcRadius;
    private int strokeWidth;
    private int frameInset;
    private int shadowRadius;
    private Paint paint;
    private RectF arcBounds;
    private Rect scanLineBounds;
    private Drawable scanLineDrawable;
    int scanY;
    private ValueAnimator scanAnimator;
    private boolean animating;
    private Path clipPath;
    int arcAngle;

    public ArView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Drawing goes into a software layer, so the CLEAR hole and the arc shadows are rendered
        // in this view's own buffer.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
        scanLineDrawable = getResources().getDrawable(R.drawable.ar_scan_line_layer);
        scanLineBounds = new Rect();
        // Sizes are dp converted to pixels; scanLineOffset equals innerRadius, so the scan line
        // drawable is as tall as the circle's radius.
        scanLineOffset = dp(120);
        arcRadius = dp(135);
        innerRadius = dp(120);
        strokeWidth = dp(10);
        frameInset = dp(4);
        shadowRadius = dp(5);
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        arcBounds = new RectF();
        clipPath = new Path();
        arcAngle = 360 / 9;
    }


    /**
     * Converts dp to pixels and truncates toward zero; at density 1.5, dp(5) gives 7.
     */
    public final int dp(int value) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return (int) (value * dm.density);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        // The next draw after reattaching builds and starts a new animator.
        animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();
        if (width == 0 || height == 0) {
            return;
        }

        int halfWidth = width / 2;
        int halfHeight = height / 2;
        if (getHeight() != 0 && !animating) {
            // The sweep covers the circle's diameter shifted down by frameInset; with innerRadius
            // 240, frameInset 8 and height 1000 it runs from 268 to 768.
            final int startY = (getHeight() / 2) - innerRadius + frameInset;
            final int endY = (getHeight() / 2) + innerRadius + frameInset;
            scanAnimator = ValueAnimator.ofInt(startY, endY);
            scanAnimator.setDuration(3000);
            scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanAnimator.setRepeatMode(ValueAnimator.RESTART);
            scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    scanY = (Integer) animation.getAnimatedValue();
                    // The last value reaches endY and is snapped back to startY, which is where
                    // the restarted cycle begins.
                    if (scanY >= endY) {
                        scanY = startY;
                    }
                    // The sweep fraction becomes a full turn for the arcs: scanY 518 in the range
                    // 268..768 is halfway, giving 180 degrees.
                    arcAngle = (int) (((scanY - startY) * 1F / (endY - startY)) * 360);
                    invalidate();
                }
            });
            scanAnimator.start();
            animating = true;
        }

        // Draw mask
        paint.setColor(getResources().getColor(R.color.bus_external_viewfinder_mask));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0,0, width, height, paint);
        paint.setXfermode(clearMode);
        canvas.drawCircle(halfWidth, halfHeight, innerRadius, paint);
        paint.setXfermode(null);

        // Draw AR circles
        paint.setColor(getResources().getColor(R.color.bus_external_ar_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setShadowLayer(shadowRadius, 0, 0, getResources().getColor(R.color.bus_external_ar_circle_shadow_color));
        arcBounds.left = halfWidth - arcRadius;
        arcBounds.top = halfHeight - arcRadius;
        // Mirroring left and top gives a square of side 2 * arcRadius centered on the view.
        arcBounds.right = width - arcBounds.left;
        arcBounds.bottom = height - arcBounds.top;
        // Draw 3 circles
        canvas.drawArc(arcBounds, arcAngle, 100, false, paint);
        canvas.drawArc(arcBounds, arcAngle + 120, 100, false, paint);
        canvas.drawArc(arcBounds, arcAngle + 240, 100, false, paint);
        paint.clearShadowLayer();

        // Draw the small circle inside the viewfinder
        paint.setColor(getResources().getColor(R.color.bus_external_ar_interior_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(frameInset);
        canvas.drawCircle(halfWidth, halfHeight, innerRadius, paint);

        // For "scan line", which is inside the viewfinder
        scanLineBounds.set(halfWidth - innerRadius, scanY - scanLineOffset, width-(halfWidth - innerRadius),scanY);
        scanLineDrawable.setBounds(scanLineBounds);

        // Clip scan line with a rounded rect because there's a inset on the viewfinder circle stroke
        arcBounds.set(halfWidth - innerRadius + frameInset/2, halfHeight - innerRadius, width-(halfWidth - innerRadius + frameInset/2), halfHeight + innerRadius);
        clipPath.reset();
        clipPath.addRoundRect(arcBounds, innerRadius, innerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        scanLineDrawable.draw(canvas);
    }
}
