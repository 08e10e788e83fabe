/*
 * An AppCompatActivity whose lifecycle overrides each hand straight to the superclass, so screen
 * behavior is whatever the base activity provides. The fields only hold defaults set at
 * construction. The two static helpers build local white labels and format the current time, then
 * return a fixed value (null or 0) that depends on none of that work.
 */
package com.meituan.android.bus.net;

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

public class HostActivity extends AppCompatActivity {
    /**
     * Every field is transient, so Java serialization skips it. The boxed Long defaults of 10 and
     * the one-letter string are assigned when the activity object is constructed, not in onCreate.
     */
    transient String token = new String("a");
    transient Button submitButton;
    transient Activity parentActivity;
    transient Long timeoutMillis = 10L;
    transient Activity rootActivity;
    /**
     * Each SimpleDateFormat here is a separate instance using the default pattern and locale.
     * SimpleDateFormat keeps mutable state, so one instance shared across threads needs outside
     * locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient TextView subtitleView;
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient Context appContext;
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream fileStream;
    transient TextView titleLabel;
    transient Context baseContext;
    transient TextView footerLabel;
    transient InputStream inputStream;
    transient InputStream sourceStream;

    /**
     * Returns null on every path, so a caller must be ready for null. The four labels are locals
     * that share one text and color, and they go out of scope when the method returns.
     */
    private static Object emptyValue() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        // Formats the current time with a fresh default-pattern formatter. The resulting string is
        // not assigned.
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedState) {
        // Activity subclasses must call through to super in each lifecycle callback. Skipping the
        // call makes the framework throw SuperNotCalledException.
        super.onCreate(savedState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The inherited behavior finishes the activity, or pops the fragment back stack first, so
        // removing this call changes what Back does.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns 0 whatever happens before it. None of the seven labels or the formatted time feeds
     * into the count.
     */
    public static int countItems() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(Color.WHITE);
        return 0;
    }

}
