/*
 * Stand-in backend (not the real service): the tracker page, which in the real app is an outside analytics page
 * loaded into the hidden 1x1 TrackWebView. This plain page, served on StandInServer at the path that the string
 * setting tracker_setting_page_url names, speaks the app's JS bridge (assets/bus_jsbridge.js, injected by the app):
 * once the bridge is up it calls the ready handler by its table name, and it answers every report it is sent with
 * that report's id and code "0".
 */
package standin;

import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;
import com.meituan.android.bus.tracker.TrackWebView;

public final class TrackerRoutes {
    public static final String PAGE = "/tracker/index.html";

    static final String HTML = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>tracker</title></head><body>\n"
            + "<script>\n"
            + "function start(bridge) {\n"
            + "  bridge.registerHandler('" + TrackWebView.REPORT_HANDLER + "', function (report, reply) {\n"
            + "    reply({id: report && report.id, code: '0'});\n"
            + "  });\n"
            + "  bridge.callHandler('" + JsBridgeManager.TRACK_READY + "', {}, function () {});\n"
            + "}\n"
            + "if (window.WebViewJavascriptBridge) {\n"
            + "  start(window.WebViewJavascriptBridge);\n"
            + "} else {\n"
            + "  document.addEventListener('WebViewJavascriptBridgeReady', function (e) { start(e.bridge); }, false);\n"
            + "}\n"
            + "</script>\n</body></html>\n";

    private TrackerRoutes() {
    }

    public static void register() {
        StandInServer.route(PAGE, r -> StandInServer.Reply.html(HTML));
    }
}
