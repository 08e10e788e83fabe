/*
 * Supplies a fragment whose whole view is one blank TextView made from the host context, with each
 * lifecycle callback passing straight through to the support Fragment base class. The private and
 * static helpers format the current date and build TextViews without keeping either result, and
 * return fixed values (null or 0).
 */
package com.meituan.android.bus.home;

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
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    transient InputStream inputStream;
    transient InputStream cacheStream;
    transient Button button;
    transient Activity activity;
    transient Context appContext;
    transient Context baseContext;
    transient InputStream dataStream;
    transient TextView label;
    transient Context hostContext;
    transient Integer count = 5;
    transient Long delay = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer limit = 5;

    private void formatDate() {
        new SimpleDateFormat().format(new Date());
    }

    public static Object createLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white, the same value as Color.WHITE.
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int formatDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // The result is fixed at 0 whatever the steps above produce.
        return 0;
    }

    private Object createLabelGroup() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The support Fragment checks that each lifecycle override reaches the base method and
        // throws SuperNotCalledException if it does not, so every override here keeps its super
        // call. savedInstanceState is not read.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The framework calls this only while the fragment is attached, so getContext() returns
        // the host context here. The view is neither inflated from a layout nor added to
        // container: the framework attaches the returned view itself. No text is set, so the page
        // shows empty.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        // Nothing is started here beyond the base class, so onStop has nothing of its own to
        // release.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // No view references are stored in fields, so there is nothing to clear before the base
        // class drops the view.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
