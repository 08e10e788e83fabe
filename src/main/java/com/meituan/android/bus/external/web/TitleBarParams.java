/*
 * Holds the title bar state of one page and wires two of its buttons to the host. Setters only
 * store values, except setProgress, which also asks the host to redraw the progress bar. The
 * constructor only builds listeners that call the host later, on click, so nothing on the host
 * runs during construction. Style is kept as one of four string codes and tested only through the
 * is-predicates.
 */
package com.meituan.android.bus.external.web;

import android.view.View;

import com.meituan.android.bus.external.web.ui.TitleButton;

/**
 * Title-bar part of the page model: the four title buttons, the title style, the progress bar and
 * the title text. Built in the WebHost constructor, so it must not touch the host's Context here.
 * LL is back (host.goBack()), LR is close (host.finish(), hidden unless showCloseTitleBtn=1).
 */
public class TitleBarParams {

    public static final String STYLE_NORMAL = "titlenormal";
    public static final String STYLE_NO_TITLE = "notitleprogress";
    public static final String STYLE_ONLY_NO_TITLE = "onlynotitle";
    public static final String STYLE_TRANSLUCENT = "translucent";

    private final ISuperWebHost host;

    /**
     * The four configs are final and the getters hand out the same objects, so callers change a
     * button by mutating the returned config, not by replacing it.
     */
    private final TitleButton.ButtonConfig llBtnParam = new TitleButton.ButtonConfig();
    private final TitleButton.ButtonConfig lrBtnParam = new TitleButton.ButtonConfig();
    private final TitleButton.ButtonConfig rlBtnParam = new TitleButton.ButtonConfig();
    private final TitleButton.ButtonConfig rrBtnParam = new TitleButton.ButtonConfig();

    /**
     * setTitleBarStyle leaves originTitleBarStyle unchanged; each field has its own setter and
     * both start as "titlenormal".
     */
    private String titleBarStyle = STYLE_NORMAL;
    private String originTitleBarStyle = STYLE_NORMAL;
    private boolean showProgressBar = true;
    private int progress;
    private String titleText = "";
    private int titleBarHeight;
    private int titleBackgroundColor;
    private boolean onErrorNoTitleBar;
    private WebViewContainer.TitleBarClickListener onTitleBarClickListener;

    public TitleBarParams(ISuperWebHost host) {
        this.host = host;
        // The listener captures only the host reference and calls goBack when clicked, not when
        // this object is built.
        llBtnParam.listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TitleBarParams.this.host.goBack();
            }
        };
        // The right-hand configs keep their ButtonConfig defaults; only the left pair gets
        // listeners here.
        lrBtnParam.visible = false;
        lrBtnParam.listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TitleBarParams.this.host.finish();
            }
        };
    }

    public TitleButton.ButtonConfig getLLBtnParam() {
        return llBtnParam;
    }

    public TitleButton.ButtonConfig getLRBtnParam() {
        return lrBtnParam;
    }

    public TitleButton.ButtonConfig getRLBtnParam() {
        return rlBtnParam;
    }

    public TitleButton.ButtonConfig getRRBtnParam() {
        return rrBtnParam;
    }

    /**
     * Each predicate compares against one constant, so a style outside the four codes, or null,
     * makes all four return false.
     */
    public boolean isNormalTitle() {
        return STYLE_NORMAL.equals(titleBarStyle);
    }

    public boolean isNoTitle() {
        return STYLE_NO_TITLE.equals(titleBarStyle);
    }

    public boolean isOnlyNoTitle() {
        return STYLE_ONLY_NO_TITLE.equals(titleBarStyle);
    }

    public boolean isTranslucentTitle() {
        return STYLE_TRANSLUCENT.equals(titleBarStyle);
    }

    public void setTitleBarStyle(String titleBarStyle) {
        this.titleBarStyle = titleBarStyle;
    }

    public String getOriginTitleBarStyle() {
        return originTitleBarStyle;
    }

    public void setOriginTitleBarStyle(String originTitleBarStyle) {
        this.originTitleBarStyle = originTitleBarStyle;
    }

    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stores the progress and moves the progress bar.
     */
    public void setProgress(int progress) {
        // The value is stored first, so anything the host reads from this object during
        // updateTitleProgress is already the new progress.
        this.progress = progress;
        host.updateTitleProgress();
    }

    public int getProgressDrawableResId() {
        // The drawable is fixed; no setter changes it.
        return R.drawable.bus_web_progress;
    }

    /**
     * In dp; 0 or less keeps the layout's height.
     */
    public int getTitleBarHeight() {
        return titleBarHeight;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * 0 means unset.
     */
    public int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public WebViewContainer.TitleBarClickListener getOnTitleBarClickListener() {
        return onTitleBarClickListener;
    }

    public boolean isOnErrorNoTitleBar() {
        return onErrorNoTitleBar;
    }

    public void setOnErrorNoTitleBar(boolean onErrorNoTitleBar) {
        this.onErrorNoTitleBar = onErrorNoTitleBar;
    }
}
