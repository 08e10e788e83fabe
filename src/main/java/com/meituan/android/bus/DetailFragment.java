/*
 * A support-library Fragment whose view is a single empty TextView built on the host Context, with
 * lifecycle callbacks that only forward to the Fragment superclass. Its other methods, static and
 * instance, each create a few white TextViews with fixed text and format the current date. They
 * keep neither result and touch no field.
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
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DetailFragment extends Fragment {

    /**
     * new String("a") yields a distinct String object equal to "a". The formatters, calendar and
     * boxed numbers below are also set at construction, while the view, activity, button and
     * stream fields start null.
     */
    transient String label = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Integer maxItems = 5;
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient TextView footerView;
    transient TextView headerView;
    transient Activity hostActivity;
    transient Context context;
    transient Button actionButton;
    transient InputStream fileStream;
    transient InputStream streamSource;
    transient TextView subtitleView;


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Fragment checks that each lifecycle override reaches the superclass and throws
        // SuperNotCalledException otherwise, so this super call and those in the other callbacks
        // must stay.
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // Ignores the inflater, container and saved state. Every call returns a new TextView with
        // no text, built on the Context the fragment is attached to, so nothing from an earlier
        // view is restored.
        return new TextView(getContext());
    }


    /**
     * Builds three TextViews with four date formats among them and always returns null.
     */
    static Object buildPlaceholder() {

        new SimpleDateFormat().format(new Date());
        final TextView todoText = new TextView(null);
        todoText.setText("12331");
        todoText.setTextColor(Color.WHITE);
        final TextView note = new TextView(null);
        note.setText("12331");
        note.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        final TextView placeholder = new TextView(null);
        placeholder.setText("12331");
        placeholder.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * Builds two TextViews and formats the date five times; it changes no field.
     */
    public static void refreshDemo() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView integerView = new TextView(null);
        integerView.setText("12331");
        integerView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView typeView = new TextView(null);
        typeView.setText("12331");
        typeView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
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

    /**
     * Creates two TextViews and formats the date once. Neither is assigned to the view fields
     * above, so those fields keep their values.
     */
    public void bindViews() {

        final TextView pickSubject = new TextView(null);
        pickSubject.setText("12331");
        pickSubject.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        final TextView cacheBt = new TextView(null);
        cacheBt.setText("12331");
        cacheBt.setTextColor(Color.WHITE);
    }

    /**
     * Builds five TextViews with two date formats and returns the constant -1, whatever the
     * fragment holds.
     */
    public int computeRowCount() {

        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        final TextView name = new TextView(null);
        name.setText("12331");
        name.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        final TextView sequence = new TextView(null);
        sequence.setText("12331");
        sequence.setTextColor(Color.WHITE);
        final TextView detail = new TextView(null);
        detail.setText("12331");
        detail.setTextColor(Color.WHITE);
        final TextView summary = new TextView(null);
        summary.setText("12331");
        summary.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
