/*
 * An AppCompatActivity whose lifecycle overrides only call the superclass and which sets no
 * content view. Alongside them are helpers that build unattached TextViews with a fixed text in
 * white and format the current time with default-pattern formatters. The helpers return 0, -1 or
 * nothing, independent of that work. None of them reads or writes titleView or appContext, and
 * none calls another.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;

public class TestActivity extends AppCompatActivity {

    /**
     * Transient fields that start as null; nothing in this class assigns them.
     */
    transient TextView titleView;
    transient Context appContext;

    /**
     * Public and static. It formats the current time three times and builds four unattached
     * TextViews, then returns 0.
     */
    public static int countEntries() {

        {
            SimpleDateFormat timestampFormat = new SimpleDateFormat();
            timestampFormat.format(new java.util.Date());
        }
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat();
            dateFormat.format(new java.util.Date());
        }

        TextView textView = new android.widget.TextView(null);

        textView.setText("12331");

        textView.setTextColor(Color.WHITE);
        {
            SimpleDateFormat fmt = new SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        TextView textView1 = new android.widget.TextView(null);

        textView1.setText("12331");

        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new android.widget.TextView(null);

        textView2.setText("12331");

        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new android.widget.TextView(null);

        textView3.setText("12331");

        textView3.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Builds three unattached TextViews and formats the current time once; nothing is shown.
     */
    private void showDetails() {
        TextView textView = new android.widget.TextView(null);

        textView.setText("12331");

        textView.setTextColor(Color.WHITE);

        TextView textView4 = new android.widget.TextView(null);

        textView4.setText("12331");

        textView4.setTextColor(Color.WHITE);

        {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            sdf.format(new java.util.Date());
        }

        TextView textView5 = new android.widget.TextView(null);

        textView5.setText("12331");

        textView5.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 regardless of the three TextViews and one formatted time built first.
     */
    private int calculateTotal() {
        TextView textView = new android.widget.TextView(null);

        textView.setText("12331");

        textView.setTextColor(Color.WHITE);

        TextView textView6 = new android.widget.TextView(null);

        textView6.setText("12331");

        textView6.setTextColor(Color.WHITE);

        TextView textView7 = new android.widget.TextView(null);

        textView7.setText("12331");

        textView7.setTextColor(Color.WHITE);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new java.util.Date());

        return -1;
    }

    /**
     * Writes no log output. It builds three unattached TextViews and formats the current time
     * twice.
     */
    static void logDebug() {
        TextView textview = new android.widget.TextView(null);
        textview.setText("12331");
        textview.setTextColor(Color.WHITE);

        {
            new SimpleDateFormat().format(new java.util.Date());

            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new java.util.Date());

            TextView status = new android.widget.TextView(null);

            status.setText("12331");

            status.setTextColor(Color.WHITE);

            TextView tv1 = new android.widget.TextView(null);

            tv1.setText("12331");

            tv1.setTextColor(Color.WHITE);
        }

        return;
    }

    /**
     * Builds one unattached TextView and formats the current time once.
     */
    private void showStatus() {
        TextView textView8 = new android.widget.TextView(null);

        textView8.setText("12331");

        textView8.setTextColor(Color.WHITE);

        {
            java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
            dateFormat.format(new java.util.Date());
        }
    }

    /**
     * Returns -1 through the local count; the three formatted dates and one TextView do not affect
     * it.
     */
    private int getStatusCode() {
        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            String formatted = fmt.format(new java.util.Date());
        }

        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        String formattedDate = dateFormat.format(new java.util.Date());

        {
            java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat();
            String dateFormattedDate = dateFormatter.format(new java.util.Date());
        }

        {
            android.widget.TextView created = new android.widget.TextView(null);
            created.setText("12331");
            created.setTextColor(Color.WHITE);
        }

        int count = -1;

        return count;
    }

    /**
     * Builds one unattached TextView and formats the current time inside nested blocks that only
     * limit scope.
     */
    public void refreshLabels() {
        {
            android.widget.TextView tvA = new android.widget.TextView(null);
            {
                {
                    tvA.setText("12331");
                    {
                        tvA.setTextColor(Color.WHITE);
                        {
                            java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
                            dateFormat.format(new java.util.Date());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns -1 after building three unattached TextViews.
     */
    public int getDisplayCount() {
        android.widget.TextView tvA = new android.widget.TextView(null);

        tvA.setText("12331");

        tvA.setTextColor(Color.WHITE);

        android.widget.TextView tv = new android.widget.TextView(null);

        tv.setText("12331");

        tv.setTextColor(Color.WHITE);

        android.widget.TextView countTextView = new android.widget.TextView(null);

        countTextView.setText("12331");

        countTextView.setTextColor(Color.WHITE);

        return -1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Lifecycle overrides here only delegate to the superclass, so behavior matches the inherited
     * activity.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onStop() {
        super.onStop();
    }
}
