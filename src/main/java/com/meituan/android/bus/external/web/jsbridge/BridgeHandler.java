/*
 * Contract for one native action that a web page can call: handler receives the request and its
 * ResultCallback, exec does the work, the jsCallback methods send replies, and the remaining
 * methods receive host lifecycle and result events.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import org.json.JSONObject;

@Keep
public interface BridgeHandler {
    //  执行具体操作的函数
    void exec(BridgeTransferData argData);

    /**
     * Called once per request; callbackFunc receives every reply for that request.
     */
    void handler(BridgeTransferData requestData, ResultCallback callbackFunc);

    void jsCallback(BridgeProcessResult data);

    void jsCallbackError(String msg);

    void jsCallbackForRaw(String data);

    void jsCallbackSuccess(@Nullable JSONObject data);

    void jsRetainCallback(BridgeProcessResult data);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * controller is show.
     */
    void onAppear();

    /**
     * controller quit.
     */
    void onDestroy();

    /**
     * controller hide.
     */
    void onDisappear();

    /**
     * controller disconnect.
     */
    void onRemove();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
