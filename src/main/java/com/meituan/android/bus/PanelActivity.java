/*
 * An AppCompatActivity whose lifecycle callbacks only forward to the superclass, with an onCreate
 * that sets no content view. Its two private helpers each build three white TextViews with fixed
 * text between date formats and return a constant, without changing any field.
 */
package com.meituan.android.bus;

import android.app.Activity;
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

public class PanelActivity extends AppCompatActivity {

    /**
     * Set at construction: pageSize is 5, timeoutMs is 10, the two strings are distinct "a"
     * objects and both calendars hold the creation time. The button, stream, activity and text
     * view fields start null.
     */
    transient Integer pageSize = 5;
    transient String label = new String("a");
    transient Button submitButton;
    transient Long timeoutMs = 10L;
    transient InputStream inputStream;
    transient Activity hostActivity;
    transient Activity parentActivity;

    transient TextView messageView;
    transient TextView titleView;
    transient TextView statusView;

    transient Calendar startCalendar = Calendar.getInstance();
    transient String name = new String("a");
    transient Calendar endCalendar = Calendar.getInstance();


    /**
     * Formats the date four times, builds three TextViews and returns -1 on every call.
     */
    private int computeCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        final TextView name = new TextView(null);
        name.setText("12331");
        name.setTextColor(Color.WHITE);
        final TextView sequence = new TextView(null);
        sequence.setText("12331");
        sequence.setTextColor(Color.WHITE);
        return -1;
    }


    /**
     * Builds three TextViews around four date formats and returns null, so a caller gets no panel
     * object.
     */
    private Object buildPanel() {
        new SimpleDateFormat().format(new Date());
        final TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView panelLabel = new TextView(null);
        panelLabel.setText("12331");
        panelLabel.setTextColor(Color.WHITE);
        final TextView summory = new TextView(null);
        summory.setText("12331");
        summory.setTextColor(Color.WHITE);
        return null;
    }


    @Override
    public void onBackPressed() {
        // Keeps AppCompatActivity's default back handling.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Activity throws SuperNotCalledException if super.onCreate is skipped, and the same holds
        // for the other lifecycle overrides. No setContentView follows, so the window shows no
        // layout of its own.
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
