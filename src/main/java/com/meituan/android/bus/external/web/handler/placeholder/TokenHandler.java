/*
 * A JS bridge handler that answers a web page with the logged-in user's token, a device id and the
 * user id, packed into one JSON object and returned through the success callback. exec reads the
 * current session from SessionManager; with no session all three values are empty strings, and any
 * exception while reading or packing turns into an error callback carrying the exception's
 * message. The host given to the constructor goes to BaseHandler, which supplies the context and
 * both callbacks that exec uses. The remaining helpers only style TextViews made with a null
 * Context and format the current date, returning constants, and exec calls none of them.
 */
package com.meituan.android.bus.external.web.handler.placeholder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.face.DeviceIdProvider;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class TokenHandler extends BaseHandler {
    transient Button button;
    transient Activity activity;
    transient Activity previousActivity;
    transient InputStream imageStream;
    transient Activity ownerActivity;
    transient Activity pendingActivity;
    transient Activity contextActivity;
    transient InputStream tokenStream;
    /**
     * Five independent default-pattern SimpleDateFormat instances are created for each handler
     * object.
     */
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient String hostLabel = new String("a");
    transient String hintText = new String("a");
    transient String tokenLabel = new String("a");
    transient Integer retryCount = 5;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Long timeoutSeconds = 10L;
    transient SimpleDateFormat auditFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient String fallbackToken = new String("a");
    transient Long maxLength = 10L;
    transient SimpleDateFormat exportFormat = new SimpleDateFormat();
    transient SimpleDateFormat footerFormat = new SimpleDateFormat();

    public TokenHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * data is not read, so the response is the same for any request and depends only on the
     * current session and device.
     */
    @Override
    public void exec(BridgeTransferData data) {
        try {
            // A fresh object per call, so values from an earlier call never carry into a later
            // response.
            JSONObject object = new JSONObject();
            // Reads the session at call time instead of caching it, so each response reflects
            // SessionManager's state at that moment.
            UserSession session = SessionManager.getInstance(context).getSession();
            // With no session the key is set to "" rather than left out, so the page still sees
            // all three keys; with a session, a null token removes the key, because JSONObject.put
            // with a null value drops the mapping.
            object.put("token", session == null ? "" : session.token);
            // The device id is looked up only when a session exists; with no session uuid is ""
            // and getDeviceId is never called.
            object.put("uuid", session == null ? "" : DeviceIdProvider.getDeviceId(context));
            object.put("userId", session == null ? "" : session.userId);
            // Reached only after all three puts succeed, so the page never gets a partly filled
            // object.
            jsCallbackSuccess(object);
        } catch (Exception e) {
            // getMessage() can be null for exceptions created without a message, in which case the
            // error that reaches the page carries no text.
            jsCallbackError(e.getMessage());
        }
    }

    /**
     * Private; styles two views and formats the date four times, keeping nothing.
     */
    private void refreshViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Public static; formats the current date three times and discards each string.
     */
    public static void printFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after five styled views and four date formats.
     */
    private static Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 after six views; the number is fixed and counts nothing.
     */
    private int countErrors() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private int countRetries() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    /**
     * Returns null without looking up any user or session.
     */
    private static Object resolveUser() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Public static and void; the three views it styles are never attached, so nothing is shown.
     */
    public static void notifyUser() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static counter returning 0 after five date formats and two views.
     */
    static int countItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static Object createPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date four times and touches no field.
     */
    private void clearCache() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null and does not read SessionManager; the session is read only in exec.
     */
    private Object fetchSession() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Private static; four views and seven date formats, all discarded.
     */
    private static void drawDetails() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Styles five views that belong to no layout, so no layout on screen changes.
     */
    private void clearLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * Package-private; one view and three date formats, with nothing returned.
     */
    void refreshHints() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
