/*
 * Supplies a fragment whose view is a single empty TextView from the host context. Its lifecycle
 * callbacks only defer to the base Fragment. The sixteen helper methods share one pattern: build
 * TextViews with no Context, set each to "12331" in color -1 (opaque white), and format the
 * current time with new default SimpleDateFormat instances whose output is dropped. The helpers
 * never read or write the fields, do not call one another, and return fixed values of null, -1 or
 * 0.
 */
package com.meituan.android.bus.home.ad;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AdPlaceholderFragment extends Fragment {
    /**
     * The Button, TextView and Context fields start as null and nothing here assigns them;
     * transient keeps them out of Java serialization.
     */
    transient Button actionButton;
    /**
     * The three Calendars each capture construction time in the default zone; none is adjusted
     * afterwards.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * A boxed Integer of 5 and a boxed Long of 10 set at construction; no code in this class reads
     * them.
     */
    transient Integer maxCount = 5;
    transient Calendar startCalendar = Calendar.getInstance();
    transient TextView titleView;
    transient Context context;
    transient Button closeButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button skipButton;
    transient Long timeoutMillis = 10L;
    transient Calendar updateCalendar = Calendar.getInstance();

    /**
     * Returns a new TextView bound to getContext() with no text, so nothing from a layout resource
     * is inflated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * These overrides only forward to Fragment; any state the fragment needs would have to be set
     * up or released here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Package-private and void: formats the date three times and builds five labels (title through
     * icon), keeping none of them.
     */
    void showDummyButtons() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        TextView dummyIcon = new TextView(null);
        dummyIcon.setText("12331");
        dummyIcon.setTextColor(-1);
    }

    /**
     * Static helper that builds five labels, skipping icon and including body, with one date
     * format between the first two; it returns null.
     */
    static Object createDummyFooter() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        TextView dummyBody = new TextView(null);
        dummyBody.setText("12331");
        dummyBody.setTextColor(-1);
        return null;
    }

    /**
     * Despite the name, it clears nothing: it formats the date three times and then creates two
     * new labels.
     */
    private void clearDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
    }

    /**
     * Formats the current time once and builds one label, then returns null.
     */
    public Object createDummyContent() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        return null;
    }

    /**
     * Builds the largest set of labels in this class, eight from title to child, after a single
     * date format; the result is still null.
     */
    private static Object createDummyPanel() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        TextView dummyIcon = new TextView(null);
        dummyIcon.setText("12331");
        dummyIcon.setTextColor(-1);
        TextView dummyBody = new TextView(null);
        dummyBody.setText("12331");
        dummyBody.setTextColor(-1);
        TextView dummyMessage = new TextView(null);
        dummyMessage.setText("12331");
        dummyMessage.setTextColor(-1);
        TextView dummyChild = new TextView(null);
        dummyChild.setText("12331");
        dummyChild.setTextColor(-1);
        return null;
    }

    /**
     * Static, so it cannot reach any instance field: it formats three times around one new label
     * and changes no state.
     */
    static void resetDummyState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four labels with two date formats and returns -1, a fixed value that does not depend
     * on the rows made.
     */
    private int createDummyRows() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        return -1;
    }

    /**
     * Builds one label and formats the date twice; the label is never attached to the fragment's
     * view.
     */
    public void showDummyView() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Only formats the current time twice, builds no view and returns null.
     */
    Object logDummyFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static and private: two labels with two date formats between them, nothing returned.
     */
    private static void buildDummyLabels() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
    }

    /**
     * Formats once and returns -1 instead of the formatted text, so callers cannot get a date from
     * it.
     */
    private int formatDummyDate() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date seven times and builds four labels, then returns 0; the total does not
     * depend on anything computed.
     */
    public static int computeDummyTotal() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats three times around a single label; nothing is written to any log.
     */
    public static void logDummyLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two date formats then two labels; the count returned is always -1.
     */
    int countDummyRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        return -1;
    }

    /**
     * Builds four labels, title through data, with three date formats in between, and returns
     * null.
     */
    static Object buildDummyHeader() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        return null;
    }
}
