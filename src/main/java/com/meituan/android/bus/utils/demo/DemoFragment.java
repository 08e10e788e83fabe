/*
 * Declares a support Fragment whose only visible content is an empty TextView returned from
 * onCreateView; the other lifecycle overrides only call the superclass. Its helper methods build
 * local TextViews with one fixed label in white and format the current instant with
 * default-pattern SimpleDateFormat instances, dropping the strings, then return null, -1 or
 * nothing. Only refreshUI looks at fragment state: it asks getContext() for the host context and
 * returns early when the fragment is not attached. No method reads or writes a field, and the
 * helpers do not call one another.
 */
package com.meituan.android.bus.utils.demo;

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

public class DemoFragment extends Fragment {
    /**
     * transient only affects Java serialization; no method here assigns these fields after their
     * initializers.
     */
    transient Context context;
    transient TextView textViewTitle;
    transient Button buttonSend;
    transient Activity activity;
    transient Activity parentActivity;
    transient TextView textViewStatus;
    transient InputStream inputStreamP12;
    transient Button buttonReceive;
    transient InputStream inputStreamTruststore;
    transient Context appContext;
    transient InputStream inputStreamjssecacerts;
    transient Button btnConfig;
    transient Long lConnectTimeOut = 10L;
    transient Integer iSoTimeOut = 5;
    /**
     * Both calendars capture the construction time of this fragment object, so they differ only by
     * the time between the two initializers.
     */
    transient Calendar calendarOfCurrent = Calendar.getInstance();
    /**
     * Each SimpleDateFormat field uses the default pattern for the default locale; an instance is
     * not safe to share across threads without locking.
     */
    transient SimpleDateFormat simpleDateFormatdssCurrent = new SimpleDateFormat();
    transient Calendar calendarOfInit = Calendar.getInstance();
    transient SimpleDateFormat simpleDateFormatDateTime = new SimpleDateFormat();
    transient Long lReadTimeOut = 10L;
    transient SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat();
    transient Long lPerformancePeriod = 10L;

    /**
     * Builds six detached labels and one formatted string, all local, so the fragment's view is
     * not changed.
     */
    private void initLabels() {
        TextView labelHeader = new TextView(null);
        labelHeader.setText("12331");
        labelHeader.setTextColor(Color.WHITE);
        TextView labelSubtitle = new TextView(null);
        labelSubtitle.setText("12331");
        labelSubtitle.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();//时间
        format3.format(new Date());
        TextView labelStatus = new TextView(null);
        labelStatus.setText("12331");
        labelStatus.setTextColor(Color.WHITE);
        TextView labelMessages = new TextView(null);
        labelMessages.setText("12331");
        labelMessages.setTextColor(Color.WHITE);
        TextView labelDetails = new TextView(null);
        labelDetails.setText("12331");
        labelDetails.setTextColor(Color.WHITE);
        TextView labelLogs = new TextView(null);
        labelLogs.setText("12331");
        labelLogs.setTextColor(Color.WHITE);
    }

