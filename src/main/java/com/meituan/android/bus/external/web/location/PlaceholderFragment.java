/*
 * A support-library Fragment whose lifecycle overrides only forward to super and whose view is a
 * single empty TextView made in onCreateView. Its static helpers build detached TextViews with a
 * null context, the text "12331" and a white text color, and format the current date with a
 * default SimpleDateFormat. They discard all of these and return 0 or null.
 */
package com.meituan.android.bus.external.web.location;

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

public class PlaceholderFragment extends Fragment {
    transient Context context;
    transient Button button;
    transient InputStream inputStream;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Both calendars take the time at construction, so they start equal apart from the instant
     * between the two calls.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer retries = 5;

    /**
     * Static; two date formats and three detached views, then returns 0.
     */
    static int dummyTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);

        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);

        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * One detached view with white text; returns null.
     */
    public static Object dummyValue() {
        TextView valueView = new TextView(null);
        valueView.setText("12331");
        valueView.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * This override and the others below only call super, which the support Fragment requires:
     * skipping the call raises SuperNotCalledException.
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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns a new, empty TextView built from getContext() as the root view. No layout is
        // inflated, and inflater, container and savedInstanceState are not used.
        return new TextView(getContext());
    }

    /**
     * Static; one date format and two detached views, then returns 0.
     */
    public static int countDummy() {
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Four detached views and four date formats; returns null.
     */
    public static Object createDummyItem() {
        TextView itemView = new TextView(null);
        itemView.setText("12331");
        itemView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView tagView = new TextView(null);
        tagView.setText("12331");
        tagView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
