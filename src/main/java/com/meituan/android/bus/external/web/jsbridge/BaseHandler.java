/*
 * Base handler for one bridge call from a web page. handler saves the reply channel, checks that
 * the host still exists, then runs the subclass's exec. Replies go through the jsCallback family,
 * which fills in a BridgeProcessResult and sends its string form through the saved ResultCallback,
 * or through jsCallbackForRaw, which sends a string unchanged. The host is held weakly and only
 * the application context strongly, so a handler does not keep the host's activity alive.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class BaseHandler implements BridgeHandler {
    /**
     * Weak so this handler does not keep the host alive. Once the host is collected, getActivity
     * and getSuperWebHost return null, and handler sends an error instead of calling exec.
     */
    private WeakReference<ISuperWebHost> superWebHost;

    @Keep
    protected Context context;
    /**
     * Reply channel for the current call, set only by handler. Every jsCallback method uses it, so
     * handler must run before any of them.
     */
    private ResultCallback callBackFunction;
    private BridgeTransferData bridgeTransferData;

    public BaseHandler(@NonNull ISuperWebHost superWebHost) {
        this.superWebHost = new WeakReference<>(superWebHost);
        this.context = superWebHost.getContext().getApplicationContext();
    }

    @Keep
    @Nullable
    protected Activity getActivity() {
        if (null != superWebHost && null != superWebHost.get()) {
            return superWebHost.get().getActivity();
        }

        return null;
    }

    @Keep
    protected Context getApplicationContext() {
        return this.context;
    }

    public BridgeTransferData getBridgeTransferData() {
        return bridgeTransferData;
    }

    @Keep
    protected ISuperWebHost getSuperWebHost() {
        if (null != superWebHost && null != superWebHost.get()) {
            return superWebHost.get();
        }

        return null;
    }

    @Override
    public void handler(BridgeTransferData bridgeTransferData, ResultCallback callBackFunction) {
        // Saved before the host check so the error below can still be delivered.
        this.callBackFunction = callBackFunction;
        if (null == getSuperWebHost()) {
            jsCallbackError("getSuperWebHost == null");
            return;
        }

        // Not updated when the host is gone, so getBridgeTransferData then still returns the data
        // from an earlier call.
        this.bridgeTransferData = bridgeTransferData;
        exec(bridgeTransferData);
    }

    @Override
    public void jsCallback(BridgeProcessResult bridgeProcessResult) {
        if (null == bridgeProcessResult) {
            bridgeProcessResult = new BridgeProcessResult();
        }

        // A missing payload becomes an empty object. Otherwise a retain key in the payload
        // overrides the result's retain flag: for example, data {"retain":true} sets retain to
        // true, and a value that optBoolean cannot read as a boolean gives false.
        if (null == bridgeProcessResult.data) {
            bridgeProcessResult.data = new JSONObject();
        } else {
            if (bridgeProcessResult.data.has("retain")) {
                bridgeProcessResult.retain = bridgeProcessResult.data.optBoolean("retain", false);
            }
        }

        callBackFunction.onResult(bridgeProcessResult.toString());
    }

    @Override
    public void jsCallbackError(String errMsg) {
        BridgeProcessResult bridgeProcessResult = BridgeProcessResult.getErrorBean();
        bridgeProcessResult.message = errMsg;
        jsCallback(bridgeProcessResult);
    }

    /**
     * Sends the string unchanged, without the defaults jsCallback fills in.
     */
    @Override
    public void jsCallbackForRaw(String s) {
        callBackFunction.onResult(s);
    }

    /**
     * A null object is replaced with an empty one inside jsCallback.
     */
    @Override
    public void jsCallbackSuccess(@Nullable JSONObject jsonObject) {
        BridgeProcessResult bridgeProcessResult = BridgeProcessResult.getSuccessBean();
        bridgeProcessResult.data = jsonObject;
        jsCallback(bridgeProcessResult);
    }

    @Override
    public void jsRetainCallback(BridgeProcessResult bridgeProcessResult) {
        if (null == bridgeProcessResult) {
            bridgeProcessResult = new BridgeProcessResult();
        }

        if (null == bridgeProcessResult.data) {
            bridgeProcessResult.data = new JSONObject();
        }

        // Set to true whatever the payload says, unlike jsCallback, which only copies a retain key
        // from the data.
        bridgeProcessResult.retain = true;
        callBackFunction.onResult(bridgeProcessResult.toString());
    }

    /**
     * These result and lifecycle hooks do nothing here; subclasses override the ones they need.
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
    }

    @Override
    public void onAppear() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDisappear() {
    }

    @Override
    public void onRemove() {
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
    }

}