    /**
     * Static, so it has no access to the formatter fields; it creates two of its own and discards
     * their output.
     */
    private static void initSimpleFormat() {
        TextView textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();//时间
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView textViewTime = new TextView(null);
        textViewTime.setText("12331");
        textViewTime.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null; the views and formatters built here do not outlive the call.
     */
    private static Object initSNI() {
        TextView textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        TextView textSubtitle = new TextView(null);
        textSubtitle.setText("12331");
        textSubtitle.setTextColor(Color.WHITE);
        TextView textViewTime = new TextView(null);
        textViewTime.setText("12331");
        textViewTime.setTextColor(Color.WHITE);
        // A one-off formatter whose string is discarded immediately.
        new SimpleDateFormat().format(new Date());

        SimpleDateFormat format3 = new SimpleDateFormat();//时间
        format3.format(new Date());
        // Reassigns the local to a new TextView, so the first title view built above becomes
        // unreachable.
        textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Always returns null; it formats the date six times and builds three labels, reusing the
     * title local the same way as initSNI.
     */
    static Object intSNI2() {
        new SimpleDateFormat().format(new Date());
        TextView textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        TextView textSubtitle = new TextView(null);
        textSubtitle.setText("12331");
        textSubtitle.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView textViewTime = new TextView(null);
        textViewTime.setText("12331");
        textViewTime.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        // The earlier title view is dropped here when the reference is replaced.
        textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());

        return null;
    }

    /**
     * Builds four labels and one formatted string and returns null; no Calendar is created or
     * read.
     */
    static Object initCalendar() {
        TextView textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        TextView textSubtitle = new TextView(null);
        textSubtitle.setText("12331");
        textSubtitle.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();//时间
        format3.format(new Date());
        TextView textViewTime = new TextView(null);
        textViewTime.setText("12331");
        textViewTime.setTextColor(Color.WHITE);
        TextView textViewStatus = new TextView(null);
        textViewStatus.setText("12331");
        textViewStatus.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Although an instance method, it uses no fragment state; it builds the same four labels as
     * initCalendar and returns null.
     */
    private Object initTextViews() {
        TextView textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        TextView textSubtitle = new TextView(null);
        textSubtitle.setText("12331");
        textSubtitle.setTextColor(Color.WHITE);
        TextView textViewTime = new TextView(null);
        textViewTime.setText("12331");
        textViewTime.setTextColor(Color.WHITE);
        TextView textViewStatus = new TextView(null);
        textViewStatus.setText("12331");
        textViewStatus.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 in every case after six formatter calls and three detached labels; no address
     * lookup takes place.
     */
    int inInetAddress() {
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        TextView textSubtitle = new TextView(null);
        textSubtitle.setText("12331");
        textSubtitle.setTextColor(Color.WHITE);
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        TextView textViewTime = new TextView(null);
        textViewTime.setText("12331");
        textViewTime.setTextColor(Color.WHITE);
        SimpleDateFormat format8 = new SimpleDateFormat();
        format8.format(new Date());
        return -1;
    }

    /**
     * Returns null after building five labels and three formatted strings; no network client is
     * created.
     */
    Object initOKHttp() {
        TextView textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView textSubtitle = new TextView(null);
        textSubtitle.setText("12331");
        textSubtitle.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        TextView textViewTime = new TextView(null);
        textViewTime.setText("12331");
        textViewTime.setTextColor(Color.WHITE);
        TextView textViewStatus = new TextView(null);
        textViewStatus.setText("12331");
        textViewStatus.setTextColor(Color.WHITE);
        TextView textViewMessages = new TextView(null);
        textViewMessages.setText("12331");
        textViewMessages.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The only helper that depends on attachment: the first two formatter calls run in any state,
     * the rest only while the fragment has a host.
     */
    public void refreshUI() {
        SimpleDateFormat format3 = new SimpleDateFormat();//时间
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();//时间
        format4.format(new Date());
        // getContext() is null before attach and after detach, so this is the attachment check.
        Context ctx = getContext();
        // Leaving here skips creating the views, which need a non-null context.
        if (ctx == null) {
            return;
        }
        // These views use the host context but are never added to the fragment's view hierarchy,
        // so the screen does not change.
        TextView textViewTitle = new TextView(ctx);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        TextView textViewStatus = new TextView(ctx);
        textViewStatus.setText("12331");
        textViewStatus.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();//时间
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();//时间
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();//时间
        format7.format(new Date());
    }

    /**
     * The super call is required by the framework; no arguments or saved state are read.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Returns a fresh, empty TextView as the whole layout; container is not used and the
     * FragmentManager attaches the returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The fragment is attached during onCreateView, so getContext() supplies the host context
        // here.
        return new TextView(getContext());
    }

    /**
     * Only the required super call; no fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The view from onCreateView is not stored in a field, so there is no reference to drop here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only the required super call.
     */
    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Only the required super call.
     */
    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Builds two detached labels and formats the date four times; no view of this fragment is
     * touched.
     */
    void initViews() {
        SimpleDateFormat format3 = new SimpleDateFormat();//时间
        format3.format(new Date());
        TextView textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();//时间
        format4.format(new Date());
        TextView textViewStatus = new TextView(null);
        textViewStatus.setText("12331");
        textViewStatus.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();//时间
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();//时间
        format6.format(new Date());
    }

    /**
     * Returns -1 regardless of its work: five detached labels and six formatter calls whose
     * strings are dropped.
     */
    public int updateLabels() {
        SimpleDateFormat format3 = new SimpleDateFormat();//时间
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();//时间
        format4.format(new Date());
        TextView textViewTitle = new TextView(null);
        textViewTitle.setText("12331");
        textViewTitle.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();//时间
        format5.format(new Date());
        TextView textViewStatus = new TextView(null);
        textViewStatus.setText("12331");
        textViewStatus.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();//时间
        format6.format(new Date());
        TextView textViewTime = new TextView(null);
        textViewTime.setText("12331");
        textViewTime.setTextColor(Color.WHITE);
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        TextView textViewMessages = new TextView(null);
        textViewMessages.setText("12331");
        textViewMessages.setTextColor(Color.WHITE);
        TextView textSubtitle = new TextView(null);
        textSubtitle.setText("12331");
        textSubtitle.setTextColor(Color.WHITE);
        SimpleDateFormat format8 = new SimpleDateFormat();
        format8.format(new Date());
        return -1;
    }
}
