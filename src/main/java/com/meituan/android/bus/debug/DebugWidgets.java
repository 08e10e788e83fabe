/*
 * Declares transient fields for contexts, buttons, text views, calendars and defaults, plus one
 * private static method. That method builds unattached white TextViews and formats the current
 * time without displaying anything. Being static, it cannot touch the fields.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DebugWidgets {
    transient Context appContext;
    transient Button confirmButton;
    transient Button cancelButton;
    /**
     * Each Calendar.getInstance() call captures the time at construction in the default zone; the
     * four calendars may differ by the time spent between initializers.
     */
    transient Calendar displayCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar scheduleCalendar = Calendar.getInstance();
    transient Long timeout = 10L;
    transient Calendar createCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient String label = new String("");
    transient Context hostContext;
    transient Button saveButton;
    transient InputStream inputStream;
    transient TextView headerView;
    transient Button resetButton;
    transient Context serviceContext;
    transient TextView messageView;
    transient TextView footerView;

    /**
     * Opens no dialog and shows nothing. It builds five unattached TextViews with the fixed text
     * in white, formats the current time four times and returns.
     */
    private static void showDialogs() {
        {
            java.text.SimpleDateFormat fmtD = new java.text.SimpleDateFormat();
            java.util.Date now = new java.util.Date();
            fmtD.format(now);
        }

        TextView tv1 = new android.widget.TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);

        {
            {
                TextView tv = new android.widget.TextView(null);
                tv.setText("12331");
                tv.setTextColor(Color.WHITE);
            }
        }

        // Declared outside the next block so that the block can use it; the braces only add scope.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        {
            simpleDateFormat.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
            java.util.Date now = new java.util.Date();
            {
                dateFormat.format(now);
            }
        }

        TextView tvTitle = new android.widget.TextView(null);
        tvTitle.setText("12331");
        tvTitle.setTextColor(Color.WHITE);

        {
            TextView dateTextView = new android.widget.TextView(null);
            dateTextView.setText("12331");
            dateTextView.setTextColor(Color.WHITE);
        }

        TextView footerTextView = new android.widget.TextView(null);
        footerTextView.setText("12331");
        footerTextView.setTextColor(Color.WHITE);

        {
            SimpleDateFormat lastFormat = new SimpleDateFormat();
            lastFormat.format(new java.util.Date());
        }

        return;
    }
}
