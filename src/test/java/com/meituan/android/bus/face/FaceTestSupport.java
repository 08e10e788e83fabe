package com.meituan.android.bus.face;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.StandInRun;
import standin.StandInServer;

/**
 * A page's bridge call as the app joins it: the handler comes from JsBridgeManager under its action
 * name, for a host that hands out a FragmentActivity and starts activities for results from it; the
 * page's answer is the JSON the handler sends back. The face backend is the stand-in server.
 */
final class FaceTestSupport {
    final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    final AtomicReference<String> answer = new AtomicReference<>();
    final ISuperWebHost host = (ISuperWebHost) Proxy.newProxyInstance(ISuperWebHost.class.getClassLoader(),
            new Class<?>[]{ISuperWebHost.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getActivity":
                    case "getContext":
                        return activity;
                    case "startActivityForResult":
                        activity.startActivityForResult((Intent) args[0], (Integer) args[1]);
                        return null;
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    default:
                        return null;
                }
            });

    FaceTestSupport() throws Exception {
        // The run's own host setting (hostFlag): the test host, the stand-in on this machine.
        StandInRun.start(RuntimeEnvironment.getApplication());
        // A fresh run: no state kept from an earlier test's application.
        FaceNet.appContext = null;
        FaceNet.mainHandler = null;
        ServiceHolder.yodaApi = null;
    }

    /** The page calls the action with these arguments; returns the handler. */
    BaseHandler call(String action, String args) {
        answer.set(null);
        BaseHandler handler = JsBridgeManager.createJsHandler(host, action, null);
        handler.handler(BridgeTransferData.parseData(args), answer::set);
        return handler;
    }

    /** Waits (running the main looper) for the page's answer. */
    JSONObject answer() throws Exception {
        waitFor(() -> answer.get() != null);
        return new JSONObject(answer.get());
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static StandInServer.Request seen(String path) {
        for (StandInServer.Request request : StandInServer.SEEN) {
            if (request.path.equals(path)) {
                return request;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return activity.getResources().getString(id);
    }
}
