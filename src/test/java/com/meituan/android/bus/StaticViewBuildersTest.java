/*
 * Calls static view-building methods of several screens under Robolectric and checks that each one
 * returns, with the int-returning ones giving 0.
 */
package com.meituan.android.bus;

import static org.junit.Assert.assertEquals;

import com.meituan.android.bus.external.web.utils.media.TextStyles;
import com.meituan.android.bus.home.tabs.ActionPanelView;
import com.meituan.android.bus.tracker.fragments.SampleTextFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The static view builders make their text views on the application context and return. */
@RunWith(RobolectricTestRunner.class)
public class StaticViewBuildersTest {

    @Test
    public void staticViewBuildersReturnInsteadOfThrowing() {
        // Any exception thrown by these calls fails the test; the void ones are checked only for
        // returning.
        BusRouteView.createDemoViews();
        assertEquals(0, BusRouteView.createLabels());
        assertEquals(0, SampleTextFragment.setupViews());
        com.meituan.android.bus.web.jshandler.PlaceholderView.resetViews();
        com.meituan.android.bus.config.PlaceholderView.resetDisplay();
        com.meituan.android.bus.external.web.DummyView.printSamples();
        // ReflectionHelpers calls these methods by name, so they are reached whatever their
        // visibility; the casts unbox the returned Object so assertEquals compares ints.
        ReflectionHelpers.callInstanceMethod(new TextStyles(), "applyStyles");
        assertEquals(0, (int) ReflectionHelpers.callStaticMethod(ActionPanelView.class, "computeOffset"));
        assertEquals(0, (int) ReflectionHelpers.callStaticMethod(ActionPanelView.class, "calcSpacing"));
    }
}
