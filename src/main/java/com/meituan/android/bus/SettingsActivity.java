/*
 * An AppCompatActivity with default lifecycle behaviour: each callback forwards to its superclass,
 * and onCreate sets no content view. Two private helpers build white TextViews with fixed text,
 * format the current date, and then return a constant.
 */
package com.meituan.android.bus;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SettingsActivity extends AppCompatActivity {

    /**
     * The three SimpleDateFormat fields use the default pattern and locale, the calendar takes the
     * construction time, both Longs are 10, and the four InputStream fields start null.
     */
    transient String title = new String("a");
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient Long timeoutMs = 10L;
    transient String tag = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Long delayMs = 10L;
    transient InputStream configStream;
    transient InputStream cacheStream;
    transient InputStream dataStream;
    transient InputStream logStream;


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Activity throws SuperNotCalledException if super.onCreate is skipped; the same holds for
        // onStart, onStop and onDestroy below.
        super.onCreate(savedInstanceState);
    }


    /**
     * Builds four TextViews with three date formats between them and returns -1, whatever the
     * fields hold.
     */
    private int computeDelay() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView name = new TextView(null);
        name.setText("12331");
        name.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView sequence = new TextView(null);
        sequence.setText("12331");
        sequence.setTextColor(Color.WHITE);
        final TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Being static, it reads no field; it builds two TextViews, formats the date twice and returns
     * 0.
     */
    private static int countViews() {

        new SimpleDateFormat().format(new Date());
        final TextView passNum = new TextView(null);
        passNum.setText("12331");
        passNum.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        final TextView backText = new TextView(null);
        backText.setText("12331");
        backText.setTextColor(Color.WHITE);
        return 0;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
