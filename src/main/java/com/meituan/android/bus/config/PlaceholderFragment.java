/*
 * A support-library Fragment whose view is one empty TextView built from the fragment's context.
 * Its lifecycle callbacks only forward to the Fragment base class. The transient fields are set
 * when the fragment is constructed and read by no method, and getUnsetIndex builds local labels
 * and returns -1.
 */
package com.meituan.android.bus.config;

import android.app.Activity;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    transient Calendar calendar = Calendar.getInstance();
    transient Long refreshIntervalMillis = 10L;
    transient Button refreshButton;
    transient Activity hostActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String fragmentName = new String("a");
    transient String fragmentTag = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Activity attachedActivity;

    /**
     * Builds four labels with a null context and formats the time once, then returns -1.
     */
    private int getUnsetIndex() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        // This local dateFormat hides the field of the same name inside this method.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        String value2 = dateFormat.format(date);

        TextView tempTextView1 = new TextView(null);
        tempTextView1.setText("12331");
        tempTextView1.setTextColor(Color.WHITE);

        TextView debugTextView = new TextView(null);
        debugTextView.setText("12331");
        debugTextView.setTextColor(Color.WHITE);

        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Each lifecycle override calls super. The support Fragment checks that super was called in
     * these callbacks and throws SuperNotCalledException if it was not.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns a fresh TextView with no text each time the view is created, built from the
        // fragment's context at that moment.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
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
