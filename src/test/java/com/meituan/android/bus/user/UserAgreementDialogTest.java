package com.meituan.android.bus.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.handler.placeholder.SessionManager;
import com.meituan.android.bus.external.web.handler.placeholder.LoginSessionTest;
import com.meituan.android.bus.external.web.jsbridge.BridgePage;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.yinchuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandInRun;

/** A needLogin tab ("定制公交", index 3 of the bundled tabs) goes through UserAgreementDialog first. */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementDialogTest {

    /**
     * This is a child index inside bottom_navigation_container, not a tab id.
     */
    private static final int NEED_LOGIN_TAB = 3;

    private Application app;
    private HomePageActivity home;
    private ViewGroup bar;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInRun.start(app);
        // Work that RxJava schedules on Schedulers.io() runs at once on the calling thread, so
        // idling the main looper is enough to finish a request.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // One application per test: drop the broadcast manager bound to an earlier test's one.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // Starting each test logged out also starts it with no agreement, as the later tests
        // expect.
        SessionManager.getInstance(app).logout();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        idle();
        bar = home.findViewById(R.id.bottom_navigation_container);
    }

    @After
    public void tearDown() {
        // Without this reset the trampoline IO scheduler would carry over into later test classes.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's login page gets the login result broadcast, as in LoginSessionTest. */
    private static void login(String userId) {
        // The page stays open while the broadcast is sent, so the login result has an open page to
        // reach. For "u1" the session gets token "token-u1", uuid "uuid-u1" and userId "u1".
        BridgePage loginPage = new BridgePage(LoginSessionTest.TestLoginActivity.class);
        LoginSessionTest.broadcastLogin("{\"token\":\"token-" + userId + "\",\"uuid\":\"uuid-" + userId + "\",\"userId\":\"" + userId + "\"}");
        // Closing lets process-wide listeners release the page before the next login opens another
        // one.
        loginPage.close();
    }

    /**
     * Returns null when the tap goes straight through without showing the dialog.
     */
    private UserAgreementDialog tapNeedLoginTab() {
        bar.getChildAt(NEED_LOGIN_TAB).performClick();
        idle();
        return (UserAgreementDialog) home.getSupportFragmentManager().findFragmentByTag("UserAgreementDialog");
    }

    /**
     * Both checks must hold: the tab's fragment is attached under its title tag, and its bar
     * button is selected.
     */
    private boolean tabOpened() {
        return home.getSupportFragmentManager().findFragmentByTag("定制公交") != null
                && bar.getChildAt(NEED_LOGIN_TAB).isSelected();
    }

    private void press(UserAgreementDialog dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        idle();
    }

    @Test
    public void withoutSession_dialogShows_andAgreeingCannotPass() {
        UserAgreementDialog dialog = tapNeedLoginTab();
        assertNotNull(dialog);
        assertFalse(tabOpened());
        // Agreeing without a session closes the dialog but records no agreement.
        press(dialog, R.id.positive);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("UserAgreementDialog"));
        assertFalse(UserAgreementDialog.hasAgreed());
        assertFalse(tabOpened());
    }

    @Test
    public void agree_opensTab_nextTapGoesStraight_logoutClears() {
        login("u1");
        press(tapNeedLoginTab(), R.id.positive);
        assertTrue(UserAgreementDialog.hasAgreed());
        assertTrue(tabOpened());

        // Moving to the first tab first makes the next tap a real switch back to the needLogin
        // tab.
        bar.getChildAt(0).performClick();
        idle();
        assertNull(tapNeedLoginTab());
        assertTrue(tabOpened());

        SessionManager.getInstance(app).logout();
        assertFalse(UserAgreementDialog.hasAgreed());
        // Agreement is kept per userId. u2 never agreed, while logging u1 in again brings u1's
        // earlier agreement back.
        login("u2");
        assertFalse(UserAgreementDialog.hasAgreed());
        login("u1");
        assertTrue(UserAgreementDialog.hasAgreed());
    }

    @Test
    public void decline_staysOnTheCurrentTab() {
        login("u3");
        press(tapNeedLoginTab(), R.id.negative);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("UserAgreementDialog"));
        assertFalse(UserAgreementDialog.hasAgreed());
        assertFalse(tabOpened());
        // Declining leaves the first tab, which was selected at start, as the current one.
        assertTrue(bar.getChildAt(0).isSelected());
    }

    @Test
    public void textFromAssetWhenPortalFails_thenFromPortal_linksOpenWebActivity() {
        // The portal request goes to an unknown path (404): the bundled text shows, with its line breaks.
        StandInRun.pointAppHere(app, "gone/");
        UserAgreementDialog dialog = tapNeedLoginTab();
        View view = dialog.getView();
        assertEquals("用户协议与隐私政策", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.content)).getText().toString()
                .startsWith("欢迎使用银川公交！\n在使用"));
        ViewGroup links = view.findViewById(R.id.url_container);
        // The bundled text has two links, and index 1 is the privacy policy.
        assertEquals(2, links.getChildCount());
        assertEquals("《隐私政策》", ((TextView) links.getChildAt(1)).getText().toString());
        links.getChildAt(1).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://transit.example/agreement/privacy", web.getStringExtra("url"));
        press(dialog, R.id.negative);

        // With the portal reachable, its text is saved and shown from the next opening.
        StandInRun.pointAppHere(app);
        // This opening still shows the bundled text, so it is declined right away.
        press(tapNeedLoginTab(), R.id.negative);
        view = tapNeedLoginTab().getView();
        // The "（在线版）" title can only come from the portal text saved during the previous opening.
        assertEquals("用户协议与隐私政策（在线版）", ((TextView) view.findViewById(R.id.title)).getText().toString());
    }
}
