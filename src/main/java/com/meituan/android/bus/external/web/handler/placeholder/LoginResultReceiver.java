package com.meituan.android.bus.external.web.handler.placeholder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Receives the "tychebus:loginResult" broadcast for a LoginWebActivity. The extra "session"
 * holds the session JSON {"token", "uuid", "userId"}; a complete session goes to SessionManager
 * and closes the login page. An incomplete or missing one changes nothing.
 */
public class LoginResultReceiver extends BroadcastReceiver {
    public static final String ACTION_LOGIN_RESULT = "tychebus:loginResult";
    public static final String EXTRA_SESSION = "session";

    private final WeakReference<LoginWebActivity> activity;

    public LoginResultReceiver(LoginWebActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_LOGIN_RESULT.equals(intent.getAction())) {
            return;
        }
        String json = intent.getStringExtra(EXTRA_SESSION);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        UserSession session;
        try {
            session = UserSession.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (session == null) {
            return;
        }
        SessionManager.getInstance(context).setSession(session);
        LoginWebActivity loginActivity = activity.get();
        if (loginActivity != null && !loginActivity.isFinishing()) {
            loginActivity.finish();
        }
    }
}
