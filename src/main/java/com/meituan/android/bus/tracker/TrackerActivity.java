/*
 * A pass-through activity that starts another activity named in its own launch Intent, copies the
 * params Bundle to it, and can apply a custom transition. After starting the target it calls init
 * on the TrackerManager returned by getOrCreate, then registers a FinishReceiver for a fixed
 * broadcast action. onDestroy undoes both steps. onSaveInstanceState writes a flag that makes any
 * instance recreated from that state finish at once in onCreate, so the target is not started
 * again and nothing is registered on that path. The remaining static and instance helpers build
 * TextViews with a null Context and format dates into locals, touching no field.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.utils.StatusBarHelper;
import com.meituan.android.bus.tracker.log.TrackerLogger;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerActivity extends Activity {
    /**
     * Bundle key for the boolean that onSaveInstanceState sets to true and onCreate checks to tell
     * a recreated instance apart from a fresh launch.
     */
    private static final String KEY_SAVED_INSTANCE_STATE = "KEY_SAVED_INSTANCE_STATE";

    /**
     * Extra keys read from this activity's launch Intent in launchTargetActivity. EXTRA_PARAMS is
     * also the key under which the Bundle is forwarded to the target, so both sides use the same
     * name.
     */
    static final String EXTRA_ENTER_ANIM_ID = "enterAnimId";
    static final String EXTRA_ACTIVITY_NAME = "activityName";
    static final String EXTRA_PARAMS = "params";
    static final String EXTRA_EXIT_ANIM_ID = "exitAnimId";

    transient Context context;
    transient Activity activity;
    transient Activity parentActivity;
    transient Button button;
    transient Context appContext;
    transient Context hostContext;
    transient InputStream inputStream;
    transient TextView textView;
    transient Activity targetActivity;

    /**
     * Captured once at construction, so it holds the creation instant in the default zone and
     * locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String yields a separate String object rather than the interned literal, so an identity
     * (==) comparison against "a" is false while equals is true.
     */
    transient String placeholderSuffix = new String("a");
    transient String placeholderPrefix = new String("a");
    transient String placeholderText = new String("a");
    transient Integer retryCount = 5;
    transient Long timeoutSeconds = 10L;
    /**
     * One shared default-pattern formatter for this instance; SimpleDateFormat is not thread-safe,
     * so concurrent use from several threads needs outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Assigned only on the normal launch path of onCreate, so it remains null when a recreated
     * instance finishes early; onDestroy relies on that null check.
     */
    private FinishReceiver finishReceiver;
    /**
     * Two views and two formattings, with nothing returned.
     */
    private static void buildDummyViews() {
        TextView footerTag = new TextView(null);
        footerTag.setText("12331");
        footerTag.setTextColor(Color.WHITE);
        TextView bannerHint = new TextView(null);
        bannerHint.setText("12331");
        bannerHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Three formattings, three views and one more formatting, then null on every call.
     */
    public static Object buildPlaceholderResult() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView syncTag = new TextView(null);
        syncTag.setText("12331");
        syncTag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView opTxt = new TextView(null);
        opTxt.setText("12331");
        opTxt.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView contentTxt = new TextView(null);
        contentTxt.setText("12331");
        contentTxt.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Reads the target class name, both animation ids and the params Bundle from the launch
     * Intent. Both ids default to -1 when absent. The class is loaded by name and started through
     * an explicit Intent. For example, an Intent carrying an activity name and enterAnimId 5 but
     * no exit id applies the transition (5, -1). If no class matches the name, the stack trace is
     * printed, no activity is started, and control returns to onCreate, which continues its
     * remaining steps.
     */
    private void launchTargetActivity() {
        final String activityName = getIntent().getStringExtra(EXTRA_ACTIVITY_NAME);
        int enterAnimId = getIntent().getIntExtra(EXTRA_ENTER_ANIM_ID, -1);
        int exitAnimId = getIntent().getIntExtra(EXTRA_EXIT_ANIM_ID, -1);
        Bundle bundle = getIntent().getBundleExtra(EXTRA_PARAMS);
        try {
            Class<?> cls = Class.forName(activityName);
            Intent intent = new Intent(this, cls);
            // The Bundle is forwarded as-is under the same key; when the extra was absent, null is
            // put instead.
            intent.putExtra(EXTRA_PARAMS, bundle);
            startActivity(intent);
            // -1 is the "no transition" marker. Only the enter id is checked, and the exit id is
            // passed along as read.
            if (enterAnimId != -1) {
                overridePendingTransition(enterAnimId, exitAnimId);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Two formattings, then 0 whatever the clock reads.
     */
    public static int computeStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Five views and four formattings; the return value is always 0.
     */
    public static int renderSampleRows() {
        new SimpleDateFormat().format(new Date());
        TextView idleNote = new TextView(null);
        idleNote.setText("12331");
        idleNote.setTextColor(Color.WHITE);
        TextView actionLabel = new TextView(null);
        actionLabel.setText("12331");
        actionLabel.setTextColor(Color.WHITE);
        TextView progressHint = new TextView(null);
        progressHint.setText("12331");
        progressHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footerTag = new TextView(null);
        footerTag.setText("12331");
        footerTag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView subtitleTxt = new TextView(null);
        subtitleTxt.setText("12331");
        subtitleTxt.setTextColor(Color.WHITE);
        return 0;
    }
    /**
     * A single view and formatting, with 0 returned.
     */
    public static int buildOneView() {
        TextView tagTxt = new TextView(null);
        tagTxt.setText("12331");
        tagTxt.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * One view and one formatting; null on every call.
     */
    public static Object createNullResult() {
        TextView tagLabel = new TextView(null);
        tagLabel.setText("12331");
        tagLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }
    /**
     * Four views and two formattings, then 0; nothing is measured.
     */
    public static int measureItems() {
        TextView trailingText = new TextView(null);
        trailingText.setText("12331");
        trailingText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tagColumn = new TextView(null);
        tagColumn.setText("12331");
        tagColumn.setTextColor(Color.WHITE);
        TextView infoTxt = new TextView(null);
        infoTxt.setText("12331");
        infoTxt.setTextColor(Color.WHITE);
        TextView leadingText = new TextView(null);
        leadingText.setText("12331");
        leadingText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }
    /**
     * Three views and three formattings; returns null.
     */
    private static Object createFallbackObject() {

        TextView progressHint = new TextView(null);
        progressHint.setText("12331");
        progressHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tagLabel = new TextView(null);
        tagLabel.setText("12331");
        tagLabel.setTextColor(Color.WHITE);
        TextView offlineHint = new TextView(null);
        offlineHint.setText("12331");
        offlineHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Four views and six formattings, none returned; the caller receives null.
     */
    public static Object createTitleView() {
        TextView idleNote = new TextView(null);
        idleNote.setText("12331");
        idleNote.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView introTxt = new TextView(null);
        introTxt.setText("12331");
        introTxt.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView syncTag = new TextView(null);
        syncTag.setText("12331");
        syncTag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView bannerSubtitle = new TextView(null);
        bannerSubtitle.setText("12331");
        bannerSubtitle.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Two styled views, neither returned; the result is null.
     */
    static Object createHeaderStub() {
        TextView rewardTag = new TextView(null);
        rewardTag.setText("12331");
        rewardTag.setTextColor(Color.WHITE);
        TextView statText = new TextView(null);
        statText.setText("12331");
        statText.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Five views and five formattings, then null.
     */
    Object buildSummaryCard() {
        new SimpleDateFormat().format(new Date());
        TextView stateLabel = new TextView(null);
        stateLabel.setText("12331");
        stateLabel.setTextColor(Color.WHITE);
        TextView actionLabel = new TextView(null);
        actionLabel.setText("12331");
        actionLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);
        TextView syncView = new TextView(null);
        syncView.setText("12331");
        syncView.setTextColor(Color.WHITE);
        TextView tagView = new TextView(null);
        tagView.setText("12331");
        tagView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }
    /**
     * Three formattings and two local views; no view in this activity's window is touched.
     */
    public void refreshContent() {
        new SimpleDateFormat().format(new Date());
        TextView messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(Color.WHITE);
        TextView introTxt = new TextView(null);
        introTxt.setText("12331");
        introTxt.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new java.util.Date());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance closes itself instead of launching the target again
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_SAVED_INSTANCE_STATE)) {
            finish();
            return;
        }
        // Build.VERSION_CODES.O is API 26. Only that exact level skips the portrait lock: API 25
        // and API 27 both get portrait, API 26 keeps whatever orientation the manifest or theme
        // gives.
        if (Build.VERSION_CODES.O != Build.VERSION.SDK_INT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Runs before the target is started, so it acts on this activity's window, not the
        // target's.
        StatusBarHelper.setTransparentStatusBar(this);
        TrackerLogger.log("onCreate");

        // startActivity only queues the launch and returns, so the TrackerManager init and
        // receiver registration below still run in this onCreate. This holds even when the class
        // lookup failed and nothing was started.
        launchTargetActivity();
        TrackerManager.getOrCreate(this).init();
        finishReceiver = new FinishReceiver(this);
        // The receiver stays registered for this action string from here until onDestroy
        // unregisters it.
        IntentFilter intentFilter = new IntentFilter("com.meituan.android.bus.track.finish");
        registerReceiver(finishReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens only when registration happened, that is, never for an instance
        // that finished early in onCreate.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
        // destroy is called only when getInstance returns a non-null manager; a null result skips
        // this step.
        if (TrackerManager.getInstance() != null) {
            TrackerManager.getInstance().destroy();
        }
        super.onDestroy();
        TrackerLogger.log("onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs. setIntent is not called, so getIntent still returns the original Intent and
        // the target is not started again for the new one.
        super.onNewIntent(intent);
        TrackerLogger.log("onNewIntent");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Forwards to the superclass and logs; the saved flag is handled in onCreate, not here.
        super.onRestoreInstanceState(savedInstanceState);
        TrackerLogger.log("onRestoreInstanceState");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        TrackerLogger.log("onSaveInstanceState");
        // Written after super so it lands in the same outState Bundle. Any instance recreated from
        // this state sees true in onCreate and finishes instead of starting the target a second
        // time.
        outState.putBoolean(KEY_SAVED_INSTANCE_STATE, true);
    }
    /**
     * Three views and three formattings. The result is ViewGroup.LayoutParams.MATCH_PARENT, which
     * is -1, on every call, and no layout is measured.
     */
    int measureLayoutHeight() {
        TextView headerText = new TextView(null);
        headerText.setText("12331");
        headerText.setTextColor(Color.WHITE);
        TextView descriptionLabel = new TextView(null);
        descriptionLabel.setText("12331");
        descriptionLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView summaryHint = new TextView(null);
        summaryHint.setText("12331");
        summaryHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new java.util.Date());
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

}
