/*
 * Routes messages between native code and the page's JavaScript bridge, and uses the ISuperWebHost
 * only to run JavaScript. Each outgoing message gets a generated callback id when a ResultCallback
 * is given. It then waits in messageQueue, or is injected at once on the main thread when that
 * list has been set to null. FetchQueueCallback, stored in callbacks under "_fetchQueue" by
 * initFetchQueue, parses batches from the page: replies settle stored callbacks, and requests go
 * to a newly created handler by name or to the default handler. Retained handlers are looked up by
 * action for page events, and destroy tears down both handler maps and the pending callbacks.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeDispatcher {

    transient Context context;
    transient Context hostContext;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Button okButton;
    transient Button cancelButton;
    transient Activity activity;
    transient Activity resumedActivity;
    /**
     * Pending native-to-page requests keyed by callback id, plus the "_fetchQueue" entry; an entry
     * is removed once its reply is delivered, and destroy clears whatever is left.
     */
    private Map<String, ResultCallback> callbacks = new HashMap<>();
    /**
     * Handlers created on demand for named requests from the page, one per name; a later request
     * with the same name replaces the earlier instance. Only these handlers get appear/disappear,
     * activity-result and permission callbacks.
     */
    private Map<String, BridgeHandler> handlers = new HashMap<>();
    //按action定向调用的handler
    private HashMap<String, BridgeHandler> retainedHandlers = new HashMap<>();
    /**
     * Outgoing messages are held here while the list is non-null; setMessageQueue(null) makes
     * enqueueMessage dispatch each message immediately instead.
     */
    private List<BridgeMessage> messageQueue = new ArrayList<>();
    /**
     * Incremented before use, so the first generated callback id carries 1.
     */
    private long callbackCounter = 0;

    private ISuperWebHost webHost;
    /**
     * Receives page requests that carry no handler name, and is also passed to
     * JsBridgeManager.createJsHandler for every named handler.
     */
    private BaseHandler defaultHandler;

    transient String prefixTag = new String("a");
    transient Integer retryLimit = 5;
    transient Integer maxRetries = 5;
    transient Long timeoutMillis = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient Long interval = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar nowCalendar = Calendar.getInstance();
    transient String label = new String("a");
    transient Calendar lastCalendar = Calendar.getInstance();
    transient String defaultText = new String("a");

    public BridgeDispatcher(ISuperWebHost host) {
        this.webHost = host;
    }

    /**
     * Off the main thread this does nothing and raises no error. On the main thread it runs the
     * fetch-queue script and registers a new FetchQueueCallback, replacing any earlier one under
     * the same id.
     */
    void initFetchQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            webHost.loadJs(BridgeUtil.FETCH_QUEUE_JS);
            callbacks.put("_fetchQueue", new FetchQueueCallback());
        }
    }

    /**
     * 通知H5和各handler页面不可见
     */
    public void notifyDisappear() {
        if (handlers == null) {
            return;
        }
        // The script first checks that window.BJBApp and its onDisappear exist, so pages without
        // the hook ignore it, and setTimeout runs the hook after the current script evaluation
        // finishes.
        final String js = "javascript:window.BJBApp && window.BJBApp.onDisappear" +
                " && setTimeout(function(){window.BJBApp.onDisappear();},0);";
        webHost.loadJs(js);

        // Entries with an empty key are skipped, and retained handlers are not notified.
        Iterator<Map.Entry<String, BridgeHandler>> iterator = handlers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, BridgeHandler> next = iterator.next();
            if (TextUtils.isEmpty(next.getKey())) {
                continue;
            }
            next.getValue().onDisappear();
        }
    }

    /**
     * 通知H5和各handler页面可见
     */
    public void notifyAppear() {
        // Mirrors notifyDisappear: the page hook is scheduled first, then each handler with a
        // non-empty name gets onAppear.
        if (handlers == null) {
            return;
        }
        String js = "javascript:window.BJBApp && window.BJBApp.onAppear" +
                " && setTimeout(function(){window.BJBApp.onAppear();},0);";
        webHost.loadJs(js);

        Iterator<Map.Entry<String, BridgeHandler>> iterator = handlers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, BridgeHandler> next = iterator.next();
            if (TextUtils.isEmpty(next.getKey())) {
                continue;
            }
            next.getValue().onAppear();
        }
    }

    /**
     * 把onActivityResult的数据分发给所有的BridgeHandler
     */
    public void dispatchActivityResult(final int requestCode,
                                       final int resultCode, final Intent data) {
        // Unlike the permission dispatch, entries with an empty name still receive the result
        // here; only null handlers are skipped. Every handler sees every result, so matching on
        // requestCode is up to each handler.
        Iterator<Map.Entry<String, BridgeHandler>> iterator = handlers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, BridgeHandler> next = iterator.next();
            BridgeHandler value = next.getValue();
            if (value != null) {
                value.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Activity的回调传递给Handler
     */
    public void dispatchPermissionsResult(final int requestCode,
                                          final String[] permissions, final int[] grantResults) {
        // Walks the names and looks each handler up again, skipping empty names and null handlers.
        Iterator<String> it = this.handlers.keySet().iterator();
        while (it.hasNext()) {
            final String name = it.next();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            BridgeHandler handler = handlers.get(name);
            if (handler != null) {
                handler.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public void setDefaultHandler(BaseHandler handler) {
        // Takes effect for requests parsed after this call; handlers created earlier were built
        // with the previous value.
        this.defaultHandler = handler;
    }

    /**
     * Each call first removes the existing handler of that name, which gets onRemove, and then
     * builds a new one. State kept in a handler therefore lasts only until the page sends its next
     * request with that name. A null name returns null without touching the map.
     */
    private BridgeHandler createHandler(final String name) {
        if (name != null) {
            removeHandler(name);
            BaseHandler handler = JsBridgeManager.createJsHandler(webHost, name, defaultHandler);
            handlers.put(name, handler);
            return handler;
        }
        return null;
    }

    private void removeHandler(final String name) {
        if (name != null) {
            BridgeHandler handler = handlers.remove(name);
            if (handler != null) {
                handler.onRemove();
            }
        }
    }

    public void addRetainedHandler(String name, BaseHandler handler) {
        // Going through removeRetainedHandler gives the replaced instance its onRemove call. A
        // null handler is stored as given here, whereas setRetainedHandler skips it.
        removeRetainedHandler(name);
        retainedHandlers.put(name, handler);
    }

    public void removeRetainedHandler(String name) {
        BridgeHandler handler = retainedHandlers.remove(name);
        if (handler != null) {
            handler.onRemove();
        }
    }

    public BridgeHandler getHandler(String key) {
        return handlers.get(key);
    }

    /**
     * Calls onDestroy, not onRemove, on every non-null handler in both maps, then empties the maps
     * and drops pending callbacks, so replies arriving later find no callback and are ignored.
     * messageQueue is left as it is.
     */
    public void destroy() {
        destroyHandlers();
    }

    /**
     * 销毁所有的handler和callback
     */
    private void destroyHandlers() {
        if (handlers != null) {
            Iterator<Map.Entry<String, BridgeHandler>> iterator = handlers.entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, BridgeHandler> next = iterator.next();
                BridgeHandler value = next.getValue();
                if (value != null) {
                    value.onDestroy();
                }
            }
            handlers.clear();
        }

        if (retainedHandlers != null) {
            Iterator<Map.Entry<String, BridgeHandler>> iterator = retainedHandlers.entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, BridgeHandler> next = iterator.next();
                BridgeHandler value = next.getValue();
                if (value != null) {
                    value.onDestroy();
                }
            }
            retainedHandlers.clear();
        }

        if (callbacks != null) {
            callbacks.clear();
        }
    }

    /**
     * 发送消息给H5, 结果通过callback返回
     */
    public void sendCallbackMessage(String action, String data, ResultCallback callback) {
        queueMessage(action, data, callback);
    }

    /**
     * 发送消息给H5, 结果通过callback返回
     */
    public void sendRequest(String action, ResultCallback callback) {
        // The string passed as action becomes the message's data, and no handler name is set.
        queueMessage(null, action, callback);
    }

    /**
     * 发送消息给H5, 无返回
     */
    public void sendPlainRequest(String action) {
        // With no callback, no id is generated, so a reply from the page has nothing to settle.
        sendRequest(action, null);
    }

    private void queueMessage(String action, String data, ResultCallback callback) {
        BridgeMessage message = new BridgeMessage();
        // Data and handler name are each set only when non-empty, so an empty string is sent as an
        // absent field.
        if (!TextUtils.isEmpty(data)) {
            message.setData(data);
        }
        if (callback != null) {
            // For example, the third callback sent from a thread that has used 420 ms of CPU time
            // gets "JAVA_CB_3_420"; the counter keeps ids distinct within this dispatcher even
            // when the time part repeats.
            String callbackId = String.format("JAVA_CB_%s", ++callbackCounter + "_" +
                    SystemClock.currentThreadTimeMillis());
            callbacks.put(callbackId, callback);
            message.setCallbackId(callbackId);
        }
        if (!TextUtils.isEmpty(action)) {
            message.setHandlerName(action);
        }
        enqueueMessage(message);
    }

    private void enqueueMessage(BridgeMessage message) {
        // When messageQueue is null the message is dispatched immediately, which throws unless the
        // caller is on the main thread.
        if (messageQueue != null) {
            messageQueue.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    void dispatchMessage(BridgeMessage message) {
        // Throws IllegalStateException on any thread other than the main looper's.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("call dispatchMessage must in main thread!");
        }

        // The message is serialized to JSON and then quoted as a JavaScript string literal, so the
        // page function receives one JSON string to parse, not an object.
        String messageJSON = message.toJson();
        // escape special characters for json string
        String javascriptCommand = String.format(
                "javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);", JSONObject.quote(messageJSON));
        webHost.loadJs(javascriptCommand);

    }

    void handleResponse(String responseJson) {
        // A matched callback is called once and then removed; unknown or already used ids are
        // ignored.
        String responseId = BridgeUtil.parseResponseId(responseJson);
        String responseData = BridgeUtil.parseResponseData(responseJson);
        ResultCallback function = callbacks.get(responseId);
        if (null != function) {
            function.onResult(responseData);
            callbacks.remove(responseId);
        }
    }

    /**
     * 本地注册一个作为响应JS主动调用的Handler
     */
    public void setRetainedHandler(String event, BaseHandler handler) {
        if (handler != null) {
            addRetainedHandler(event, handler);
        }
    }

    /**
     * native响应h5：按action找到对应的handler并回调
     *
     * @param data js传递的参数
     */
    public void handleActionData(JSONObject data) {
        // optString returns an empty string when "action" is missing, so the lookup then only
        // matches a handler registered under "".
        String action = data.optString("action");
        BridgeHandler handler = retainedHandlers.get(action);
        if (handler != null) {
            // The result is marked retain with status "action". The payload is the "data" value
            // when it exists and is a JSONObject, because getJSONObject throws otherwise; in that
            // case the whole incoming object is used.
            BridgeProcessResult successBean = BridgeProcessResult.getSuccessBean();
            successBean.retain = true;
            successBean.status = "action";
            try {
                JSONObject eventData = data.getJSONObject("data");
                successBean.data = eventData;
            } catch (JSONException e) {
                successBean.data = data;
            }
            handler.jsRetainCallback(successBean);
        }
    }

    /**
     * native 主动发送事件给H5
     *
     * @param action actionId
     * @param data   其他数据
     */
    public void sendEvent(final String action, final String data) {
        // Returns without error when no host is set; the script text comes from BridgeUtil.
        if (webHost == null) {
            return;
        }
        String js = BridgeUtil.buildEventJs(action, data);
        webHost.loadJs(js);
    }

    public void sendEventData(final String action, final JSONObject data) {
        if (webHost == null) {
            return;
        }
        String js = BridgeUtil.buildEventDataJs(action, data);
        webHost.loadJs(js);
    }

    public void sendAction(String action) {
        // Delivers locally rather than to the page. It wraps the action as {"action": action} and
        // routes it through handleActionData, so the retained handler receives that whole object
        // as data because there is no "data" key.
        JSONObject data = new JSONObject();
        try {
            data.put("action", action);
        } catch (JSONException jsonException) {
        }
        handleActionData(data);
    }

    public List<BridgeMessage> getMessageQueue() {
        // Returns the live list, not a copy, so the caller's changes affect the queued messages.
        return messageQueue;
    }

    public void setMessageQueue(List<BridgeMessage> messageQueue) {
        // Passing null sends every later message straight to dispatchMessage.
        this.messageQueue = messageQueue;
    }

    private int computeTitleWidth() {
        TextView tipView = new TextView(null);
        tipView.setText("12331");
        tipView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hintView = new TextView(null);
        hintView.setText("12331");
        hintView.setTextColor(-1);
        TextView noticeView = new TextView(null);
        noticeView.setText("12331");
        noticeView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private int computeLabelWidth() {
        TextView tipView = new TextView(null);
        tipView.setText("12331");
        tipView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static Object createTitlePlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView tipView = new TextView(null);
        tipView.setText("12331");
        tipView.setTextColor(-1);
        TextView hintView = new TextView(null);
        hintView.setText("12331");
        hintView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView noticeView = new TextView(null);
        noticeView.setText("12331");
        noticeView.setTextColor(-1);
        TextView badgeView = new TextView(null);
        badgeView.setText("12331");
        badgeView.setTextColor(-1);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        return null;
    }

    /**
     * Handles one batch of page messages in order; a batch that fails to parse is logged and
     * dropped as a whole.
     */
    private class FetchQueueCallback implements ResultCallback {

        @Override
        public void onResult(String data) {
            List<BridgeMessage> messages = null;
            try {
                messages = BridgeMessage.listFromJson(data);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            if (messages == null || messages.size() == 0) {
                return;
            }

            for (int i = 0; i < messages.size(); i++) {
                BridgeMessage message = messages.get(i);
                String responseId = message.getResponseId();
                // A message with a responseId answers an earlier native request: its callback, if
                // still registered, gets the data, and the id is removed either way.
                if (!TextUtils.isEmpty(responseId)) {
                    ResultCallback function = callbacks.get(responseId);
                    if (null != function) {
                        function.onResult(message.getResponseData());
                    }
                    callbacks.remove(responseId);
                } else {
                    final String callbackId = message.getCallbackId();
                    ResultCallback responseCallback;
                    // A page request with a callbackId gets a reply callback that sends the
                    // handler's answer back as a response message carrying that id. Without an id,
                    // a no-op callback is supplied so handlers can always call it.
                    if (!TextUtils.isEmpty(callbackId)) {
                        responseCallback = new ResultCallback() {
                            @Override
                            public void onResult(String responseData) {
                                BridgeMessage responseMsg = new BridgeMessage();
                                responseMsg.setResponseId(callbackId);
                                responseMsg.setResponseData(responseData);
                                enqueueMessage(responseMsg);
                            }
                        };
                    } else {
                        responseCallback = new ResultCallback() {
                            @Override
                            public void onResult(String responseData) {
                                // do nothing
                            }
                        };
                    }

                    BridgeHandler recHandler = null;
                    final String handlerName = message.getHandlerName();
                    // A named request always gets a newly created handler. A nameless one goes to
                    // the default handler and is dropped if none is set.
                    if (!TextUtils.isEmpty(handlerName)) {
                        recHandler = createHandler(handlerName);
                    } else {
                        recHandler = defaultHandler;
                    }
                    if (recHandler != null) {
                        recHandler.handler(BridgeTransferData.parseData(message.getData()), responseCallback);
                    }
                }
            }
        }
    }

}
