/*
 * A support-library Fragment whose only UI is one bare TextView, built from the fragment's own
 * context in onCreateView. The lifecycle overrides just pass through to Fragment. The helper
 * methods share no state with one another or with the fields. Each builds local TextViews from a
 * null Context, gives every view the same text literal and white color, and formats the current
 * time with a default SimpleDateFormat. Each then drops all of that and returns a fixed value:
 * null, 0 or -1.
 */
package com.meituan.android.bus.external.web.photo.video;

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
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    /**
     * No method in this class reads or assigns any of these fields, so the ones without an
     * initializer keep their default null. Being transient, they would also be skipped by default
     * Java serialization.
     */
    transient String tag = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Both Calendar fields hold the time at which this fragment object was constructed, not any
     * time taken from a lifecycle callback.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat durationFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient Activity ownerActivity;
    transient Activity rootActivity;
    transient Context fragmentContext;
    transient Context viewContext;
    transient Activity parentActivity;
    transient InputStream extraStream;
    transient InputStream thumbStream;
    transient Activity hostActivity;
    transient TextView titleView;
    transient TextView captionView;
    transient InputStream coverStream;
    transient Button prevButton;
    transient Button nextButton;
    transient TextView subtitleView;

    /**
     * Always returns null, never one of the views it builds, so a caller must not expect a usable
     * object from it. It creates four TextViews and calls format twice, and every result is
     * discarded.
     */
    private static Object buildPlaceholder() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        return null;
    }

    /**
     * Returns 0 in every case; it takes no input and counts nothing. The four views and two
     * formatted dates it produces are thrown away.
     */
    public static int countItems() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        return 0;
    }

    /**
     * Returns 0 no matter what happens before it. The six format calls each produce a String that
     * is never stored, so the work here leaves no trace outside the method.
     */
    static int computeOffset() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        return 0;
    }

    /**
     * Formats the current date with the platform default pattern and discards the string; nothing
     * is printed or logged.
     */
    private static void logFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
    }

    /**
     * An instance method that still touches no instance field. It always returns -1 after building
     * two views and five throwaway formats.
     */
    private int drawOverlay() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Despite being non-static, this does not update titleView, captionView, subtitleView or any
     * other field. The four TextViews it makes are locals with a null Context and are never
     * attached anywhere.
     */
    void refreshViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
    }

    /**
     * Returns -1 unconditionally; none of its six views is measured or laid out, so the value does
     * not depend on text size or context.
     */
    int measureHeight() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Like measureHeight, this returns the constant -1, and its five views play no part in the
     * result.
     */
    public int computeWidth() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Passes savedInstanceState straight to Fragment, so restoring state is left entirely to the
     * framework's default handling.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each call returns a new, empty TextView from getContext(), ignoring inflater, container
        // and savedInstanceState. Nothing from a previous view survives onDestroyView. The
        // framework, not this method, attaches the returned view to the container.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        // Fragment checks that super is called in onCreate, onStart, onStop, onDestroyView and
        // onDestroy and throws if it is not. Any logic added to these overrides must keep the
        // super call.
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
