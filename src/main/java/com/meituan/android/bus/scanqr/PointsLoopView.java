/*
 * Adds animated trailing dots to a text view's original text, cycling through one, two and three
 * dots and then the bare text every 600 ms while the view is attached. A Handler reposts a single
 * Runnable. Attaching starts it; detaching sets stopped and removes any pending post.
 */
package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 循环在文本末尾更新 “.” 的操作
 */
public class PointsLoopView extends AppCompatTextView {

    private Handler handler;
    private String baseText;
    int dotCount = 0;
    private boolean stopped = true;
    private static int delayMillis = 600; //刷新间隔
    private Runnable ticker;

    public PointsLoopView(Context context) {
        super(context);
        setup();
    }

    public PointsLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PointsLoopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        baseText = getText().toString();
        // The view has not been laid out yet, so getWidth() is 0 and this sets the width to 150
        // pixels.
        setWidth(getWidth() + 150);
        handler = new Handler();
        ticker = new Runnable() {
            @Override
            public void run() {
                if (stopped) return;
                // dotCount values 0, 1 and 2 add one to three dots and 3 shows the bare text; the
                // modulo keeps the counter in that range.
                dotCount = dotCount % 4;
                String text;
                switch (dotCount) {
                    case 0:
                        text = baseText + ".";
                        break;
                    case 1:
                        text = baseText + "..";
                        break;
                    case 2:
                        text = baseText + "...";
                        break;
                    default:
                        text = baseText;
                }
                setText(text);
                dotCount++;
                if (handler != null) handler.postDelayed(ticker, delayMillis);
            }
        };
    }

    // The dots cycle while the view is attached.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        stopped = false;
        // Removing first keeps a repeated attach from leaving two posts of the ticker running.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopped = true;
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
