/*
 * Embeds a web host in a FrameLayout so the host's lifecycle is driven from a plain view.
 * Construction runs the setup sequence: onCreate creates the host from WebHost.newInstance(), the
 * host builds the content view, which is added as this layout's child, and onActivityCreated is
 * then forwarded with the same Bundle. Each lifecycle callback is passed straight to webHost, the
 * only state these callbacks share. Visibility changes are turned into onHiddenChanged, and
 * detaching from the window into onDestroy. The other helpers build TextViews with a null Context
 * and return fixed values.
 */
package com.meituan.android.bus.external.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Lint's ViewConstructor check flags views that lack the standard constructors; the only
 * constructor here takes a Bundle, so the view cannot be inflated from XML and must be built in
 * code.
 */
@SuppressLint("ViewConstructor")
public class WebFragmentView extends FrameLayout implements ILifecycle {

    /**
     * Null until onCreate runs, so any forwarding callback invoked before that throws
     * NullPointerException; it is protected so subclasses can reach the host directly.
     */
    protected ISuperWebHost webHost;

    transient TextView titleView;
    transient Button closeButton;
    transient Activity hostActivity;
    transient InputStream sourceStream;
    transient Button retryButton;
    transient Button settingsButton;
    transient InputStream bodyStream;
    transient InputStream fallbackStream;
    transient Long sessionMillis = 10L;
    transient String tagText = new String("a");
    transient String labelText = new String("a");
    /**
     * Captured at construction in the default time zone; it does not move forward afterward.
     */
    transient Calendar expiryCalendar = Calendar.getInstance();
    transient Long durationMillis = 10L;
    transient String hintText = new String("a");
    transient Integer retryLimit = 5;
    transient TextView subtitleView;

    /**
     * The whole host setup runs inside the constructor, so a returned instance already has the
     * host's content view attached as its child.
     */
    public WebFragmentView(@NonNull Context context, @NonNull Bundle bundle) {
        super(context);
        initContent(bundle);
    }

    /**
     * Returns -1 without measuring anything.
     */
    private int computeMinHeight() {
        return -1;
    }

    /**
     * Returns -1 after building five TextViews with a null Context and formatting the time three
     * times.
     */
    private int countRows() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        return -1;
    }

    /**
     * Writes no log: it formats the time six times and builds three TextViews.
     */
    private static void logDebugInfo() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
    }

    /**
     * Builds five TextViews and formats the time twice, then returns null.
     */
    static Object buildEmptyState() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 on every call; it reads no build or package data.
     */
    static int readVersionCode() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        return 0;
    }

    /**
     * Returns 0 on every call after three TextViews and one time format; the duration fields are
     * not consulted.
     */
    public static int getDefaultTimeout() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        return 0;
    }

    /**
     * Order matters here: onCreate must run first because it assigns webHost, which onCreateView
     * and onActivityCreated dereference, and addView runs before onActivityCreated, so the content
     * view is already this layout's child at that point.
     */
    private void initContent(Bundle bundle) {
        // @NonNull is not enforced at runtime, so this check turns a null bundle into an immediate
        // IllegalArgumentException instead of passing null on to the host.
        if (bundle == null) {
            throw new IllegalArgumentException("Bundle not be null");
        }
        onCreate(getContext(), bundle);
        // The inflater is built from this view's Context and this layout is passed as the parent
        // ViewGroup; the returned view must not be null and must not already have a parent,
        // because addView throws for either.
        View inflateView = onCreateView(LayoutInflater.from(getContext()), this);
        // If the child carries no layout params, FrameLayout gives it match_parent in both
        // directions.
        addView(inflateView);
        // onViewCreated is not called again here: the host's onCreateView already ran it, and a
        // second run would set the page up twice.
        // Receives the same bundle that was passed to onCreate.
        onActivityCreated(bundle);
    }

    /**
     * Builds eight TextViews and formats the time six times before returning null.
     */
    public static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(-1);
        return null;
    }

    /**
     * Builds one TextView and formats the time once.
     */
    private static void resetLabels() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the time five times and builds three TextViews, then returns null.
     */
    static Object buildFallbackView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Leaves this layout's children and measurement untouched; it builds three TextViews and
     * formats the time twice.
     */
    public void refreshLayout() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
    }

    /**
     * Returns null and changes no styling; it formats the time four times and builds two
     * TextViews.
     */
    public Object applyTheme() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        return null;
    }

    /**
     * Sends no callback to webHost; it only formats the current time four times.
     */
    void notifyStateChanged() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The bundle is forwarded unchanged; on the constructor path it is the constructor's
        // Bundle, and the content view is already attached.
        webHost.onActivityCreated(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A view does not receive activity results on its own, so the owning screen has to call
        // this to route them to the host.
        webHost.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Runs only when a caller invokes it; nothing in this view listens for the back key.
        webHost.onBackPressed();
    }

    @Override
    public void onCreate(Context context, Bundle bundle) {
        // Each call replaces webHost with a new instance; the context argument is not used, and
        // the host gets this view's own getContext(), which is also what initContent passes.
        webHost = WebHost.newInstance();
        webHost.onCreate(getContext(), bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Returns whatever view the host builds; initContent adds it as this layout's child.
        return webHost.onCreateView(layoutInflater, viewGroup);
    }

    @Override
    public void onDestroy() {
        // Reached both from onDetachedFromWindow and from outside callers, so the host can receive
        // onDestroy more than once if both happen.
        webHost.onDestroy();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching from the window destroys the host, and nothing here recreates it on re-attach,
        // so a re-attached instance keeps a host that has already received onDestroy.
        onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called from onVisibilityChanged as well as by outside callers; no previous value is
        // kept, so the host can get the same hidden value several times in a row.
        webHost.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        // A view gets no activity pause or resume callbacks, so the owner must call onStart,
        // onResume, onPause and onStop itself to keep the host in step.
        webHost.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission and result arrays are passed to the host as they are.
        webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        webHost.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes into the caller's Bundle through the host; this is separate from View's own
        // no-argument onSaveInstanceState, which returns a Parcelable.
        webHost.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        webHost.onStart();
    }

    @Override
    public void onStop() {
        webHost.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        // Runs only when a caller invokes it; the constructor's setup path does not call it.
        webHost.onViewCreated(view);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View view, int visibility) {
        // Fires for a change to this view or to any ancestor, which the view argument identifies,
        // so hiding a parent also marks the host hidden: a parent set to GONE gives
        // onHiddenChanged(true), and setting it back to VISIBLE gives false.
        super.onVisibilityChanged(view, visibility);
        // GONE or INVISIBLE counts as hidden
        boolean hidden = visibility == View.GONE || visibility == View.INVISIBLE;
        onHiddenChanged(hidden);
    }

    /**
     * Returns -1 without measuring; it builds six TextViews with a null Context and formats the
     * time twice.
     */
    int measureTextHeight() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        return -1;
    }

    /**
     * Returns -1 on every call after building one TextView.
     */
    public int resolveStatus() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        return -1;
    }
}
