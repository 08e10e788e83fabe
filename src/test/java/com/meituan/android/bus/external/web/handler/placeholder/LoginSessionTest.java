/*
 * Tests how a login page, the session store and the token handler work together. A broadcast
 * carrying session JSON is received by the open login page, which stores the session and then
 * closes. The token handler then answers from that stored session. Logging out clears the session,
 * including what is kept in storage, and notifies registered listeners. Before each test, the
 * broadcast manager singleton is reset and any session is logged out, so every test starts with no
 * session.
 */
package com.meituan.android.bus.external.web.handler.placeholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.android.bus.external.web.jsbridge.BridgePage;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;
import com.meituan.android.bus.face.DeviceIdProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {
    /** A login page: the app has none yet, so the test supplies the subclass. */
    public static class TestLoginActivity extends LoginWebActivity {
    }

    private BridgePage page;

    @Before
    public void setUp() {
        // One application per test: drop the broadcast manager bound to an earlier test's one.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // Logging out here clears any session that an earlier test saved, so
        // tokenWithoutSessionIsEmpty really does start with no session.
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        page = new BridgePage(TestLoginActivity.class);
        page.finishLoading();
    }

    /**
     * Calls the token handler with no data and requires a success reply. It returns only the
     * reply's data object.
     */
    private JSONObject token() throws Exception {
        String id = page.callHandler(JsBridgeManager.TOKEN, null);
        JSONObject reply = page.replyTo(id);
        assertEquals("success", reply.getString("status"));
        return reply.getJSONObject("data");
    }

    /** The login result broadcast that a login page receives. */
    public static void broadcastLogin(String sessionJson) {
        Intent intent = new Intent("tychebus:loginResult").putExtra("session", sessionJson);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(intent);
        // LocalBroadcastManager delivers its broadcasts on the main looper, so the login page's
        // receiver runs only during this idle.
        BridgePage.idle();
    }

    @After
    public void tearDown() {
        page.close();
    }

    @Test
    public void tokenWithoutSessionIsEmpty() throws Exception {
        JSONObject data = token();
        assertEquals("", data.getString("token"));
        assertEquals("", data.getString("uuid"));
        assertEquals("", data.getString("userId"));
    }

    @Test
    public void loginBroadcastFillsTheSessionThatTokenAnswers() throws Exception {
        broadcastLogin("{\"token\":\"tk-1\",\"uuid\":\"uu-1\",\"userId\":\"42\"}");
        // A complete login result makes the login page finish.
        assertTrue(page.activity.isFinishing());
        JSONObject data = token();
        assertEquals("tk-1", data.getString("token"));
        // The uuid in the answer is the device id, not the "uu-1" sent in the broadcast.
        assertEquals(DeviceIdProvider.getDeviceId(RuntimeEnvironment.getApplication()), data.getString("uuid"));
        assertTrue(data.getString("uuid").length() > 0);
        assertEquals("42", data.getString("userId"));

        // A process restart reads the session back from storage.
        ReflectionHelpers.setStaticField(SessionManager.class, "instance", null);
        assertEquals("42", SessionManager.getInstance(RuntimeEnvironment.getApplication()).getSession().userId);
    }

    @Test
    public void incompleteLoginResultIsIgnored() {
        // The uuid is missing, so the result is dropped. No session is stored, and the page stays
        // open.
        broadcastLogin("{\"token\":\"tk-1\",\"userId\":\"42\"}");
        assertNull(SessionManager.getInstance(RuntimeEnvironment.getApplication()).getSession());
        assertTrue(!page.activity.isFinishing());
    }

    @Test
    public void logoutClearsTheSessionAndTellsListeners() throws Exception {
        broadcastLogin("{\"token\":\"tk-1\",\"uuid\":\"uu-1\",\"userId\":\"42\"}");
        final List<SessionManager.EventType> events = new ArrayList<>();
        // The listener is added after the login, so only the logout event can be recorded.
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).addListener(new SessionManager.SessionListener() {
            @Override
            public void onSessionEvent(SessionManager.SessionEvent event) {
                events.add(event.type);
            }
        });
        TextSamples.logout(RuntimeEnvironment.getApplication());
        // The logout produces exactly one event.
        assertEquals(1, events.size());
        assertEquals(SessionManager.EventType.logout, events.get(0));
        assertEquals("", token().getString("token"));
        // A fresh manager that reads from storage finds nothing, which shows that logout cleared
        // the stored copy as well.
        ReflectionHelpers.setStaticField(SessionManager.class, "instance", null);
        assertNull(SessionManager.getInstance(RuntimeEnvironment.getApplication()).getSession());
    }
}
