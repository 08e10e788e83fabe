// Page side of the app's JS bridge (the yy:// protocol of jsbridge/BridgeDispatcher).
//  page -> native: messages wait in sendMessageQueue; the page signals "yy://__QUEUE_MESSAGE__/",
//    native runs WebViewJavascriptBridge._fetchQueue(), which answers
//    "yy://return/_fetchQueue/<encoded json array>".
//  native -> page: WebViewJavascriptBridge._handleMessageFromNative("<json>") carries replies
//    ({responseId, responseData}) and native requests ({handlerName, callbackId, data});
//    WebViewJavascriptBridge._dispatchEvent(action, data) carries events.
// A reply whose JSON has "retain": true keeps its callback for later replies (e.g. button clicks).
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var SCHEME = 'yy://';
    var QUEUE_HAS_MESSAGE = '__QUEUE_MESSAGE__/';
    var sendMessageQueue = [];
    var messageHandlers = {};
    var responseCallbacks = {};
    var eventListeners = {};
    var uniqueId = 1;
    var messagingIframe = null;

    function signal(url) {
        var nativeBridge = window.NewWebViewJavascriptBridge;
        if (nativeBridge && typeof nativeBridge.call === 'function') {
            nativeBridge.call(url);
            return;
        }
        if (!messagingIframe) {
            messagingIframe = document.createElement('iframe');
            messagingIframe.style.display = 'none';
            document.documentElement.appendChild(messagingIframe);
        }
        messagingIframe.src = url;
    }

    function doSend(message, responseCallback) {
        if (message.data === undefined || message.data === null) {
            delete message.data;
        } else if (typeof message.data !== 'string') {
            message.data = JSON.stringify(message.data);
        }
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        sendMessageQueue.push(message);
        signal(SCHEME + QUEUE_HAS_MESSAGE);
    }

    function callHandler(handlerName, data, responseCallback) {
        if (typeof data === 'function') {
            responseCallback = data;
            data = null;
        }
        doSend({handlerName: handlerName, data: data}, responseCallback);
    }

    function send(data, responseCallback) {
        doSend({data: data}, responseCallback);
    }

    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler;
    }

    function init(defaultHandler) {
        bridge._messageHandler = defaultHandler;
    }

    function subscribe(action, listener) {
        (eventListeners[action] = eventListeners[action] || []).push(listener);
    }

    function unsubscribe(action, listener) {
        var list = eventListeners[action];
        if (!list) {
            return;
        }
        for (var i = list.length - 1; i >= 0; i--) {
            if (!listener || list[i] === listener) {
                list.splice(i, 1);
            }
        }
    }

    function parse(data) {
        if (typeof data !== 'string') {
            return data;
        }
        try {
            return JSON.parse(data);
        } catch (e) {
            return data;
        }
    }

    function _fetchQueue() {
        var messageQueueString = JSON.stringify(sendMessageQueue);
        sendMessageQueue = [];
        signal(SCHEME + 'return/_fetchQueue/' + encodeURIComponent(messageQueueString));
    }

    function dispatchMessageFromNative(messageJSON) {
        var message = JSON.parse(messageJSON);
        if (message.responseId) {
            var responseCallback = responseCallbacks[message.responseId];
            if (!responseCallback) {
                return;
            }
            var result = parse(message.responseData);
            if (!(result && result.retain === true)) {
                delete responseCallbacks[message.responseId];
            }
            responseCallback(result);
            return;
        }
        var reply;
        if (message.callbackId) {
            var callbackResponseId = message.callbackId;
            reply = function (responseData) {
                doSend({responseId: callbackResponseId, responseData: typeof responseData === 'string'
                        ? responseData : JSON.stringify(responseData)});
            };
        }
        var handler = message.handlerName ? messageHandlers[message.handlerName] : bridge._messageHandler;
        if (handler) {
            handler(parse(message.data), reply);
        } else if (reply) {
            reply({status: 'fail', message: 'no handler for ' + message.handlerName});
        }
    }

    function _handleMessageFromNative(messageJSON) {
        setTimeout(function () {
            dispatchMessageFromNative(messageJSON);
        }, 0);
    }

    function _dispatchEvent(action, data) {
        var list = (eventListeners[action] || []).slice();
        for (var i = 0; i < list.length; i++) {
            try {
                list[i](data, action);
            } catch (e) {
                if (window.console) {
                    console.error(e);
                }
            }
        }
    }

    var bridge = window.WebViewJavascriptBridge = {
        init: init,
        send: send,
        callHandler: callHandler,
        registerHandler: registerHandler,
        subscribe: subscribe,
        unsubscribe: unsubscribe,
        _fetchQueue: _fetchQueue,
        _handleMessageFromNative: _handleMessageFromNative,
        _dispatchEvent: _dispatchEvent
    };

    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady');
    readyEvent.bridge = bridge;
    document.dispatchEvent(readyEvent);
})();
