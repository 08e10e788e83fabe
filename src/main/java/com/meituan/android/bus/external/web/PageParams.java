/*
 * Holds the display state of one page as plain fields that the host and its handlers set and read;
 * it does no view work itself. Translucency is stored as its string code and answered only through
 * the three predicates, while the background colour, error text and load flag start at 0, "" and
 * false until something sets them.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Page part of the page model: URL, error mask, translucency, background and status bar.
 * translucent "1" = compat mode (title bar and progress pushed below the status bar, the window
 * is left alone), "2" = translucent status bar (the window is changed too), anything else = not
 * translucent.
 */
public class PageParams {

    public static final String TRANSLUCENT_NONE = "0";
    public static final String TRANSLUCENT_COMPAT = "1";
    public static final String TRANSLUCENT_STATUS_BAR = "2";

    private final ISuperWebHost host;

    private String url;
    private boolean maskViewShow;
    /**
     * Empty rather than null before any error is set, so readers can show it without a null check.
     */
    private String errorText = "";
    private View.OnClickListener maskViewClickListener;
    /**
     * Defaults to "0", so a new page is not translucent until "1" or "2" is set.
     */
    private String translucent = TRANSLUCENT_NONE;
    private int backgroundColor;
    private Drawable backgroundDrawable;
    private boolean transparentWeb;
    private String statusBarColor;
    private String statusBarMode;
    private boolean loaded;

    public PageParams(ISuperWebHost host) {
        this.host = host;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The URL to load.
     */
    public String wrapUrl(Context context) {
        // The context is not read, so this returns the same value as getUrl.
        return url;
    }

    public boolean isMaskViewShow() {
        return maskViewShow;
    }

    public void setMaskViewShow(boolean maskViewShow) {
        this.maskViewShow = maskViewShow;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public View.OnClickListener getMaskViewClickListener() {
        return maskViewClickListener;
    }

    public void setMaskViewClickListener(View.OnClickListener maskViewClickListener) {
        this.maskViewClickListener = maskViewClickListener;
    }

    public void setTranslucent(String translucent) {
        this.translucent = translucent;
    }

    public boolean notTranslucent() {
        // Calling equals on the constants keeps a null code from throwing. For example, null, "0"
        // or "3" all make both tests false, so this returns true.
        return !isCompatTranslucent() && !isTranslucentStatusBar();
    }

    public boolean isTranslucentStatusBar() {
        return TRANSLUCENT_STATUS_BAR.equals(translucent);
    }

    public boolean isCompatTranslucent() {
        return TRANSLUCENT_COMPAT.equals(translucent);
    }

    /**
     * 0 means unset.
     */
    public int getBackgroundColor() {
        // Because 0 stands for unset, a fully transparent black colour (0x00000000) cannot be
        // stored as a real choice.
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public boolean isTransparentWeb() {
        return transparentWeb;
    }

    public void setTransparentWeb(boolean transparentWeb) {
        this.transparentWeb = transparentWeb;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public String getStatusBarMode() {
        return statusBarMode;
    }

    public void setStatusBarMode(String statusBarMode) {
        this.statusBarMode = statusBarMode;
    }

    /**
     * True once the bridge is injected into the current page.
     */
    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
