/*
 * Defines an activity holding many transient fields with preset values, lifecycle overrides that
 * just forward to AppCompatActivity, and a set of helpers that create detached TextViews and
 * format the current date. Each helper either returns a constant (-1, 0 or null) or returns
 * nothing, so its outcome does not depend on the views or strings it produces, and none of them
 * touches the fields. Four helpers are public and so reachable from other classes; the rest are
 * private or package-private, and no method in this class calls any helper.
 */
package com.meituan.android.bus.utils.argparse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
    /**
     * Field initializers run in declaration order during construction, before the framework calls
     * onCreate.
     */
    transient Long timeoutMillis = 10L;
    transient TextView labelView;
    transient String marker = new String("a");
    transient InputStream fileStream;
    transient Activity hostActivity;
    transient Context appContext;
    /**
     * The three Integer fields all start at 5 and the Long fields at 10.
     */
    transient Integer retryCount = 5;
    transient Activity parentActivity;
    transient String nameText = new String("a");
    transient InputStream dataStream;
    transient Integer maxItems = 5;
    transient Button firstButton;
    /**
     * The two Calendars are created by separate getInstance calls, so their times can differ by
     * the few milliseconds between them.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar timeCalendar = Calendar.getInstance();
    /**
     * A SimpleDateFormat keeps mutable internal state, so sharing this instance across threads
     * needs outside synchronization; the helpers below instead build a new formatter for each
     * call.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tagText = new String("a");
    transient Button thumbButton;
    transient InputStream sourceStream;
    transient Integer limitCount = 5;
    transient Long delayMillis = 10L;
    transient TextView valueText;

    /**
     * An instance method that could reach the activity's fields but uses none; it builds three
     * views, formats the date three times, and returns -1.
     */
    private int setupViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return -1;
    }

    /**
     * Static, so it runs without an activity; it makes five views and six formatted dates,
     * discards them all, and returns 0.
     */
    private static int setupStaticViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return 0;
    }

    /**
     * Three views and three formatted dates, all discarded, followed by a null result.
     */
    private static Object createPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Public and static, and it returns null on every call, so a caller that dereferences the
     * result gets a NullPointerException.
     */
    public static Object loadPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One view and four date strings are produced and dropped before returning null.
     */
    public static Object buildSummary() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two views and formats no date, then returns -1.
     */
    private int initCounters() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    /**
     * Returns nothing; its single formatted date and two views are locals only.
     */
    private static void refreshViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Package-private instance method with the same null result as the static builders, though it
     * could use the activity's fields.
     */
    Object createHolder() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public entry point that builds four views around five date formats and changes no field or
     * visible view.
     */
    public void updateHolders() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * Three views and four formatted dates, then -1 regardless of input, since it takes none.
     */
    int countViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch and holds saved state when the activity is
        // recreated; here it is only passed to the superclass, which restores fragment and view
        // state from it.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds six views and formats the date four times; despite being public, nothing it creates
     * is attached to the activity's window.
     */
    public void showDebugViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
}
