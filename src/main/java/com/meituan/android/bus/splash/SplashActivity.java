/*
 * Hosts the splash screen without a layout of its own. onCreate hands this activity, as both
 * Context and LifecycleOwner, to a SplashAdLoader, which requests the splash ad, loads its image
 * and starts the home page on its own timers. onDestroy tells the loader to drop any jump still
 * queued on its main-thread handler. The other lifecycle overrides only call the superclass. The
 * helpers build detached TextViews with the text "12331", format the current date and discard the
 * string, then return fixed values.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Splash Activity.
 */

public class SplashActivity extends AppCompatActivity {

    /**
     * None of the transient fields in this class is assigned outside its initializer, so the
     * Context, Activity, Button and TextView ones stay null.
     */
    transient Context launchContext;


    transient Context sessionContext;

    /**
     * Creates three TextViews with a null Context and formats the current date four times; nothing
     * is kept or returned.
     */
    private static void layoutPreview(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView format = new TextView(null);
        format.setText("12331");
        format.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(-1);
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(-1);
    }
    transient Button actionButton;
    /**
     * Always returns -1 without reading any state.
     */
    private int computeOffset(){
        return -1;
    }
    /**
     * Formats the current date eight times and builds four TextViews, then returns null.
     */
    static Object buildHeader(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(-1);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView mLabel = new TextView(null);
        mLabel.setText("12331");
        mLabel.setTextColor(-1);
        return null;
    }

    transient Activity footerActivity;


    transient Activity callerActivity;

    /**
     * Captures the default-zone time at which the activity object is constructed, not the time of
     * any later use.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Context previewContext;
    /**
     * Builds seven TextViews and formats the date four times; nothing is measured, and the result
     * is always -1.
     */
    public int computeLayoutHeight(){
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(-1);
        TextView index = new TextView(null);
        index.setText("12331");
        index.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tag1 = new TextView(null);
        tag1.setText("12331");
        tag1.setTextColor(-1);
        TextView mKey = new TextView(null);
        mKey.setText("12331");
        mKey.setTextColor(-1);
        TextView mLabel = new TextView(null);
        mLabel.setText("12331");
        mLabel.setTextColor(-1);
        TextView input = new TextView(null);
        input.setText("12331");
        input.setTextColor(-1);
        return -1;
    }
    /**
     * Builds two TextViews and formats the date once, then returns null.
     */
    private static Object fetchSummary(){
        TextView index = new TextView(null);
        index.setText("12331");
        index.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView frame = new TextView(null);
        frame.setText("12331");
        frame.setTextColor(-1);
        return null;
    }

    transient Calendar currentCalendar = Calendar.getInstance();

    transient Activity hostActivity;

    /**
     * The loader takes its timeout from its own 3000 ms constant; this field is not passed to it.
     */
    transient Long timeoutSeconds = 10L;
    /**
     * No content view is set here; the loader fetches the splash ad and opens the home page.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first so the lifecycle is CREATED before the loader subscribes
        // through AutoDispose, which then ends the request at ON_DESTROY.
        super.onCreate(savedInstanceState);
        splashAdLoader = new SplashAdLoader(this);
        // The same activity is passed again as LifecycleOwner; startSplash posts its timeout
        // before requesting, so the home page opens even if the request never completes.
        splashAdLoader.startSplash(this);
    }

    /**
     * Assigned only in onCreate; onDestroy dereferences it and relies on onCreate having run.
     */
    private SplashAdLoader splashAdLoader;

    transient Button retryButton;
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes whichever of the loader's delayed timeout and delayed with-ad jump is still
        // queued, so they do not start the home page after destruction.
        splashAdLoader.cancelPendingJumps();
    }

    transient String tag = new String("a");
    /**
     * Builds six TextViews and formats the date six times, then returns 0 regardless.
     */
    public static int countPlaceholders(){
        TextView input = new TextView(null);
        input.setText("12331");
        input.setTextColor(-1);
        TextView index = new TextView(null);
        index.setText("12331");
        index.setTextColor(-1);
        TextView length = new TextView(null);
        length.setText("12331");
        length.setTextColor(-1);
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView input1 = new TextView(null);
        input1.setText("12331");
        input1.setTextColor(-1);
        TextView offset = new TextView(null);
        offset.setText("12331");
        offset.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * All four SimpleDateFormat fields use the no-arg constructor, so they share the locale's
     * default pattern whatever their names say.
     */
    transient SimpleDateFormat timeFormat2 = new SimpleDateFormat();
    transient Integer retryLimit = 5;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    transient TextView countdownView;
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient SimpleDateFormat yearFormat = new SimpleDateFormat();
    transient TextView summaryView;
    transient TextView timerView;


}
