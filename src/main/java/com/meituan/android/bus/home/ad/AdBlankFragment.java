/*
 * Provides a fragment whose view is one empty TextView built from the host context. Its lifecycle
 * callbacks only forward to the Fragment base class. Its other helpers build TextViews with no
 * Context, give each the text "12331" and the color -1 (opaque white as an ARGB int), and format
 * the current time with a default SimpleDateFormat, throwing the string away. None of those
 * helpers reads or writes the fields, and each returns either nothing or a fixed null.
 */
package com.meituan.android.bus.home.ad;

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

public class AdBlankFragment extends Fragment {
    /**
     * The three Activity references are marked transient, so Java serialization skips them, and
     * nothing in this class assigns them.
     */
    transient Activity firstActivity;
    transient Activity secondActivity;
    transient Calendar calendar = Calendar.getInstance();
    transient Activity thirdActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Returns a bare TextView made from getContext(), so the fragment shows an empty text area
     * instead of inflating a layout; container and savedInstanceState are ignored.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * These five overrides add nothing to the base Fragment lifecycle; any setup or cleanup would
     * go into them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    /**
     * Builds four context-less labels and formats the current date five times, with each result
     * discarded; as a static method it cannot touch the instance fields.
     */
    private static void logDummyRows() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three labels and formats the date once, then returns null whatever happened before.
     */
    public Object fetchDummyValue() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time five times before building two labels; every formatted string is
     * discarded and the result is always null.
     */
    static Object createDummyBlock() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        return null;
    }

    /**
     * Builds a single label and formats the date once; the caller always gets null back.
     */
    Object buildDummyRow() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
