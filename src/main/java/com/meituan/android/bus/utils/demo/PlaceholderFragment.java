/*
 * A support-library Fragment whose whole UI is one TextView built from the host Context in
 * onCreateView. Each lifecycle override only calls through to Fragment. The other helpers build
 * TextViews with a null Context, format the current time and return fixed values (0, null or -1)
 * without reading any field; resetState has an empty body.
 */
package com.meituan.android.bus.utils.demo;

import android.app.Activity;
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

public class PlaceholderFragment extends Fragment {
    transient TextView titleView;
    transient TextView bodyView;
    transient Context appContext;
    transient Button actionButton;
    /**
     * new String("a") creates a separate String object equal to "a", so label.equals("a") is true
     * but label == "a" is false.
     */
    transient String label = new String("a");
    transient Calendar currentCalendar = Calendar.getInstance();
    transient InputStream inputStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient Activity hostActivity;
    /**
     * Integer.valueOf caches 5, so retryCount shares the cached instance.
     */
    transient Integer retryCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView footerView;
    transient Long intervalMillis = 10L;
    transient Activity parentActivity;

    private void resetState() {
    }

    /**
     * Three TextViews and three time formats, then the constant 0.
     */
    private static int countItems() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * One time format, then null. It builds no summary text.
     */
    private Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five TextViews and five time formats, then -1 on every call. The status never depends on
     * fragment state.
     */
    public int computeStatus() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Fragment requires the super call in onCreate, onStart, onStop, onDestroyView and onDestroy.
     * Leaving it out makes the framework throw SuperNotCalledException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext returns the attached host's Context while onCreateView runs. The returned
        // TextView starts with empty text, no layout is inflated, and the fragment manager
        // attaches the view to container itself.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Called before onDestroy, once the view from onCreateView is being removed.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
