/*
 * Checks how the home page's tab list moves between the portal response, the prefs cache and the
 * bundled homepage.json. Each launchHome call builds a HomePageActivity and tears it down again.
 * On the first launch the bar shows the five bundled tabs while the portal list is fetched.
 * Teardown lets the cache settle, so the next launch reads whatever was stored. Both tests
 * therefore depend on the order of their launchHome calls.
 */
package com.meituan.android.bus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.meituan.android.bus.utils.helpers.PrefsHelper;
import com.meituan.android.bus.yinchuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.PortalRoutes;
import standin.StandInRun;
import standin.StandInServer;

/** HomePageVM: the portal tab list is cached only with 3 or 5 tabs, and the cache wins over homepage.json. */
@RunWith(RobolectricTestRunner.class)
public class HomePageVMTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before every activity launch so that each test's requests go through StandInRun's
        // setup.
        StandInRun.start(app);
        // The request runs on the calling thread; its result is delivered on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting the RxJava plugins undoes the trampoline IO scheduler for later test classes.
        // Clearing standin.data drops the temporary directory set by
        // fourTabsFromPortal_areIgnored.
        RxJavaPlugins.reset();
        System.clearProperty("standin.data");
    }

    /** Opens the home page, reports its tab count and closes it; closing refreshes the tab cache from the portal. */
    private int launchHome() {
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        // Runs queued main-looper work, including the delivered request result, before the bar is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bar = controller.get().findViewById(R.id.bottom_navigation_container);
        int tabs = bar.getChildCount();
        // With three tabs, the middle tab at index 1 must get the big height. HomeTabsTest checks
        // index 2 for the five-tab case.
        if (tabs == 3) {
            assertEquals(controller.get().getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab_big),
                    bar.getChildAt(1).getLayoutParams().height);
        }
        controller.pause().stop().destroy();
        // Idling after destroy runs the work queued by teardown, so the prefs cache is settled
        // before the next launch or assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    @Test
    public void threeTabsFromPortal_areCached_andShownOnTheNextLaunch() {
        // Trace: the first launch shows 5 bundled tabs while the portal returns 3. Those 3 are
        // cached, so the second launch shows 3, and getCachedTabs reads back 3 entries.
        assertEquals(5, launchHome());
        assertEquals(3, launchHome());
        assertEquals(3, new HomePageVM().getCachedTabs().size());
    }

    @Test
    public void fourTabsFromPortal_areIgnored() throws Exception {
        File dir = Files.createTempDirectory("standin").toFile();
        // Prepends one extra entry to the first JSON array in portal_tabs.json, turning its three
        // tabs into four. replaceFirst takes a regex, so the bracket is escaped.
        String four = new String(Files.readAllBytes(new File("stubs/standin/data/portal_tabs.json").toPath()),
                StandardCharsets.UTF_8).replaceFirst("\\[", "[{\"id\":\"9\",\"text\":\"x\",\"url\":\"a://b?url=c\"},");
        Files.write(new File(dir, "portal_tabs.json").toPath(), four.getBytes(StandardCharsets.UTF_8));
        // Sets standin.data to the temp directory that holds the four-tab file. tearDown clears it
        // again.
        System.setProperty("standin.data", dir.getPath());

        assertEquals(5, launchHome());
        // The route check proves the request was made, so the empty cache below comes from the
        // four-tab list being rejected, not from it never being fetched.
        assertTrue(StandInServer.SEEN.stream().anyMatch(r -> r.path.equals(PortalRoutes.HOME_TABS)));
        // An empty cache value means nothing was stored, so the second launch falls back to the
        // five bundled tabs.
        assertEquals("", PrefsHelper.get(app, "KEY_CACHE_TAB_INFO_LIST", ""));
        assertEquals(5, launchHome());
    }
}
