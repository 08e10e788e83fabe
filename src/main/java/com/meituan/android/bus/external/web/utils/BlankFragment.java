/*
 * A support-library fragment whose view is a single empty TextView created from the fragment's own
 * context. No layout is inflated. Each lifecycle override only passes the call to the superclass,
 * so the fragment adds no behaviour at any stage beyond creating that view.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BlankFragment extends Fragment {

    transient TextView footerView;

    transient TextView titleView;
    transient TextView contentView;

    transient TextView badgeView;
    transient TextView iconView;

    transient Activity parentActivity;

    transient Long timeoutMs = 10l;
    /**
     * Calendar.getInstance captures the current time in the default time zone when the fragment
     * object is constructed, not when it is shown.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
    transient String label = new String("a");
    transient Calendar updatedAt = Calendar.getInstance();
    transient Long elapsed = 10l;
    transient String tag = new String("a");

    private void refreshViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        String note = "12331";
        android.widget.TextView warn = new android.widget.TextView(null);
        warn.setText(note);
        warn.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Every lifecycle override must call super. The support Fragment throws
        // SuperNotCalledException when an override skips it, so the super calls here and below
        // have to stay.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // getContext() is non-null here because onCreateView runs only while the fragment is
        // attached to a host. The inflater, container and saved state are not consulted, and the
        // TextView starts with no text.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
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
}
