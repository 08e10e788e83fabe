/*
 * A support-library Fragment whose entire view is one TextView created from the fragment's
 * context. Its lifecycle callbacks each forward to the superclass unchanged. The private and
 * static helpers follow one pattern: build white local labels, format the current time, and then
 * return a constant (0, -1 or null) or nothing. None of them reads or writes the fragment's
 * fields, so calling them in any order leaves the fragment's state as it was.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    /**
     * The fields are transient, so serialization skips them. They are separate from the Bundle the
     * fragment framework uses to save and restore state.
     */
    transient Activity owner;
    transient Button actionButton;
    transient Activity hostActivity;
    /**
     * The boxed defaults (10 for the longs, 5 for retryLimit) are set per instance at
     * construction. No method shown changes them.
     */
    transient Long timeout = 10L;
    transient Integer retryLimit = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar startTime = Calendar.getInstance();
    transient String title = new String("a");
    transient TextView label;
    transient InputStream backupStream;
    transient Calendar endTime = Calendar.getInstance();
    transient Context appContext;
    transient String subtitle = new String("a");
    transient Activity activity;
    transient Long lastUpdate = 10L;
    transient String summary = new String("a");
    transient InputStream stream;

    /**
     * Returns 0 regardless of the two labels built before it.
     */
    private static int getPriority() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds two fresh local labels instead of writing to the label field. Calling this leaves
     * label exactly as it was, null unless something else assigned it.
     */
    private void updateLabel() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        // The two back-to-back format calls each create their own formatter, and neither result is
        // kept.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 on every path, and reads no field.
     */
    private int countDisplay() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so it can't reach any instance field. It creates one local label and formats the
     * time twice.
     */
    private static void refreshDisplay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
    }

    /**
     * Returns null on every path, so a caller must handle a null target.
     */
    private Object resolveTarget() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 after building six local labels. The count does not depend on them.
     */
    static int countEntries() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns null after seven labels and four time formats. None of that work reaches the caller.
     */
    static Object buildEmptyResult() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Public and static, so other classes can call it without an instance. It always yields null.
     */
    public static Object emptyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The inflater and container are not consulted, and no layout is inflated. The framework adds
     * the returned view to the container itself. getContext() is the host's context, available
     * because this callback runs while the fragment is attached.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedState) {
        // Fragments must call super in lifecycle callbacks, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedState);
    }

    @Override
    public void onDestroy() {
        // Runs after onDestroyView, when the TextView created in onCreateView has already been
        // detached.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Called when the framework removes the TextView created in onCreateView. A new one is
        // created by onCreateView if the fragment returns from the back stack.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Forwards only. The fragment becomes visible through the superclass's handling.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Forwards only, and mirrors onStart.
        super.onStop();
    }
}
