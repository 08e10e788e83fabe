/*
 * Paints a scan window over the camera preview. The area outside the framing rect from
 * CameraManager is masked, the rect gets a thin white outline and colored L-shaped corners, and a
 * scan line drawable moves from its top to its bottom. Nothing is drawn until setCameraManager
 * supplies a manager whose framing rect is non-null. The first such draw starts an endless
 * 4-second animator whose updates set scanOffset and invalidate; stopAnimation cancels it so the
 * next draw starts a fresh one.
 */
package com.meituan.android.bus.scanqr;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the laser scanner
 * animation.
 * 用来绘制扫描区域
 *
 */
public final class ViewfinderView extends View {

    private CameraManager cameraManager;
    /**
     * 画笔对象的引用
     */
    private final Paint paint;

    /**
     * 扫描线移动的y坐标
     */
    int scanOffset;
    private ValueAnimator scanAnimator;
    private boolean animating;
    private int borderPadding;
    private Drawable scanLine;
    private Rect frameBounds;
    private int lineThickness;
    private final int maskColor;
    private int cornerThickness;
    private int cornerLength;
    private int outlineWidth;

    /**
     * This constructor is used when the class is built from an XML resource.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.bus_external_viewfinder_mask);
        scanLine = resources.getDrawable(R.drawable.scanner_line);
        frameBounds = new Rect();
        // Sizes are dp converted to pixels by dp(), which truncates; at density 1.5, dp(5) gives
        // 7.
        lineThickness = dp(5);
        borderPadding = dp(6);
        cornerThickness = dp(4); // 四角的厚度
        cornerLength = dp(17);
        outlineWidth = dp(1);
    }


    @Override
    public void invalidate() {
        super.invalidate();
    }

    public final int dp(int value) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return (int) (value * dm.density);
    }

    public void stopAnimation() {
        if (scanAnimator == null) {
            return;
        }
        // After cancel and end, the animator is discarded and animating is reset, so the next
        // onDraw builds a new one.
        scanAnimator.cancel();
        scanAnimator.end();
        scanAnimator = null;
        animating = false;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        final Rect frame = cameraManager.getFramingRect();
        if (frame == null) return;

        if (frame != null && !animating) {
            // The range is the frame's height when the animator is built; the listener below
            // captures this frame.
            scanAnimator = ValueAnimator.ofInt(0, frame.bottom - frame.top);
            scanAnimator.setDuration(4000);
            scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanAnimator.setRepeatMode(ValueAnimator.RESTART);
            scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    scanOffset = (Integer) animation.getAnimatedValue();
                    // The final value equals the height and is reset to 0, so the line returns to
                    // the top instead of resting on the bottom edge.
                    if (scanOffset >= frame.bottom - frame.top) {
                        scanOffset = 0;
                    }
                    invalidate();
                }
            });
            scanAnimator.start();
            animating = true;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setColor(maskColor);
        // The four mask bands treat the frame's right and bottom edges as inclusive: with left 100
        // and right 500, the right band starts at 501, leaving columns 100 to 500 clear.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        paint.setColor(Color.WHITE);
        // The outline lies just outside the frame and is outlineWidth thick; the top and bottom
        // lines are extended to cover the corners.
        canvas.drawRect(
                frame.left - outlineWidth, frame.top - outlineWidth,
                frame.left, frame.bottom + outlineWidth, paint);     // 取景框左线
        canvas.drawRect(
                frame.left - outlineWidth, frame.top - outlineWidth,
                frame.right + outlineWidth, frame.top, paint); // 取景框上线
        canvas.drawRect(
                frame.right, frame.top - outlineWidth,
                frame.right + outlineWidth, frame.bottom + outlineWidth, paint); // 取景框右线
        canvas.drawRect(
                frame.left - outlineWidth, frame.bottom,
                frame.right + outlineWidth, frame.bottom + outlineWidth, paint); // 取景框下线

        // Each corner is two overlapping bars drawn inside the frame, cornerLength long and
        // cornerThickness thick, forming an L over the outline's corner.
        paint.setColor(getResources().getColor(R.color.bus_external_corner));
        // 左上角
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerThickness, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.top + cornerLength, paint);
        // 右上角
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerThickness, paint);
        canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right, frame.top + cornerLength, paint);
        // 左下角
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerThickness, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + cornerLength, frame.bottom, paint);
        // 右下角
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerThickness, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerThickness, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // The line is lineThickness tall, centered on frame.top + scanOffset, and extends
        // borderPadding past each side: at density 3 with frame.top 300 and scanOffset 120 it
        // spans y 413 to 427.
        frameBounds.set(frame.left - borderPadding, frame.top + scanOffset - (lineThickness/2), frame.right + borderPadding, frame.top + (lineThickness/2) + scanOffset);
        scanLine.setBounds(frameBounds);
        scanLine.draw(canvas);
    }

    /**
     * This must be called before the view can draw anything; until then onDraw returns at once.
     */
    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

}
