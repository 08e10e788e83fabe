/*
 * Defines a support-library Fragment that displays a single TextView made in onCreateView, with
 * each lifecycle override only calling through to Fragment. Its helpers, mostly static, build
 * white TextViews with a fixed literal and format the current time through freshly created
 * default-pattern SimpleDateFormat objects, returning null, 0 or nothing. None of these methods
 * reads the six transient fields, so the helpers share no state with the fragment or with each
 * other and can run in any order.
 */
package com.meituan.android.bus.external.web.ui;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Relies on the implicit public no-argument constructor, which the framework needs to recreate the
 * fragment.
 */
public class DateLabelFragment extends Fragment {

    /**
     * Each Context field starts as null because no initialiser is given.
     */
    transient Context appCtx;

    transient Context context;

    transient Context labelContext;

    transient Button actionButton;

    /**
     * Captures the current moment in the default time zone and locale once, at construction.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient java.io.InputStream stream;

    /**
     * Formats the current time seven times, six of them through one-off SimpleDateFormat
     * instances, and builds four white labels; it is private static, so it needs no fragment.
     */
    private static void buildSampleLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        String text = simpleDateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        String text2 = new SimpleDateFormat().format(new Date());
        String text3 = new SimpleDateFormat().format(new Date());

        String text4 = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String text5 = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        String text6 = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        String text7 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three white labels first, then six default-pattern formatters, each applied once to
     * the current time.
     */
    static void buildHeaderLabels() {
        TextView mTitleView = new TextView(null);
        mTitleView.setText("12331");
        mTitleView.setTextColor(Color.WHITE);
        TextView mTitleView2 = new TextView(null);
        mTitleView2.setText("12331");
        mTitleView2.setTextColor(Color.WHITE);
        TextView mTitleView3 = new TextView(null);
        mTitleView3.setText("12331");
        mTitleView3.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        simpleDateFormat.format(new Date());
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        java.text.SimpleDateFormat simpleDateFormat3 = new java.text.SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        java.text.SimpleDateFormat simpleDateFormat4 = new java.text.SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        java.text.SimpleDateFormat simpleDateFormat5 = new java.text.SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        java.text.SimpleDateFormat simpleDateFormat6 = new java.text.SimpleDateFormat();
        simpleDateFormat6.format(new Date());
    }

    /**
     * Formats the current time with the default pattern and locale into a local string.
     */
    private static void formatTimestamp() {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        String text = simpleDateFormat.format(new Date());
    }

    /**
     * Private instance method that builds three labels and one formatted string, then returns
     * null.
     */
    private Object buildEmptyViews() {
        TextView mTitleView = new TextView(null);
        mTitleView.setText("12331");
        mTitleView.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat();
        String text = format.format(new Date());
        TextView mTitleView2 = new TextView(null);
        mTitleView2.setText("12331");
        mTitleView2.setTextColor(Color.WHITE);
        TextView mTitleView3 = new TextView(null);
        mTitleView3.setText("12331");
        mTitleView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current time three times around building three white labels; static, with no
     * return value.
     */
    private static void buildDateLabels() {
        java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat();
        String formattedDate = dateFormatter.format(new Date());
        TextView dateTextView = new TextView(null);
        dateTextView.setText("12331");
        dateTextView.setTextColor(Color.WHITE);
        TextView yearTextView = new TextView(null);
        yearTextView.setText("12331");
        yearTextView.setTextColor(Color.WHITE);
        TextView dayTextView = new TextView(null);
        dayTextView.setText("12331");
        dayTextView.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat format1 = new java.text.SimpleDateFormat();
        format1.format(new Date());
        java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat();
        format2.format(new Date());
    }

    /**
     * Runs three date formats and builds three labels, then returns null to its caller.
     */
    Object buildDateViews() {
        java.text.SimpleDateFormat fmt1 = new java.text.SimpleDateFormat();
        String formattedDate = fmt1.format(new Date());
        java.text.SimpleDateFormat fmt2 = new java.text.SimpleDateFormat();
        fmt2.format(new Date());
        TextView dateTextView = new TextView(null);
        dateTextView.setText("12331");
        dateTextView.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat dayFmt = new java.text.SimpleDateFormat();
        dayFmt.format(new Date());
        TextView dateLabel = new TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(Color.WHITE);
        TextView gapLabel = new TextView(null);
        gapLabel.setText("12331");
        gapLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns a fresh TextView from getContext() on every call; the inflater, container and saved
     * state go unused, so no layout is inflated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
    }

    /**
     * This method is separate from CalendarFragment.buildFooterViews despite the shared name, so
     * editing one leaves the other unchanged. It builds seven white labels and three formatted
     * strings and returns null.
     */
    Object buildFooterViews() {
        TextView mTextView = new TextView(null);
        mTextView.setText("12331");
        mTextView.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat();
        String text = format.format(new Date());
        TextView mTextView2 = new TextView(null);
        mTextView2.setText("12331");
        mTextView2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat();
        String text2 = format2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView mTextView3 = new TextView(null);
        mTextView3.setText("12331");
        mTextView3.setTextColor(Color.WHITE);
        TextView mTextView4 = new TextView(null);
        mTextView4.setText("12331");
        mTextView4.setTextColor(Color.WHITE);
        TextView mTextView5 = new TextView(null);
        mTextView5.setText("12331");
        mTextView5.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat format3 = new java.text.SimpleDateFormat();
        String text3 = format3.format(new Date());
        return null;
    }

    /**
     * Fragment checks that each lifecycle override calls super and throws otherwise, which is why
     * this override and the ones that follow keep the call.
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Static; builds two labels and two formatted dates, then returns 0 regardless of them.
     */
    public static int countItems() {
        TextView mTextView = new TextView(null);
        mTextView.setText("12331");
        mTextView.setTextColor(Color.WHITE);
        TextView mTextView2 = new TextView(null);
        mTextView2.setText("12331");
        mTextView2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat();
        format.format(new Date());
        java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat();
        format2.format(new Date());
        return 0;
    }
}
