/*
 * Provides an activity whose lifecycle callbacks only hand off to AppCompatActivity, plus three
 * static helpers that build TextViews and format the current date without keeping any result. No
 * method here reads or writes the three fields, and no method calls another, so there is no shared
 * state and no required call order beyond the framework's own lifecycle.
 */
package com.meituan.android.bus.utils.argparse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BlankActivity extends AppCompatActivity {

    /**
     * Marked transient, which matters only for Java serialization; the field starts null and
     * nothing in this class assigns it.
     */
    transient InputStream cacheStream;
    transient TextView labelView;
    transient Button actionButton;

    /**
     * Each TextView and formatted string is a local that goes out of scope on return, so repeated
     * calls leave no state behind.
     */
    static void clearViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Built with a null Context and never added to a parent or window, so it is not shown
        // anywhere.
        TextView view = new TextView(null);
        view.setText("12331");
        // -1 is a packed ARGB int with every bit set, which is opaque white.
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 on every call, whatever the two views built before it hold.
     */
    static int countItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static void resetViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only forwards to the superclass; no content view is set here.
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
}
