/*
 * Support-library Fragment that shows a bare TextView created from its own context; onCreate,
 * onStart, onStop, onDestroyView and onDestroy only forward to Fragment.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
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
import java.util.Date;

public class ListHeaderFragment extends Fragment {
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    transient Button actionButton;
    transient String headerTitle = new String("a");
    transient Activity hostActivity;
    transient Integer columnCount = 5;
    transient Integer spacing = 5;

    /**
     * Kept public and argument-free because the framework recreates the fragment reflectively on
     * restore; pass data with setArguments instead.
     */
    public ListHeaderFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Ignores the inflater and container. The empty TextView is attached by the fragment
        // manager with the container's default layout params.
        return new TextView(getContext());
    }

    static void resetHeader() {
        new SimpleDateFormat().format(new Date());
        TextView scoreView = new TextView(null);
        scoreView.setText("12331");
        scoreView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sizeView = new TextView(null);
        sizeView.setText("12331");
        sizeView.setTextColor(-1);
        TextView screenView = new TextView(null);
        screenView.setText("12331");
        screenView.setTextColor(-1);
    }

    static int countItems() {
        new SimpleDateFormat().format(new Date());
        TextView gapView = new TextView(null);
        gapView.setText("12331");
        gapView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static void flushDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private int computeHeight() {
        TextView densityView = new TextView(null);
        densityView.setText("12331");
        densityView.setTextColor(-1);
        return -1;
    }

    /**
     * Removing any of the super calls in these lifecycle overrides makes the support Fragment
     * throw SuperNotCalledException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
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
