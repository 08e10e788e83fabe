/*
 * Shows a home screen fragment whose whole view is one plain TextView created in onCreateView,
 * while the lifecycle callbacks only pass through to Fragment. The helper methods share no state
 * with the lifecycle or with each other. Each one formats the current time with a fresh
 * default-pattern SimpleDateFormat and builds TextViews with a null Context, setting the text
 * "12331" and the color -1. Each then returns a fixed value (null, 0 or -1) or nothing. No
 * helper's result depends on the fragment's fields.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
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

public class HomeFragment extends Fragment {

    /**
     * Every field is transient. The view, activity, stream and context references start null,
     * while the boxed numbers, formatters, calendar and strings below take their values from
     * initializers when the fragment is constructed.
     */
    transient TextView textView;
    transient Button button;
    transient Activity activity;
    transient InputStream inputStream;
    transient Context context;
    transient Context appContext;
    transient Context baseContext;
    transient InputStream dataStream;
    transient Activity hostActivity;
    transient Button actionButton;
    transient Context hostContext;
    transient Button extraButton;
    /**
     * This is a boxed Long rather than long, so it can hold null, and unboxing a null would throw
     * NullPointerException.
     */
    transient Long refreshTimeout = 10L;
    transient Long retryDelay = 10L;
    /**
     * A no-argument SimpleDateFormat uses the default locale's default pattern, so the text it
     * produces varies with the device locale.
     */
    transient SimpleDateFormat headerDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat footerDateFormat = new SimpleDateFormat();
    transient Integer maxItems = 5;
    /**
     * new String("a") yields a separate object: it equals "a" but is not == to the literal.
     */
    transient String label = new String("a");
    transient Long pollInterval = 10L;
    /**
     * Calendar.getInstance() fixes the time of construction in the default zone and locale, and
     * the value does not advance on its own.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient String subtitle = new String("a");

    /**
     * Formats the current date eight times, discarding each string, and builds one TextView with a
     * null Context. Nothing is stored on the fragment.
     */
    private void setupViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        // As an ARGB color int, -1 is 0xFFFFFFFF, which is fully opaque white.
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Fragment requires the super.onCreate call, and skipping it makes the framework throw
     * SuperNotCalledException. The saved state bundle is not read here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a fresh TextView built on the host context as the fragment's entire view. Inflater,
     * container and saved state are not used, and the view has no text set.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Only forwards to Fragment, which checks that super.onStart ran.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * This is the same pass-through as onStart, and removing the super call trips the framework's
     * super-call check.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Because it is static, it cannot reach the fragment's fields. It formats the date five times,
     * builds one TextView and returns null on every path.
     */
    private static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static void clearLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Builds two TextViews, each set to "12331" in white, with four discarded date formats around
     * them, and returns nothing.
     */
    static void refreshLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Returns null after one date format and two TextViews.
     */
    private static Object buildFooter() {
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
     * Always returns 0, since the three date formats and the TextView before the return do not
     * feed into the result.
     */
    public static int readFlags() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 after building five TextViews and three date strings, so the count is not derived
     * from them.
     */
    static int countItems() {
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    /**
     * Builds two TextViews between two date formats. No cache or field is touched.
     */
    public static void resetCache() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null directly with no other work.
     */
    static Object loadPlaceholder() {
        return null;
    }

    /**
     * Builds six TextViews and two date strings, then returns 0.
     */
    static int computeCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        return 0;
    }

    /**
     * Returns -1 on every call, and the value does not come from any tab data. The four date
     * formats and one TextView before the return have no effect on it.
     */
    public int getTabCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * This instance method returns null after two TextViews and one date format.
     */
    public Object buildToolbar() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Returns null after three date formats and one TextView.
     */
    Object createHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after one TextView and two date formats.
     */
    Object buildSummary() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Passes through to Fragment, as the other lifecycle overrides do, so the super-call check is
     * satisfied.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Forwards to Fragment's onDestroy, whose super call the framework requires.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    private void clearState() {
    }
}
