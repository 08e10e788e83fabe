/*
 * An AppCompatActivity whose lifecycle and back-press overrides only forward to the framework, so
 * its screen behavior is the AppCompatActivity default and onCreate sets no content view.
 * renderViews is not called from any method here. Neither renderViews nor the overrides read or
 * write the fields, so the fields keep their initial values; for example, pageLimit stays 5.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LocationActivity extends AppCompatActivity {
    transient TextView countView;
    transient Button actionButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Calendar.getInstance() captures the moment of construction in the default time zone and
     * locale, and nothing here advances it.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Activity parentActivity;
    transient Integer pageLimit = 5;
    transient TextView subtitleView;
    transient Context baseContext;
    transient Context appContext;
    transient Context themeContext;


    /**
     * Android requires the onCreate, onStart, onStop and onDestroy overrides to call super, and
     * each does so first; keep that call when adding code. onBackPressed's super call performs the
     * default back handling.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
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
        super.onBackPressed();

    }

    /**
     * Builds five white text views that all hold the same fixed text and formats the current time
     * twice with the default pattern. No view is added to a layout and neither string is kept, so
     * a call leaves the activity unchanged.
     */
    public void renderViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
    }
}
