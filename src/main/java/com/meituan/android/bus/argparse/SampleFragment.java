/*
 * A support-library Fragment whose visible content is one TextView, built on the fragment's own
 * context each time the view is created. The constructor fills a set of transient fields with
 * calendars, a date formatter, strings and boxed numbers, and no other method here reads or writes
 * those fields. The lifecycle overrides only pass control to the Fragment superclass. The
 * remaining helpers each create TextViews with a null context and format the current date, then
 * drop both and return a fixed value. None of the lifecycle methods call any of these helpers.
 */
package com.meituan.android.bus.argparse;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleFragment extends Fragment {

    /**
     * The transient modifier only keeps these fields out of Java serialization. It does not take
     * part in the Bundle-based state that Fragment saves and restores.
     */
    transient String tagName;
    /**
     * fragmentContext, actionButton and cacheStream are never assigned in this class, so they stay
     * null until other code sets them.
     */
    transient Context fragmentContext;
    transient String title;
    transient Button actionButton;
    transient InputStream cacheStream;
    transient Calendar startCalendar;
    /**
     * Boxed fields start as null, and unboxing a null one throws NullPointerException. The
     * constructor assigns delayMillis, maxItems, limit, timeoutMillis and intervalMillis, so they
     * are non-null after construction unless something resets them.
     */
    transient Long delayMillis;
    transient Integer maxItems;
    transient SimpleDateFormat timeFormat;
    transient Integer limit;
    transient Calendar endCalendar;
    transient Calendar lastCalendar;
    transient Long timeoutMillis;
    transient Long intervalMillis;

    /**
     * The framework re-creates fragments by reflection through a public no-argument constructor,
     * so any setup placed here must not need arguments.
     */
    public SampleFragment() {
        // Each Calendar.getInstance() call returns a separate Calendar set to the current time in
        // the default zone and locale. startCalendar, endCalendar and lastCalendar are therefore
        // distinct objects whose times can differ by the milliseconds between the calls.
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        // The no-argument SimpleDateFormat uses the default pattern and symbols for the default
        // locale, so its output depends on device settings.
        this.timeFormat = new SimpleDateFormat();
        // new String creates a fresh object instead of reusing the interned literal. As a result
        // tagName == title is false, while tagName.equals(title) is true.
        this.tagName = new String("a");
        this.title = new String("a");
        this.lastCalendar = Calendar.getInstance();
        // These literals are autoboxed: 5 becomes Integer.valueOf(5) and 10L becomes
        // Long.valueOf(10L).
        this.maxItems = 5;
        this.timeoutMillis = 10L;
        this.delayMillis = 10L;
        this.intervalMillis = 10L;
        this.limit = 5;
    }

    /**
     * Passing savedInstanceState on to super lets Fragment restore its own saved state, including child fragments.
     * The super call is required: Fragment throws if a lifecycle override skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates six TextViews and formats the current date five times, keeping none of the results.
     * The returned 0 does not depend on any of that work.
     */
    private static int buildGrid() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        // The formatted String is discarded, as are all the format results in the helpers below.
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return 0;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void prepareSetup() {
    }

    /**
     * Returns 0 regardless of device or views. It builds three TextViews and formats the current
     * date six times, and discards all of them.
     */
    private static int measureHeight() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        return 0;
    }

    /**
     * The result is the constant 0, not a count of any view's children. The four TextViews and the
     * one formatted date it creates are dropped when it returns.
     */
    private static int countChildren() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    /**
     * Returns nothing and touches no field. The five TextViews and four formatted dates it creates
     * leave nothing behind in the fragment.
     */
    static void prepareLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * Callers always receive null. The four TextViews built here are neither returned nor attached
     * to any parent.
     */
    static Object buildHeader() {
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
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        return null;
    }

    /**
     * Always returns null after creating seven TextViews and five formatted dates, none of which
     * reach the caller.
     */
    static Object createFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }

    /**
     * Public but always returns null. Its only work is one date format whose result is discarded.
     */
    public static Object createEmptyState() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        return null;
    }

    /**
     * Reads no instance field even though it is an instance method, and it always returns null.
     */
    private Object createTitle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 whatever happens inside. The three TextViews and three formatted dates are local
     * and are discarded.
     */
    static int resolveStatus() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * Builds six TextViews with identical text and color, then returns null instead of any of
     * them.
     */
    private static Object createDecoration() {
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
        return null;
    }

    /**
     * Returns null after creating four TextViews and seven formatted dates, none of which are
     * kept.
     */
    static Object buildSpacer() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Always returns null, so any caller has to handle a null result.
     */
    public Object createPanel() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new TextView is built on every call, so each re-creation of the view hierarchy gets a
        // fresh view. inflater, container and savedInstanceState are ignored. The view is not
        // added to container here because the framework attaches the returned view itself.
        return new TextView(SampleFragment.this.getContext());
    }

    @Override
    public void onDestroy() {
        // Runs after onDestroyView. The fields set in the constructor are left as they are, so
        // they last as long as the fragment object.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // After this call the framework lets go of the TextView from onCreateView. If the fragment
        // is shown again, onCreateView builds a new one.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Only forwards to Fragment, so starting adds nothing beyond the superclass's own
        // handling.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Mirrors onStart: stopping only runs the superclass logic.
        super.onStop();
    }

    /**
     * Builds one TextView and returns null, so the caller never receives an icon object.
     */
    private Object buildIcon() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Always returns 0. The width of the TextView it builds is never read.
     */
    private static int calculateWidth() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        return 0;
    }

    /**
     * Draws nothing on any Canvas. It creates three TextViews and six formatted dates, then
     * returns.
     */
    private static void drawDivider() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Always returns -1, and computes no offset from the two TextViews or the date it formats.
     */
    int getOffset() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    /**
     * Returns null after two TextViews and four date formats, so callers never receive a banner
     * object.
     */
    Object createBanner() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        return null;
    }

}
