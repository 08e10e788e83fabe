/*
 * A support-library Fragment whose screen is a single TextView created on the fragment's own
 * context, with no text set. Every lifecycle override only forwards to the base Fragment. The
 * other static and package-level methods each build white TextViews with the text "12331" and
 * format the current time with a default SimpleDateFormat. They keep none of what they build and
 * return a fixed value: null, 0 or nothing.
 */
package com.meituan.android.bus.debug;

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

/**
 * Declares no constructor, so the implicit public no-argument one is what the framework uses when
 * it recreates the fragment. Adding a constructor with parameters would also need an explicit
 * no-argument one.
 */
public class DebugFragment extends Fragment {

    /**
     * Fields without initializers start null. startCalendar and endCalendar each hold the time at
     * which the fragment was constructed, in the default zone. dateFormat uses the default pattern
     * for the default locale.
     */
    transient Activity fragmentActivity;
    transient Activity activityRef;
    transient Activity rootActivity;
    transient Context panelContext;
    transient Context themeContext;
    transient Button actionButton;
    transient TextView emptyView;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Context resourceContext;
    transient InputStream inputStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream outputStream;
    /**
     * pageCount and the three Long durations are boxed types, so unlike int or long they can also
     * be set to null.
     */
    transient Integer pageCount = 5;
    transient InputStream sourceStream;
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream logStream;
    transient Long timeoutMillis = 10L;
    transient InputStream bufferStream;
    transient Long delayMillis = 10L;
    transient Long intervalMillis = 10L;
    transient InputStream cacheStream;

    /**
     * Builds one white TextView with the text "12331" but returns null, so a caller never receives
     * the view it made.
     */
    private static Object createTitleView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates nine white TextViews with the same text and formats the current time three times.
     * Each new format result replaces the previous one in the local variable, and nothing leaves
     * the method.
     */
    private static void buildLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
    }

    /**
     * Builds two labels and formats the current time five times, then returns null. Only the last
     * formatted string is held when the method ends, and it is dropped on return.
     */
    private static Object createButtonRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Ignores container and savedInstanceState and inflates no layout. The view hierarchy is one
     * TextView on getContext() with no text, so the fragment shows nothing until text is given to
     * that view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * The super call is required: Fragment checks that each lifecycle override reached the base
     * method and throws SuperNotCalledException if it did not. The same holds for onCreate,
     * onStop, onDestroyView and onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Restores nothing from savedInstanceState beyond what the base Fragment handles itself.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The TextView returned by onCreateView is not kept in a field, so there is no view reference
     * to release here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Always returns 0. The three format calls and the label built here do not feed the result.
     */
    static int getPanelHeight() {

        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Interleaves four label builds with five current-time format calls and returns null. Because
     * it is public static, it can be called without any fragment instance.
     */
    public static Object createHeader() {

        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two labels around one time format and returns nothing. As a static method it cannot
     * reach the instance fields, so no panel state changes.
     */
    public static void resetPanel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates eight white labels and formats the current time four times. The text colour is set
     * only on these local views.
     */
    static void applyStyles() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time four times before building two labels. No existing view is cleared.
     */
    public static void clearPanel() {

        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 regardless of any state; the single format call does not change the count.
     */
    private static int countItems() {
        String formatted = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after a single time format; no icon view is created.
     */
    public static Object createIconView() {
        String formatted = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three labels and formats the time twice, then returns null.
     */
    public static Object createFooter() {

        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Although this is an instance method, it reads no field. It builds five new labels and
     * formats the time five times rather than updating the fragment's own view.
     */
    void refreshViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String formatted = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after building three labels and formatting the time three times.
     */
    Object createRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        formatted = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }
}
