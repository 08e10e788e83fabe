package com.meituan.android.bus.external.web.jsbridge;

import org.json.JSONObject;

/**
 * The native side of the yy:// protocol that the page-side bridge (assets/bus_jsbridge.js) speaks.
 * The page signals "yy://__QUEUE_MESSAGE__/" when it has queued messages; native then runs
 * FETCH_QUEUE_JS and the page answers "yy://return/_fetchQueue/&lt;json array&gt;". Replies to
 * native calls come back as "yy://return/&lt;callbackId&gt;/&lt;data&gt;".
 */
public class BridgeUtil {
    public static final String YY_RETURN_DATA = "yy://return/";
    public static final String FETCH_QUEUE_JS = "javascript:WebViewJavascriptBridge._fetchQueue();";

    /**
     * "yy://return/_fetchQueue/[...]" gives "_fetchQueue"; null when the URL has no id.
     */
    public static String parseResponseId(String url) {
        if (url == null || !url.startsWith(YY_RETURN_DATA)) {
            return null;
        }
        String rest = url.substring(YY_RETURN_DATA.length());
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }

    /**
     * Everything after the id and its slash (the data may itself hold slashes); null without data.
     */
    public static String parseResponseData(String url) {
        if (url == null || !url.startsWith(YY_RETURN_DATA)) {
            return null;
        }
        String rest = url.substring(YY_RETURN_DATA.length());
        int slash = rest.indexOf('/');
        return slash < 0 ? null : rest.substring(slash + 1);
    }

    /**
     * An event whose data the page receives as a string.
     */
    public static String buildEventJs(String action, String data) {
        return buildDispatchEventJs(action, JSONObject.quote(data == null ? "" : data));
    }

    /**
     * An event whose data the page receives as an object.
     */
    public static String buildEventDataJs(String action, JSONObject data) {
        return buildDispatchEventJs(action, data == null ? "{}" : data.toString());
    }

    private static String buildDispatchEventJs(String action, String dataLiteral) {
        return "javascript:window.WebViewJavascriptBridge && WebViewJavascriptBridge._dispatchEvent("
                + JSONObject.quote(action) + "," + dataLiteral + ");";
    }
}
