package com.meituan.android.bus.face;

import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.jsbridge.BridgePage;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.StandInRun;
import standin.StandInServer;

/**
 * A page in WebActivity calling the face actions through the bridge, as the app joins them; the face
 * backend is the stand-in server.
 */
final class FaceTestSupport {
    final BridgePage page;
    final WebActivity activity;
    private String callbackId;

    FaceTestSupport() throws Exception {
        // The run's own host setting (hostFlag): the test host, the stand-in on this machine.
        StandInRun.start(RuntimeEnvironment.getApplication());
        // A fresh run: no state kept from an earlier test's application.
        FaceNet.appContext = null;
        FaceNet.mainHandler = null;
        ServiceHolder.yodaApi = null;
        page = new BridgePage(WebActivity.class);
        page.finishLoading();
        activity = page.activity;
    }

    /** The page calls the action with these arguments. */
    void call(String action, String args) throws Exception {
        callbackId = page.callHandler(action, new JSONObject(args));
    }

    /** Waits (running the main looper) for the page's reply to the last call. */
    JSONObject answer() throws Exception {
        return page.waitForReply(callbackId);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            BridgePage.idle();
            Thread.sleep(10);
        }
        BridgePage.idle();
    }

    static StandInServer.Request seen(String path) {
        for (StandInServer.Request request : StandInServer.SEEN) {
            if (request.path.equals(path)) {
                return request;
            }
        }
        return null;
    }
}
