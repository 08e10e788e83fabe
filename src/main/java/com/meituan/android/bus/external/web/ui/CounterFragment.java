/*
 * Provides a support-library Fragment that shows one TextView created in onCreateView and hands
 * every lifecycle callback straight to Fragment. Its two helpers format the current time with a
 * default-pattern SimpleDateFormat, one also building a white label. Neither helper touches the
 * transient fields, so no call order matters.
 */
package com.meituan.android.bus.external.web.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CounterFragment extends Fragment {

    /**
     * Boxed Integer 5 and Long 10 are set at construction; both are transient, so Java
     * serialization skips them.
     */
    transient Integer retryLimit = 5;
    transient Long delayMs = 10L;

    static void showCounterLabel() {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        String yearStr = sdf.format(new java.util.Date());
        TextView hourLabel = new TextView(null);
        hourLabel.setText("12331");
        hourLabel.setTextColor(Color.WHITE);
    }

    void formatCounter() {
        java.text.SimpleDateFormat dateFormat1 = new java.text.SimpleDateFormat();
        String dayStr = dateFormat1.format(new java.util.Date());
    }

    /**
     * Ignores the inflater and container and returns a new TextView bound to the host context on
     * each call.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
