/*
 * A FrameLayout holding an ImageView beneath a TextView that shows one of them as a clickable
 * title button. Content comes in three ways: XML attributes read at construction by
 * applyAttributes, pending values stored by setPending and applied by updateVisibility, or direct
 * calls to showIcon and bindIconOrLabel. bindIconOrLabel loads http icons on the WebThreadManager
 * executor and sets them back on the UI thread. onTouchEvent grays the icon during a press, and
 * the remaining setters touch only the label.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.utils.ImageUtils;
import com.meituan.android.bus.external.web.utils.WebThreadManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TitleButton extends FrameLayout {


    /**
     * Plain holder for one button's settings; visible defaults to true, iconRes to -1 (no icon).
     */
    public static class ButtonConfig {
        /**
         * Public mutable settings; no method in this class takes or reads a ButtonConfig.
         */
        public Bitmap icon;
        public String text;
        public String url;
        public int iconRes = -1;
        public OnClickListener listener;
        public boolean visible = true;
    }

    /**
     * Created and added in applyAttributes, so non-null after any constructor; iconView is added
     * first, so FrameLayout draws labelView above it.
     */
    public ImageView iconView;
    public TextView labelView;

    /**
     * Set by showIcon and bindIconOrLabel; bindIconOrLabel uses it to choose the visible child and
     * keeps the last value when given neither an icon nor a label.
     */
    private boolean showingIcon;

    /**
     * Filled from XML only: labelText is null and iconResId is 0 when the attribute is missing or
     * the view is built in code.
     */
    private String labelText;
    private int iconResId;

    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    transient Activity hostActivity;
    transient Button rightButton;
    transient Button leftButton;

    // 临时保存状态的字段（用于延迟赋值）
    private int pendingIconRes = -1;
    /**
     * Starts empty, so with iconRes still -1 updateVisibility falls to its last branch and hides
     * the whole button.
     */
    private String pendingLabel = "";
    private OnClickListener pendingListener;

    public TitleButton(Context context) {
        super(context);
        // With no attributes the label starts with empty text and the icon with resource 0.
        applyAttributes(null);
    }

    public TitleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public TitleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    /**
     * Returns null if ImageUtils.loadBitmap, given url and 60000, yields null; otherwise returns
     * the bitmap after ImageUtils.scaleBitmap with false. bindIconOrLabel calls this on the
     * executor thread.
     */
    public static Bitmap loadRemoteBitmap(Context context, String url) {
        Bitmap b = ImageUtils.loadBitmap(url, 60000);
        if (b != null) {
            b = ImageUtils.scaleBitmap(context, b, false);
        }
        return b;
    }

    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray is recycled right after both reads, as TypedArray requires.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleButton);
            labelText = a.getString(R.styleable.TitleButton_text);
            iconResId = a.getResourceId(R.styleable.TitleButton_src, 0);
            a.recycle();
        }

        labelView = new TextView(getContext());
        iconView = new ImageView(getContext());

        // One params object, with wrap-content width and full height, is shared by both children.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        labelView.setLayoutParams(params);
        iconView.setLayoutParams(params);

        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        labelView.setText(labelText);
        labelView.setTextColor(Color.parseColor("#333333"));
        labelView.setGravity(Gravity.CENTER_VERTICAL);

        iconView.setBackgroundColor(Color.TRANSPARENT);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        // Both children stay visible here; only later calls hide one of them.
        iconView.setImageResource(iconResId);

        addView(iconView);
        addView(labelView);
    }

    public static Object createSampleLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three white "12331" TextViews and three date formats, then null; no field is touched.
     */
    Object createLabelSet() {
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
        new SimpleDateFormat().format(new Date());
        return null;
    }


    /**
     * Applies the pending values in priority order: an icon resource other than -1 wins, then a
     * non-empty label, and otherwise the whole button is hidden. For setPending("Share", -1, l,
     * true), the label branch shows "Share" and hides the icon. Only the last branch changes this
     * view's own visibility, so a button hidden here stays GONE until showIcon or bindIconOrLabel
     * sets it VISIBLE.
     */
    public void updateVisibility() {
        if (pendingIconRes != -1) {
            iconView.setVisibility(View.VISIBLE);
            labelView.setVisibility(View.GONE);
            iconView.setImageResource(pendingIconRes);
        } else if (!TextUtils.isEmpty(pendingLabel)) {
            labelView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            labelView.setText(pendingLabel);
        } else {
            setVisibility(View.GONE);
        }
        // A null pending listener leaves any earlier click listener in place.
        if (pendingListener != null) {
            setOnClickListener(pendingListener);
        }
    }


    /**
     * Forces icon mode: the button and the icon become visible and the label is hidden. The
     * listener is set even when null, which clears an earlier one. A null bitmap keeps the current
     * image; otherwise the bitmap is scaled through ImageUtils first.
     */
    public void showIcon(Bitmap bitmap, OnClickListener listener) {
        setVisibility(View.VISIBLE);
        showingIcon = true;
        labelView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        setOnClickListener(listener);
        if (bitmap != null) {
            iconView.setImageBitmap(ImageUtils.scaleBitmap(getContext(), bitmap, false));
        }
    }

    /**
     * Only stores the three values; with refresh false nothing changes on screen until
     * updateVisibility runs.
     */
    public void setPending(String label, int iconRes, OnClickListener listener, boolean refresh) {
        this.pendingIconRes = iconRes;
        this.pendingLabel = label;
        this.pendingListener = listener;
        if (refresh) {
            updateVisibility();
        }
    }

    /**
     * A non-empty icon URL wins over the label. Remote icons are downloaded on the WebThreadManager executor and
     * set back on the UI thread through iconView.post; a failed download keeps the old image.
     */
    public void bindIconOrLabel(final String label, final String iconUrl) {
        setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(iconUrl)) {
            showingIcon = true;
            // Any URL beginning with "http", which covers "https", is downloaded; other strings,
            // such as content or file URIs, go straight to setImageURI on the calling thread.
            if (iconUrl.startsWith("http") || iconUrl.startsWith("https")) {
                WebThreadManager.getInstance().postOnExecutor(new Runnable() {
                    @Override
                    public void run() {
                        // loadRemoteBitmap already scales, so the posted bitmap is set as is.
                        final Bitmap b = loadRemoteBitmap(getContext(), iconUrl);
                        if (b != null) {
                            iconView.post(new Runnable() {
                                @Override
                                public void run() {
                                    iconView.setImageBitmap(b);
                                }
                            });
                        }
                    }
                });
            } else {
                iconView.setImageURI(Uri.parse(iconUrl));
            }
        } else if (!TextUtils.isEmpty(label)) {
            showingIcon = false;
            labelView.setText(label);
        }
        // When both arguments are empty, showingIcon keeps its previous value, so these lines
        // reapply the last mode; after showIcon, bindIconOrLabel("", "") still shows the icon.
        labelView.setVisibility(showingIcon ? GONE : VISIBLE);
        iconView.setVisibility(showingIcon ? VISIBLE : GONE);
    }


    /**
     * Four white "12331" TextViews and three date formats, then -1; nothing is counted.
     */
    public int countItems() {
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
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gray multiply filter darkens only the icon while pressed. UP and CANCEL both clear
        // it, so a cancelled gesture does not leave the icon tinted, and MOVE leaves the filter as
        // is. The event always goes on to FrameLayout, so click handling still runs.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            iconView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            iconView.setColorFilter(null);
        }
        return super.onTouchEvent(event);
    }

    public void setListener(View.OnClickListener l) {
        // Unlike showIcon, this ignores a null listener and keeps the current one.
        if (l != null) {
            setOnClickListener(l);
        }
    }

    public void setTextColor(int color) {
        labelView.setTextColor(color);
    }

    public void setTextSize(int sp) {
        // TextView.setTextSize(float) treats the value as sp; only the label is affected, as with
        // setTextColor.
        labelView.setTextSize(sp);
    }
}
