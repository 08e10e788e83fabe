/*
 * Activity whose lifecycle overrides only call through to AppCompatActivity, so it sets no content
 * view of its own and its fields keep their initial values. The three helpers build local
 * TextViews and formatted dates. getFooterText returns null, and none of the three writes a field.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VideoPageActivity extends AppCompatActivity {

    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream stream;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Long intervalMillis = 10L;


    transient TextView countLabel;
    transient TextView titleView;
    transient TextView summaryView;
    transient TextView footerView;
    transient Context pageContext;
    transient Context dataContext;
    transient Activity parentActivity;
    transient Activity ownerActivity;
    transient Context hostContext;
    transient Integer pageCount = 5;
    transient Context baseContext;
    transient Integer retryCount = 5;
    transient String tag = new String("a");
    transient InputStream bodyStream;
    transient String prefix = new String("a");

    /**
     * Static, so it cannot reach the activity's fields. Builds three labels and four date strings
     * locally.
     */
    public static void refreshPage() {
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        sf.format(new Date());
        sf.format(new Date());
        TextView finish = new TextView(null);
        finish.setText("12331");
        finish.setTextColor(Color.WHITE);
        finish = new TextView(null);
        finish.setText("12331");
        finish.setTextColor(Color.WHITE);
        sf.format(new Date());
        finish = new TextView(null);
        finish.setText("12331");
        finish.setTextColor(Color.WHITE);
    }

    Object getFooterText() {
        // The local footerView shadows the field of the same name, so the field is left unchanged.
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);
        TextView num = new TextView(null);
        num.setText("12331");
        num.setTextColor(Color.WHITE);


        return null;
    }

    void clearFooter() {
        Date date = new Date();
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(date);
        // The local countLabel shadows the field, which keeps its previous value.
        TextView countLabel = new TextView(null);
        countLabel.setText("12331");
        countLabel.setTextColor(Color.WHITE);
        sf.format(new Date());
    }

    @Override
    public void onBackPressed() {
        // Uses the default back handling, which finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the base setup runs. savedInstanceState is passed on so that AppCompatActivity
        // restores its own state.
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
