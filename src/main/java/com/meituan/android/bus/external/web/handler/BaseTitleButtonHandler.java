package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.view.View;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONObject;

/**
 * Title-button handlers: exec reads the page's arguments
 * {"style": "text" | "icon", "content": label text or icon URL, "size": text size,
 * "state": "hidden" to hide the button, "callbackOnClick": true (default) to have every click
 * answered to the page} and then applies them through applyTitleBar.
 * Without callbackOnClick the page gets one success reply and clicks run clickListener.
 */
public abstract class BaseTitleButtonHandler extends BaseHandler {
    public static final String STYLE_ICON = "icon";
    public static final String STYLE_TEXT = "text";
    public static final String STATE_HIDDEN = "hidden";

    protected String buttonStyle;
    protected String buttonContent;
    protected int buttonSize;
    protected String buttonState;
    protected boolean callbackOnClick;
    protected View.OnClickListener clickListener;

    public BaseTitleButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    public abstract void applyTitleBar();

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject args = data.argsJson;
        buttonStyle = args.optString("style", STYLE_TEXT);
        buttonContent = args.optString("content", "");
        buttonSize = args.optInt("size", 0);
        buttonState = args.optString("state", "");
        callbackOnClick = args.optBoolean("callbackOnClick", true);
        applyTitleBar();
        if (!callbackOnClick) {
            jsCallback(null);
        }
    }
}
