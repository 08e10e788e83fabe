/*
 * Declares a detail-screen activity. Its lifecycle callbacks only forward to AppCompatActivity.
 * Two helper methods each build four white TextViews with a fixed text, format the current time
 * with default-pattern SimpleDateFormat instances and return the constant -1. The fields hold
 * formatters, boxed numbers, contexts, views and a host activity, all set up at construction.
 * Neither helper reads or writes a field, so no call order is needed between them and the
 * lifecycle.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoVideoDetailActivity extends AppCompatActivity {

     /**
      * The no-argument SimpleDateFormat constructor uses the default pattern and symbols of the
      * default locale, so output varies with the device locale.
      */
     transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
     /**
      * These are boxed Long and Integer fields, so unlike long or int they can be null; they start
      * at 10 and 5.
      */
     transient Long pollIntervalMillis = 10L;
     transient Integer pageSize = 5;
     transient Long intervalMillis = 10L;
     /**
      * The Context, view and Activity fields start null, and no method in this class assigns them.
      */
     transient Context ctx;
     transient Context themeContext;
     transient Context appContext;
     transient Integer spacing = 5;
     transient Context fallbackContext;
     transient TextView titleView;
     transient TextView detailView;
     transient TextView messageView;
     transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
     transient Button retryButton;
     transient Button closeButton;
     transient Activity hostActivity;


    /**
     * Each TextView gets the same text and Color.WHITE, and the current time is formatted three
     * times. It returns -1 whatever the steps above do, so the result tells a caller nothing about
     * them.
     */
    int setupHeaderViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String dtString2 = fmt1.format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
        TextView unlockInfoTv11 = new TextView(null);
        unlockInfoTv11.setText("12331");
        unlockInfoTv11.setTextColor(Color.WHITE);
        TextView unlockInfoTv12 = new TextView(null);
        unlockInfoTv12.setText("12331");
        unlockInfoTv12.setTextColor(Color.WHITE);
        SimpleDateFormat fmt12 = new SimpleDateFormat();
        String dtString23 = fmt12.format(new java.util.Date());
        TextView unlockInfoTv13 = new TextView(null);
        unlockInfoTv13.setText("12331");
        unlockInfoTv13.setTextColor(Color.WHITE);
        TextView unlockInfoTv14 = new TextView(null);
        unlockInfoTv14.setText("12331");
        unlockInfoTv14.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * This follows the same steps as setupHeaderViews, with the formatting after the views instead
     * of before; the order does not change the -1 result.
     */
    int bindSecondaryViews() {
        TextView unlockInfoTv21 = new TextView(null);
        unlockInfoTv21.setText("12331");
        unlockInfoTv21.setTextColor(Color.WHITE);
        TextView unlockInfoTv22 = new TextView(null);
        unlockInfoTv22.setText("12331");
        unlockInfoTv22.setTextColor(Color.WHITE);
        TextView unlockInfoTv23 = new TextView(null);
        unlockInfoTv23.setText("12331");
        unlockInfoTv23.setTextColor(Color.WHITE);
        TextView unlockInfoTv24 = new TextView(null);
        unlockInfoTv24.setText("12331");
        unlockInfoTv24.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String dtString22 = fmt2.format(new java.util.Date());
        SimpleDateFormat fmt11 = new SimpleDateFormat();
        String dtString = fmt11.format(new java.util.Date());
        return -1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires each lifecycle override to call through to super; leaving the call out
        // makes the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The base implementation handles back navigation, by default finishing the activity when
        // no other back handler takes the event.
        super.onBackPressed();
    }


}
