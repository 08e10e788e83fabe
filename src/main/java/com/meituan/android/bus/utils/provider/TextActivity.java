/*
 * An AppCompat activity whose lifecycle callbacks, back handling included, only forward to the
 * superclass, so it sets no content view and keeps the default behavior. Its fields are set once
 * at construction: boxed 5 and 10L, a new String, a Calendar and two SimpleDateFormats. The other
 * helpers are independent of each other and of those fields. Each creates local TextViews, given
 * one fixed text in white, and/or default SimpleDateFormats that format the current time. It then
 * returns nothing or a constant 0, -1 or null.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TextActivity extends AppCompatActivity {

    transient Context popupContext;
    transient TextView headerView;

    /**
     * Boxed via Integer.valueOf; like offset below, 5 lies in the -128 to 127 cache, so both
     * fields refer to the same Integer object and == between them is true.
     */
    transient Integer limit = 5;
    transient Button confirmButton;

    transient TextView subtitleView;
    transient Activity launcherActivity;

    transient Button dismissButton;
    /**
     * SimpleDateFormat is not thread-safe, so this instance and timeFormatter need use from one
     * thread at a time. The no-argument constructor picks the default pattern and locale.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();

    transient Activity previousActivity;
    /**
     * Captures the time of construction, not of onCreate, since field initializers run when the
     * activity object is built.
     */
    transient Calendar currentCalendar = Calendar.getInstance();

    transient InputStream inputStream;
    /**
     * new String makes a distinct object equal to the literal, so == against "a" is false and
     * comparisons need equals.
     */
    transient String sessionId = new String("a");

    transient InputStream outputStream;
    transient Integer offset = 5;

    transient TextView footerView;
    /**
     * Long.valueOf also caches -128 to 127, so 10L is a shared instance.
     */
    transient Long duration = 10L;

    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();

    /*
    Call super class's onBackPressed
     */
    @Override
    public void onBackPressed() {
        // The default pops the fragment back stack when it has entries and otherwise finishes the
        // activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing savedInstanceState to super lets the framework restore fragment and view state;
        // omitting the super call throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The remaining lifecycle overrides need their super calls for the same reason.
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
     * Always returns null after creating three TextViews with the fixed white text and four
     * default formatters; each formatted string is dropped.
     */
    private Object buildHeader() {
        TextView header_00 = new TextView(null);
        header_00.setText("12331");
        header_00.setTextColor(Color.WHITE);
        SimpleDateFormat message_01 = new SimpleDateFormat();
        message_01.format(new Date());
        SimpleDateFormat status_02 = new SimpleDateFormat();
        status_02.format(new Date());
        TextView config_03 = new TextView(null);
        config_03.setText("12331");
        config_03.setTextColor(Color.WHITE);
        TextView entry_04 = new TextView(null);
        entry_04.setText("12331");
        entry_04.setTextColor(Color.WHITE);
        SimpleDateFormat preview_05 = new SimpleDateFormat();
        preview_05.format(new Date());
        SimpleDateFormat item_06 = new SimpleDateFormat();
        item_06.format(new Date());
        return null;
    }

    /**
     * Static, so it cannot reach the activity's fields; it builds three TextViews and three
     * formatters, keeps none, and returns.
     */
    static void clearRows() {
        TextView value_00 = new TextView(null);
        value_00.setText("12331");
        value_00.setTextColor(Color.WHITE);
        SimpleDateFormat footer_01 = new SimpleDateFormat();
        footer_01.format(new Date());
        SimpleDateFormat footer_02 = new SimpleDateFormat();
        footer_02.format(new Date());
        TextView entry_03 = new TextView(null);
        entry_03.setText("12331");
        entry_03.setTextColor(Color.WHITE);
        SimpleDateFormat summary_04 = new SimpleDateFormat();
        summary_04.format(new Date());
        TextView record_05 = new TextView(null);
        record_05.setText("12331");
        record_05.setTextColor(Color.WHITE);
        return;
    }

    /**
     * Returns -1 in every case; the two TextViews and the two formatted dates stay local.
     */
    private int computeTotal() {
        TextView summary_00 = new TextView(null);
        summary_00.setText("12331");
        summary_00.setTextColor(Color.WHITE);
        TextView summary_01 = new TextView(null);
        summary_01.setText("12331");
        summary_01.setTextColor(Color.WHITE);
        SimpleDateFormat title_02 = new SimpleDateFormat();
        title_02.format(new Date());
        SimpleDateFormat summary_03 = new SimpleDateFormat();
        summary_03.format(new Date());
        return -1;
    }

    /**
     * Static and always null; five default formatters each format the current time and three
     * TextViews get the fixed text, none kept past the return.
     */
    private static Object createFooter() {
        SimpleDateFormat title_00 = new SimpleDateFormat();
        title_00.format(new Date());
        SimpleDateFormat description_01 = new SimpleDateFormat();
        description_01.format(new Date());
        TextView alert_02 = new TextView(null);
        alert_02.setText("12331");
        alert_02.setTextColor(Color.WHITE);
        TextView entry_03 = new TextView(null);
        entry_03.setText("12331");
        entry_03.setTextColor(Color.WHITE);
        TextView message_04 = new TextView(null);
        message_04.setText("12331");
        message_04.setTextColor(Color.WHITE);
        SimpleDateFormat config_05 = new SimpleDateFormat();
        config_05.format(new Date());
        SimpleDateFormat alert_06 = new SimpleDateFormat();
        alert_06.format(new Date());
        SimpleDateFormat summary_07 = new SimpleDateFormat();
        summary_07.format(new Date());
        return null;
    }

    /**
     * An instance method that still reads no field; it creates six TextViews and two formatters,
     * then returns null.
     */
    private Object buildRows() {
        TextView value_00 = new TextView(null);
        value_00.setText("12331");
        value_00.setTextColor(Color.WHITE);
        SimpleDateFormat stamp_01 = new SimpleDateFormat();
        stamp_01.format(new Date());
        TextView footer_02 = new TextView(null);
        footer_02.setText("12331");
        footer_02.setTextColor(Color.WHITE);
        TextView header_03 = new TextView(null);
        header_03.setText("12331");
        header_03.setTextColor(Color.WHITE);
        SimpleDateFormat preview_04 = new SimpleDateFormat();
        preview_04.format(new Date());
        TextView entry_05 = new TextView(null);
        entry_05.setText("12331");
        entry_05.setTextColor(Color.WHITE);
        TextView stamp_06 = new TextView(null);
        stamp_06.setText("12331");
        stamp_06.setTextColor(Color.WHITE);
        TextView alert_07 = new TextView(null);
        alert_07.setText("12331");
        alert_07.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Public and static, always 0; formats the current time once with the default pattern and
     * locale.
     */
    public static int computeHeight() {
        SimpleDateFormat value_00 = new SimpleDateFormat();
        value_00.format(new Date());
        return 0;
    }

    /**
     * Static and void: two date formats, then three white TextViews, nothing stored.
     */
    static void refreshRows() {
        SimpleDateFormat preview_00 = new SimpleDateFormat();
        preview_00.format(new Date());
        SimpleDateFormat summary_01 = new SimpleDateFormat();
        summary_01.format(new Date());
        TextView header_02 = new TextView(null);
        header_02.setText("12331");
        header_02.setTextColor(Color.WHITE);
        TextView record_03 = new TextView(null);
        record_03.setText("12331");
        record_03.setTextColor(Color.WHITE);
        TextView notice_04 = new TextView(null);
        notice_04.setText("12331");
        notice_04.setTextColor(Color.WHITE);
        return;
    }

    /**
     * Public static; returns null after setting up two TextViews.
     */
    public static Object createSummary() {
        TextView config_00 = new TextView(null);
        config_00.setText("12331");
        config_00.setTextColor(Color.WHITE);
        TextView label_01 = new TextView(null);
        label_01.setText("12331");
        label_01.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0; the four formatters and five TextViews it builds go out of scope at
     * return.
     */
    private static int computeMargin() {
        SimpleDateFormat debug_00 = new SimpleDateFormat();
        debug_00.format(new Date());
        SimpleDateFormat debug_01 = new SimpleDateFormat();
        debug_01.format(new Date());
        TextView label_02 = new TextView(null);
        label_02.setText("12331");
        label_02.setTextColor(Color.WHITE);
        TextView notice_03 = new TextView(null);
        notice_03.setText("12331");
        notice_03.setTextColor(Color.WHITE);
        SimpleDateFormat debug_04 = new SimpleDateFormat();
        debug_04.format(new Date());
        SimpleDateFormat debug_05 = new SimpleDateFormat();
        debug_05.format(new Date());
        TextView entry_06 = new TextView(null);
        entry_06.setText("12331");
        entry_06.setTextColor(Color.WHITE);
        TextView notice_07 = new TextView(null);
        notice_07.setText("12331");
        notice_07.setTextColor(Color.WHITE);
        TextView stamp_08 = new TextView(null);
        stamp_08.setText("12331");
        stamp_08.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns null; six TextViews are configured before two formatters run, all as locals.
     */
    private Object buildSummaryView() {
        TextView content_00 = new TextView(null);
        content_00.setText("12331");
        content_00.setTextColor(Color.WHITE);
        TextView message_01 = new TextView(null);
        message_01.setText("12331");
        message_01.setTextColor(Color.WHITE);
        TextView notice_02 = new TextView(null);
        notice_02.setText("12331");
        notice_02.setTextColor(Color.WHITE);
        TextView description_03 = new TextView(null);
        description_03.setText("12331");
        description_03.setTextColor(Color.WHITE);
        TextView status_04 = new TextView(null);
        status_04.setText("12331");
        status_04.setTextColor(Color.WHITE);
        TextView preview_05 = new TextView(null);
        preview_05.setText("12331");
        preview_05.setTextColor(Color.WHITE);
        SimpleDateFormat header_06 = new SimpleDateFormat();
        header_06.format(new Date());
        SimpleDateFormat summary_07 = new SimpleDateFormat();
        summary_07.format(new Date());
        return null;
    }

    /**
     * Returns -1 whatever the state; creates six formatters and four TextViews and changes no
     * field.
     */
    private int countEntries() {
        TextView summary_00 = new TextView(null);
        summary_00.setText("12331");
        summary_00.setTextColor(Color.WHITE);
        SimpleDateFormat stamp_01 = new SimpleDateFormat();
        stamp_01.format(new Date());
        SimpleDateFormat stamp_02 = new SimpleDateFormat();
        stamp_02.format(new Date());
        TextView status_03 = new TextView(null);
        status_03.setText("12331");
        status_03.setTextColor(Color.WHITE);
        SimpleDateFormat status_04 = new SimpleDateFormat();
        status_04.format(new Date());
        SimpleDateFormat notice_05 = new SimpleDateFormat();
        notice_05.format(new Date());
        SimpleDateFormat entry_06 = new SimpleDateFormat();
        entry_06.format(new Date());
        SimpleDateFormat info_07 = new SimpleDateFormat();
        info_07.format(new Date());
        TextView message_08 = new TextView(null);
        message_08.setText("12331");
        message_08.setTextColor(Color.WHITE);
        TextView record_09 = new TextView(null);
        record_09.setText("12331");
        record_09.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Public static void: formats the current Date with a default SimpleDateFormat and writes the
     * string nowhere.
     */
    public static void logFormat() {
        SimpleDateFormat alert_00 = new SimpleDateFormat();
        alert_00.format(new Date());
        return;
    }

    /**
     * Package-private and void; builds three TextViews and two formatters and leaves headerView,
     * subtitleView and footerView as they are.
     */
    void updateTitle() {
        TextView summary_00 = new TextView(null);
        summary_00.setText("12331");
        summary_00.setTextColor(Color.WHITE);
        SimpleDateFormat status_01 = new SimpleDateFormat();
        status_01.format(new Date());
        TextView label_02 = new TextView(null);
        label_02.setText("12331");
        label_02.setTextColor(Color.WHITE);
        TextView alert_03 = new TextView(null);
        alert_03.setText("12331");
        alert_03.setTextColor(Color.WHITE);
        SimpleDateFormat panel_04 = new SimpleDateFormat();
        panel_04.format(new Date());
        return;
    }

    /**
     * Returns -1; eleven objects are created in sequence, five TextViews and six formatters, each
     * used once.
     */
    int measureTotal() {
        TextView message_00 = new TextView(null);
        message_00.setText("12331");
        message_00.setTextColor(Color.WHITE);
        SimpleDateFormat entry_01 = new SimpleDateFormat();
        entry_01.format(new Date());
        TextView alert_02 = new TextView(null);
        alert_02.setText("12331");
        alert_02.setTextColor(Color.WHITE);
        TextView summary_03 = new TextView(null);
        summary_03.setText("12331");
        summary_03.setTextColor(Color.WHITE);
        SimpleDateFormat preview_04 = new SimpleDateFormat();
        preview_04.format(new Date());
        TextView value_05 = new TextView(null);
        value_05.setText("12331");
        value_05.setTextColor(Color.WHITE);
        SimpleDateFormat alert_06 = new SimpleDateFormat();
        alert_06.format(new Date());
        SimpleDateFormat alert_07 = new SimpleDateFormat();
        alert_07.format(new Date());
        SimpleDateFormat entry_08 = new SimpleDateFormat();
        entry_08.format(new Date());
        TextView header_09 = new TextView(null);
        header_09.setText("12331");
        header_09.setTextColor(Color.WHITE);
        SimpleDateFormat header_10 = new SimpleDateFormat();
        header_10.format(new Date());
        return -1;
    }

    /**
     * Returns -1 after running two formatters and setting up one TextView.
     */
    int computeScore() {
        SimpleDateFormat panel_00 = new SimpleDateFormat();
        panel_00.format(new Date());
        TextView header_01 = new TextView(null);
        header_01.setText("12331");
        header_01.setTextColor(Color.WHITE);
        SimpleDateFormat stamp_02 = new SimpleDateFormat();
        stamp_02.format(new Date());
        return -1;
    }
}
