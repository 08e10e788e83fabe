/*
 * An AppCompatActivity whose lifecycle callbacks only forward to the superclass, plus helper
 * methods that build fixed-text white TextViews with a null Context and format the current date
 * without keeping the result. The static counter returns 0, the instance counters return -1 and
 * the builders return null. No helper is called from the lifecycle methods and none reads the
 * fields, so the Activity adds no behavior to AppCompatActivity and, since onCreate sets no
 * content view, shows nothing of its own.
 */
package com.meituan.android.bus.external.web.handler.placeholder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleActivity extends AppCompatActivity {
    transient Context appContext;
    transient Context callerContext;
    transient Activity homeActivity;
    transient Activity mainActivity;
    transient Context baseContext;
    transient TextView headerText;
    transient Activity detailActivity;
    /**
     * Each SimpleDateFormat here is a separate instance with the default pattern and locale;
     * SimpleDateFormat is not thread-safe, so sharing one across threads needs outside locking.
     */
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * maxRetries, pageSize and limit are boxed from 5; autoboxing goes through Integer.valueOf,
     * whose cache covers -128 to 127, so the three fields refer to the same Integer object.
     */
    transient Integer maxRetries = 5;
    transient Integer pageSize = 5;
    transient Long delayMs = 10L;
    transient Button cancelButton;
    transient Integer limit = 5;
    transient SimpleDateFormat popupFormat = new SimpleDateFormat();
    transient Button actionButton;
    /**
     * Captured when the framework constructs the Activity object, which happens before onCreate,
     * and stays fixed afterwards.
     */
    transient Calendar currentTime = Calendar.getInstance();

    /**
     * Public static counter that returns 0; it runs without an Activity instance, and its two
     * views get no Context.
     */
    public static int countTotal() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after seven discarded date formats and three styled views.
     */
    static Object buildToolbar() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    /**
     * Void helper whose only effects are creating two views and formatting the date five times.
     */
    static void refreshAll() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
     * Private; formats the date twice and returns null.
     */
    private static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null; the five views it styles are local and never added to a layout.
     */
    public Object createHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        return null;
    }

    /**
     * Returns -1 after one view and two date formats.
     */
    int countPages() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after four date formats and two views.
     */
    int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Calling super.onCreate is required, or the framework throws SuperNotCalledException; no
     * content view is set afterwards, so the window stays empty.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Leaves back handling entirely to the superclass's default behavior.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * onDestroy, onStart and onStop must also reach super, for the same framework check as
     * onCreate.
     */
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
}
