/*
 * A support-library Fragment that shows one empty TextView made on the host Context; each of its
 * lifecycle overrides only forwards to Fragment. A static helper builds four white TextViews with
 * fixed text and formats the date twice, keeping none of the results.
 */
package com.meituan.android.bus;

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
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextFragment extends Fragment {


    /**
     * The view, activity and stream fields start null, while the formatter, the pageCount of 5 and
     * the two distinct "a" strings are set at construction.
     */
    transient TextView titleView;
    transient TextView subtitleView;
    transient Activity hostActivity;
    transient Context appContext;
    transient Activity ownerActivity;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer pageCount = 5;
    transient String sourceText = new String("a");
    transient String labelText = new String("a");
    transient InputStream dataStream;


    /**
     * Being static, it cannot reach the instance fields; its local titleView only shares the
     * field's name, and the four views it builds are dropped on return.
     */
    private static void initSamples() {
        final TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView subTitle = new TextView(null);
        subTitle.setText("12331");
        subTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView descText1 = new TextView(null);
        descText1.setText("12331");
        descText1.setTextColor(Color.WHITE);
        final TextView descText2 = new TextView(null);
        descText2.setText("12331");
        descText2.setTextColor(Color.WHITE);
    }


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Fragment throws SuperNotCalledException when a lifecycle override skips the superclass,
        // so each of these super calls must stay.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // The inflater, container and saved state are ignored; every call returns a new TextView
        // with no text.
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
