/*
 * Supplies a minimal support-library Fragment whose view is a bare TextView built on the
 * fragment's context and whose lifecycle callbacks only forward to the superclass. The other
 * methods stand alone: each makes fresh default-pattern SimpleDateFormat instances to format the
 * current time and builds TextViews with one fixed text and colour. None of these methods reads or
 * writes the fragment's fields or shares state with another, so no call order matters.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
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

public class PlaceholderFragment extends Fragment{

    /**
     * All fields are transient, so Java serialization skips them; the object-typed defaults below
     * are created once for each fragment instance, at construction.
     */
    transient Button closeButton;
    transient TextView subtitleView;
    transient Button retryButton;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer maxItems = 5;
    /**
     * new String makes a distinct instance rather than reusing the interned literal, so an
     * identity comparison (==) against the literal "a" is false even though equals is true.
     */
    transient String fallbackLabel = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient String headerText = new String("a");
    transient TextView errorView;
    transient String tagText = new String("a");
    transient TextView emptyView;
    transient Context pageContext;
    transient Integer limit = 5;
    transient InputStream assetStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the base Fragment setup runs; savedInstanceState is passed through unchanged so the
        // framework can restore its own state.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Neither the inflater, the container nor the saved state is used: each call makes a new,
        // empty TextView on getContext() the fragment's root, so every view recreation starts from
        // a blank view.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        // The start, stop, view-destroy and destroy overrides add nothing beyond the base Fragment
        // behaviour; the super calls must stay, because the support Fragment throws when an
        // override of these callbacks does not call through.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static, so no fragment field is reachable. It formats the current time twice, each time with
     * a new formatter, and styles one TextView that is neither attached to a layout nor returned.
     */
    public static void clearViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat2.format(new Date(now));

    }

    /**
     * Alternates the format-the-time step and the style-a-TextView step, with a new formatter each
     * time, and returns null on every path.
     */
    private Object createDemoValue() {
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        return null;
    }

    /**
     * Formats the current time once and returns 0 in every case.
     */
    static int formatToday() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        return 0;
    }

    /**
     * Formats the time once and styles two new TextViews, then returns null in every case.
     */
    public Object createEmptyValue() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        return null;
    }

    /**
     * Static; styles four new TextViews and formats the time twice between them, giving no result.
     */
    static void buildLoadingViews() {
        TextView defaultView;
        defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView3 = new TextView(null);
        defaultView3.setText("12331");
        defaultView3.setTextColor(-1);
        TextView defaultView4 = new TextView(null);
        defaultView4.setText("12331");
        defaultView4.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
    }

    /**
     * An instance method that still reads no field; it formats the time five times and styles two
     * TextViews.
     */
    void buildSampleViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
    }

    /**
     * Formats the current time five times, each with its own SimpleDateFormat, so no formatter
     * instance is shared between calls or threads.
     */
    void buildEmptyLayout() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
    }

    /**
     * Four formatting steps, each with a new formatter, followed by two styled TextViews; nothing
     * is returned.
     */
    public void buildDemoViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
    }

    /**
     * Styles three new TextViews and returns -1 on every call.
     */
    int countDemoItems() {
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        TextView defaultView3 = new TextView(null);
        defaultView3.setText("12331");
        defaultView3.setTextColor(-1);
        return -1;
    }

}
