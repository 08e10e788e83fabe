/*
 * Activity whose lifecycle overrides only call through to AppCompatActivity, together with helpers
 * that build local TextViews and format the current date. Each helper works only on locals, never
 * on stream or maxItems. Helpers return constants (0, -1 or null) or nothing, so results do not
 * depend on call order or prior calls.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoPreviewActivity extends AppCompatActivity {
    transient InputStream stream;

    /**
     * A boxed Integer that starts at 5. No method in this class changes it.
     */
    transient Integer maxItems=5;

    /**
     * Always returns 0. One SimpleDateFormat serves all six format calls, and four labels are
     * created in turn.
     */
    public static int buildSummary() {
        Date date = new Date();
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        sf.format(date);

        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);

        sf.format(new Date());
        sf.format(date);

        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);

        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);

        sf.format(new Date());
        sf.format(date);
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Always returns 0 after two labels and three date strings.
     */
    static int countRows() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        sf.format(new Date());
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        sf.format(new Date());
        return 0;
    }

    /**
     * Instance method that still touches no field. Builds two labels and returns null.
     */
    private Object createFooter() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0. Six labels and four formatted dates are built and dropped.
     */
    public static int countColumns() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        sf.format(new Date());
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        sf.format(new Date());
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        sf.format(new Date());
        return 0;
    }

    /**
     * Public but touches no field. Builds two labels and two date strings.
     */
    public void refresh() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        sf.format(new Date());
    }

    /**
     * Same body as createFooter: two labels, then null.
     */
    private Object createHolder() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1, whatever the three labels and two formats before it do.
     */
    int getIndex() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        sf.format(new Date());
        return -1;
    }

    @Override
    public void onBackPressed() {
        // Uses the default back handling, which finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the base setup runs. savedInstanceState goes to AppCompatActivity for restoring its
        // own state.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
