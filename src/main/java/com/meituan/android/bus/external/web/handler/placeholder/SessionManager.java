package com.meituan.android.bus.external.web.handler.placeholder;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the logged-in session that LoginResultReceiver receives, persisted in preferences as
 * UserSession.toJson, so it survives an app restart. There is no default session: getSession is
 * null until a login arrives and again after logout. Listeners hear logout.
 */
public class SessionManager {
    private static final String PREFS_NAME = "bus_user_session";
    private static final String KEY_SESSION = "session";

    private static SessionManager instance;

    private Context context;
    private UserSession session;
    private boolean loaded;
    private final List<SessionListener> listeners = new ArrayList<>();

    public enum EventType {
        logout
    }

    public static class SessionEvent {
        public EventType type;

        public SessionEvent(EventType type) {
            this.type = type;
        }
    }

    public interface SessionListener {
        void onSessionEvent(SessionEvent event);
    }

    private SessionManager() {
    }

    /**
     * A null context (e.g. a static initializer that runs before the application is set up) is
     * allowed; the application context of the latest non-null one is kept.
     */
    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager();
        }
        if (context != null) {
            instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    /**
     * A copy of the current session, or null when nobody is logged in.
     */
    @Nullable
    public synchronized UserSession getSession() {
        if (!loaded && context != null) {
            loaded = true;
            String json = prefs().getString(KEY_SESSION, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    session = UserSession.fromJson(new JSONObject(json));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return session == null ? null : session.copy();
    }

    /**
     * Stores a login result.
     */
    public synchronized void setSession(UserSession newSession) {
        if (newSession == null) {
            return;
        }
        session = newSession.copy();
        loaded = true;
        JSONObject json = session.toJson();
        if (context != null && json != null) {
            prefs().edit().putString(KEY_SESSION, json.toString()).apply();
        }
    }

    /**
     * Clears the session in memory and in preferences, then fires the logout event.
     */
    public void logout() {
        synchronized (this) {
            session = null;
            loaded = true;
            if (context != null) {
                prefs().edit().remove(KEY_SESSION).apply();
            }
        }
        notifyListeners(new SessionEvent(EventType.logout));
    }

    public synchronized void addListener(SessionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void notifyListeners(SessionEvent event) {
        List<SessionListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (SessionListener listener : copy) {
            listener.onSessionEvent(event);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
