/*
 * An AppCompatActivity that adds no lifecycle behaviour: onCreate, onStart, onStop, onDestroy and
 * onBackPressed only call the superclass, and no content view is set. The helper methods build
 * TextViews with a null Context, format the current time and return -1, null or nothing. reset has
 * an empty body, and no helper reads or changes a field.
 */
package com.meituan.android.bus.utils.demo;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleActivity extends AppCompatActivity {
    transient TextView statusView;
    transient InputStream dataStream;
    transient Context hostContext;
    /**
     * The formatter field uses the default pattern and locale captured when the activity object is
     * created.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Each Calendar field holds the time of its own getInstance call. currentCalendar,
     * startCalendar, endCalendar and baseCalendar are initialized in that order, so they can
     * differ by a few milliseconds.
     */
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream sourceStream;
    /**
     * Integer.valueOf caches 5, so maxRetries holds the cached instance.
     */
    transient Integer maxRetries = 5;
    transient Context baseContext;
    transient Calendar baseCalendar = Calendar.getInstance();
    transient SimpleDateFormat formatter = new SimpleDateFormat();

    /**
     * One time format and one TextView, then null. No label is attached to the activity.
     */
    private Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    /**
     * Eight TextViews and three time formats, then -1 regardless of what is shown on screen.
     */
    private int countRows() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        return -1;
    }

    /**
     * Static, so it runs without an activity instance. It makes two TextViews and four time
     * formats, and the formatted strings are not passed anywhere.
     */
    static void logDates() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one new TextView. statusView and the other fields are left as they are.
     */
    public void clearViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }

    void reset() {
    }

    @Override
    public void onBackPressed() {
        // The default handling pops the fragment back stack when it has entries and otherwise
        // finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Activity requires the super call in onCreate, onStart, onStop and onDestroy. Without it
        // the framework throws SuperNotCalledException.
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
