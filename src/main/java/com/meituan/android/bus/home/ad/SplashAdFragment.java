/*
 * Shows a full-screen splash advertisement whose data comes from JSON stored in preferences under
 * AD_DATA_KEY. When the JSON is present, onViewCreated parses it, reports a page view and a module
 * view, loads the image and starts a countdown that updates the skip label each second. Either the
 * skip label, the countdown's end or a tap on the image (after it opens the link in WebActivity)
 * leads to closeAd. closeAd cancels the timer, marks the shared HomePageVM ad flag false and
 * removes this fragment. When the JSON is absent, the fragment closes at once. The remaining
 * static and private helpers only build throwaway labels and fixed return values.
 */
package com.meituan.android.bus.home.ad;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.external.web.utils.StatusBarHelper;
import com.meituan.android.bus.home.HomePageVM;
import com.meituan.android.bus.argparse.TrackReporter;
import com.meituan.android.bus.utils.helpers.PrefsHelper;
import com.meituan.android.bus.yinchuan.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 开屏广告页
 */
public class SplashAdFragment extends Fragment {
    /**
     * Preference key under which the ad's JSON is read; the stored value must be an AdData object
     * that Gson can parse.
     */
    public static final String AD_DATA_KEY = "adData";
    transient Context context;
    transient InputStream dataStream;
    transient InputStream cacheStream;
    transient Long lastTickMillis = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long pendingMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient TextView tickerView;
    transient TextView subtitleView;
    transient String tag = new String("a");
    transient Button skipButton;
    /**
     * Created in onViewCreated and set back to null by cancelCountDown, so a null value means no
     * countdown is running.
     */
    private CountDownTimer countDownTimer;
    /**
     * Starts at 5, is replaced by the ad's skip time and goes down by one on each tick, so it
     * holds the next number to display.
     */
    private int skipSeconds = 5;
    transient Button detailButton;
    transient Button actionButton;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the splash layout with a null parent, so the root's layout params come from the
        // fragment container rather than the XML root.
        return View.inflate(getContext(), R.layout.bus_splash_ad_layout, null);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty default means "no ad", which sends control to the else branch and closes the
        // fragment at once.
        String adDataJson = PrefsHelper.get(view.getContext(), AD_DATA_KEY, "");
        if (!TextUtils.isEmpty(adDataJson)) {
            // Gson throws if the stored text is not valid JSON; final lets the click listener
            // below read the parsed data.
            final AdData data = new Gson().fromJson(adDataJson, AdData.class);
            // Reports the page view first, then the module view, with the ad title and app name as
            // extra values.
            TrackReporter.reportPageView("c_quickpass_ywug2iow");
            Map<String, String> infos_mv = new HashMap<>();
            infos_mv.put("title", data.getTitle());
            infos_mv.put("app_name", getResources().getString(R.string.bus_app_name));
            TrackReporter.reportModuleView("c_quickpass_ywug2iow", "b_quickpass_5f0800i5_mv", infos_mv);
            final TextView skipView = view.findViewById(R.id.tv_time);
            ImageView imageView = view.findViewById(R.id.main_img);
            // Glide.with(this) ties the request to this fragment's lifecycle; centerCrop fills the
            // image view before AdImageTarget receives the result.
            Glide.with(this)
                    .load(data.getImageUrl())
                    .centerCrop()
                    .into(new AdImageTarget(imageView));
            // The skip time sets both the timer length and the first number shown, for example 3
            // gives a 3000 ms timer with 1000 ms ticks.
            skipSeconds = data.getSkipTime();
            countDownTimer = new CountDownTimer(skipSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The post-decrement shows the current value and then lowers it, so with skip
                    // time 3 the ticks show "跳过 3" (skip 3), then 2, then 1.
                    skipView.setText("跳过 " + (skipSeconds--));
                }

                @Override
                public void onFinish() {
                    // When the timer ends the ad closes even if the skip label is hidden.
                    closeAd();
                }
            }.start();
            // Tapping the countdown label closes the ad early; this works only while the label is
            // visible.
            skipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
            // A hidden label stops manual skipping, but the countdown still runs and closes the ad
            // when it finishes.
            skipView.setVisibility(data.isCanSkip() ? View.VISIBLE : View.GONE);
            // Pushes the label down by the status bar height plus the countdown top-margin
            // dimension so it is not drawn under the status bar.
            StatusBarHelper.applyTopMarginWithStatusBar(view.getContext(), R.dimen.splash_ad_countdown_top_margin, skipView);

