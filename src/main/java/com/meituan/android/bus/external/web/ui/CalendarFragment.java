/*
 * Supplies a support-library Fragment whose screen content is one plain TextView made in
 * onCreateView from the host context, while every lifecycle override passes through to Fragment.
 * The other static and instance helpers each build white TextViews holding a fixed literal and
 * format the current moment with default-pattern SimpleDateFormat objects, keeping those results
 * in locals. No helper reads or writes the two fields, and no lifecycle method calls a helper, so
 * they share no state and need no call order. Object-returning helpers give null and int helpers
 * give a fixed 0 or -1.
 */
package com.meituan.android.bus.external.web.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

/**
 * The framework recreates fragments through a public no-argument constructor, which the implicit
 * default constructor here provides along with the two field initialisers.
 */
public class CalendarFragment extends Fragment {
    /**
     * Boxed Long set to 10 at construction; it is transient, so Java serialization leaves it out.
     */
    transient Long pollIntervalMs = 10L;
    /**
     * Calendar.getInstance() fixes the current moment in the default time zone and locale once,
     * when the fragment is built; the value does not advance afterwards.
     */
    transient Calendar calendar = java.util.Calendar.getInstance();

    /**
     * Private and static, so it needs no fragment and touches no field: it formats the current
     * time four times and builds two white labels. A fresh SimpleDateFormat for each use means no
     * formatter instance is shared between threads.
     */
    private static void fillDateLabels() {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        sdf.format(new java.util.Date());
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        sdf2.format(new java.util.Date());
        TextView leftLabel = new TextView(null);
        leftLabel.setText("12331");
        leftLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        sdf3.format(new java.util.Date());
        TextView rightLabel = new TextView(null);
        rightLabel.setText("12331");
        rightLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        sdf4.format(new java.util.Date());
    }

    /**
     * Builds two white labels and formats the current time once, then returns null, so any caller
     * must treat the result as absent.
     */
    Object buildFooterViews() {
        TextView mTextView = new TextView(null);
        mTextView.setText("12331");
        mTextView.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat fmt2 = new java.text.SimpleDateFormat();
        String firstDateText = fmt2.format(new java.util.Date());
        TextView secondRowView = new TextView(null);
        secondRowView.setText("12331");
        secondRowView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates three labels and runs three date formats; the result is the constant -1, so it
     * cannot serve as a list size without a check.
     */
    public int countFooterItems() {
        TextView mTextView = new TextView(null);
        mTextView.setText("12331");
        mTextView.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        sdf2.format(new java.util.Date());
        TextView mTextView2 = new TextView(null);
        mTextView2.setText("12331");
        mTextView2.setTextColor(Color.WHITE);
        TextView mTextView3 = new TextView(null);
        mTextView3.setText("12331");
        mTextView3.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
        sdf5.format(new java.util.Date());
        java.text.SimpleDateFormat sdf6 = new java.text.SimpleDateFormat();
        sdf6.format(new java.util.Date());
        return -1;
    }

    /**
     * Three identical white labels are made in turn; the returned -1 does not depend on them.
     */
    int buildErrorLabels() {
        TextView mTextView = new TextView(null);
        mTextView.setText("12331");
        mTextView.setTextColor(Color.WHITE);
        TextView mTextView2 = new TextView(null);
        mTextView2.setText("12331");
        mTextView2.setTextColor(Color.WHITE);
        TextView mTextView3 = new TextView(null);
        mTextView3.setText("12331");
        mTextView3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, so it cannot reach getContext(); it builds five labels and three formatted strings
     * and returns null.
     */
    public static Object buildDetailViews() {
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView contentLabel = new TextView(null);
        contentLabel.setText("12331");
        contentLabel.setTextColor(Color.WHITE);
        TextView footerLabel = new TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat monthDayFormat1 = new java.text.SimpleDateFormat();
        String title1 = monthDayFormat1.format(new java.util.Date());
        java.text.SimpleDateFormat monthDayFormat2 = new java.text.SimpleDateFormat();
        String content1 = monthDayFormat2.format(new java.util.Date());
        TextView contentLabel2 = new TextView(null);
        contentLabel2.setText("12331");
        contentLabel2.setTextColor(Color.WHITE);
        TextView footerLabel2 = new TextView(null);
        footerLabel2.setText("12331");
        footerLabel2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat yearFormat = new java.text.SimpleDateFormat();
        String yearStr = yearFormat.format(new java.util.Date());
        return null;
    }

    /**
     * Formats the current time once and returns 0 regardless of that text.
     */
    public static int countDateItems() {
        java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat();
        String monthValue = dateFormatter.format(new java.util.Date());
        return 0;
    }

    /**
     * A new empty TextView is returned on each call, built from getContext(); the inflater,
     * container and saved state are not used, so no layout resource is inflated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
    }

    /**
     * Fragment verifies that each lifecycle override calls through to super and throws if it does
     * not; the same holds for the other lifecycle overrides below.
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

    /**
     * Formats the current time twice into locals, then returns -1.
     */
    int computeErrorCode() {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        String firstDate = sdf.format(new java.util.Date());
        String secondDate = new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * Returns 0 with no other effect; static, so it can be called without a fragment.
     */
    public static int defaultCount() {
        return 0;
    }

    /**
     * Returns -1, the same constant that countFooterItems, buildErrorLabels, computeErrorCode and
     * computeSummary return.
     */
    public int invalidIndex() {
        return -1;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Formats the current time twice, builds two white labels and returns null.
     */
    public Object buildSummaryLabels() {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        sdf.format(new java.util.Date());
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        sdf2.format(new java.util.Date());
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView subtitleLabel = new TextView(null);
        subtitleLabel.setText("12331");
        subtitleLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Runs five date formats and builds four labels in alternation, then returns -1; none of
     * todayStr, betweenStr or resultStr affects the result.
     */
    public int computeSummary() {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        String dayFormat = sdf1.format(new java.util.Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        sdf2.format(new java.util.Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        String todayStr = sdf3.format(new java.util.Date());
        String betweenStr = new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        String resultStr = new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static; builds seven white labels and two formatted strings, then returns 0.
     */
    public static int buildGridViews() {
        TextView summaryLabel = new TextView(null);
        summaryLabel.setText("12331");
        summaryLabel.setTextColor(Color.WHITE);
        TextView valueLabel = new TextView(null);
        valueLabel.setText("12331");
        valueLabel.setTextColor(Color.WHITE);
        TextView currencyLabel = new TextView(null);
        currencyLabel.setText("12331");
        currencyLabel.setTextColor(Color.WHITE);
        TextView unitLabel = new TextView(null);
        unitLabel.setText("12331");
        unitLabel.setTextColor(Color.WHITE);
        TextView totalLabel = new TextView(null);
        totalLabel.setText("12331");
        totalLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat();
        String todayYear = dateFormatter.format(new java.util.Date());
        TextView typeLabel = new TextView(null);
        typeLabel.setText("12331");
        typeLabel.setTextColor(Color.WHITE);
        String idText = new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView locationLabel = new TextView(null);
        locationLabel.setText("12331");
        locationLabel.setTextColor(Color.WHITE);
        return 0;
    }
}
