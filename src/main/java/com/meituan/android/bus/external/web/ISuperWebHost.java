/*
 * Gives the bridge, the web clients and the handlers one surface for a page: navigation and
 * activity starts, access to the web view, the page model and the bridge dispatcher, event
 * subscription and publishing toward the page, and UI updates for the mask, background and title
 * bar. It also carries the ILifecycle callbacks.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeDispatcher;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;

import org.json.JSONObject;

/**
 * The page host as the bridge, its clients and the handlers see it. WebHost implements it.
 */
public interface ISuperWebHost extends ILifecycle {

    void startActivity(Intent intent);

    /**
     * The matching result arrives through ILifecycle.onActivityResult with the same requestCode.
     */
    void startActivityForResult(Intent intent, int requestCode);

    void goBack();

    void finish();

    Activity getActivity();

    Context getContext();

    BridgeDispatcher getJsHandlerManager();

    JSONObject getResult();

    BridgeWebView getWebView();

    WebViewModel getWebViewModel();

    View getRootView();

    void loadUrl(String url);

    /**
     * An event name is paired with one handler; unsubscribe takes the same name to drop it.
     */
    void subscribe(String event, BaseHandler handler);

    void unsubscribe(String event);

    void showMask();

    void hideMask();

    void setBackgroundColor(int color);

    void setUrl(String url);

    String getUrl();

    void updateView();

    void updateTitleProgress();

    void updateTitleBtn();

    void publish(String eventMessage);

    /**
     * Takes a JSON action message instead of the plain event string of the other overload.
     */
    void publish(JSONObject actionMessage);

    boolean isActivated();

    void loadJs(String javascript);

    void post(Runnable r);

    void resetHost();
}