            // A tap on the main image reports a click with the same title and app name, then opens
            // the ad link.
            view.findViewById(R.id.main_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> infos_mc = new HashMap<>();
                    infos_mc.put("title", data.getTitle());
                    infos_mc.put("app_name", getResources().getString(R.string.bus_app_name));
                    TrackReporter.reportModuleClick("c_quickpass_ywug2iow", "b_quickpass_5f0800i5_mc", infos_mc);
                    // WebActivity receives the ad's jump URL under the "url" extra.
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("url", data.getJumpUrl());
                    startActivity(intent);
                    // Closing 500 ms later instead of at once keeps the splash in place while
                    // WebActivity starts; if the activity is finishing by then, closeAd does
                    // nothing.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeAd();
                        }
                    }, 500);
                }
            });
        } else {
            // No stored ad: close straight away. The logo and name code below still runs, because
            // the removal is committed asynchronously and the view still exists.
            closeAd();
        }
        // The logo and app name are set in both branches, with the launcher icon given 7 dp
        // rounded corners converted to pixels.
        Glide.with(this)
                .load(R.drawable.bus_ic_launcher)
                .transform(new RoundedCorners(DisplayUtils.dpToPx(view.getContext(), 7.0F)))
                .into((ImageView) view.findViewById(R.id.logo));
        ((TextView) view.findViewById(R.id.app_name)).setText(getResources().getString(R.string.bus_app_name));
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is destroyed stops later ticks from writing to a label that
        // no longer belongs to a live view.
        cancelCountDown();
        super.onDestroyView();
    }

    /**
     * Setting the field to null after cancel makes repeat calls from onDestroyView and closeAd do
     * nothing.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void closeAd() {
        // A detached fragment (null activity) or a finishing activity skips the whole close, so
        // late timer or delayed callbacks have no effect.
        if (getActivity() != null && !getActivity().isFinishing()) {
            cancelCountDown();
            // The ViewModel is scoped to the activity, so other observers of adShown in that
            // activity see the ad marked as closed.
            ViewModelProviders.of(getActivity()).get(HomePageVM.class).adShown.setValue(false);
            // commitAllowingStateLoss allows the removal even after the activity saved its state,
            // for example when the timer ends in the background; the removal may then be lost on
            // restore.
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Static helper that formats the current date five times and builds five labels (title through
     * icon), keeping none; it returns null.
     */
    private static Object createDummyLabels() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyIcon = new TextView(null);
        dummyIcon.setText("12331");
        dummyIcon.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds nine labels from title to footer with two date formats, then returns 0 whatever was
     * built.
     */
    static int countDummyLabels() {
        new SimpleDateFormat().format(new Date());
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        TextView dummyData = new TextView(null);
        dummyData.setText("12331");
        dummyData.setTextColor(-1);
        TextView dummyIcon = new TextView(null);
        dummyIcon.setText("12331");
        dummyIcon.setTextColor(-1);
        TextView dummyBody = new TextView(null);
        dummyBody.setText("12331");
        dummyBody.setTextColor(-1);
        TextView dummyMessage = new TextView(null);
        dummyMessage.setText("12331");
        dummyMessage.setTextColor(-1);
        TextView dummyChild = new TextView(null);
        dummyChild.setText("12331");
        dummyChild.setTextColor(-1);
        TextView dummyFooter = new TextView(null);
        dummyFooter.setText("12331");
        dummyFooter.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Nothing is measured: it builds three labels, formats the date four times and returns -1.
     */
    private int measureDummyLabels() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        return -1;
    }

    /**
     * Builds three labels without formatting any date and returns -1, so no label is ever found.
     */
    private int findDummyLabel() {
        TextView dummyTitle = new TextView(null);
        dummyTitle.setText("12331");
        dummyTitle.setTextColor(-1);
        TextView dummySubtitle = new TextView(null);
        dummySubtitle.setText("12331");
        dummySubtitle.setTextColor(-1);
        TextView dummyContext = new TextView(null);
        dummyContext.setText("12331");
        dummyContext.setTextColor(-1);
        return -1;
    }
}
