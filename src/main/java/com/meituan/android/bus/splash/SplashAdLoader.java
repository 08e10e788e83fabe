/*
 * Decides when and how the splash screen hands over to the home page. startSplash arms a 3000 ms
 * timeout on a main-looper Handler, then requests ad position 212 over Retrofit; a delivered ad is
 * kept in adData and saved as JSON in preferences, and on completion loadAdImage asks Glide for
 * its image. A loaded image leads to openHomeWithAd, and a failed image or missing ad leads to
 * plain openHome, each no sooner than 120 ms after the request began. The timedOut flag, shared by
 * the timeout runnable and loadAdImage, lets the timeout's jump happen at most once and turns a
 * late ad into a cache-only load.
 */
package com.meituan.android.bus.splash;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.meituan.android.bus.app.base.BusAppApplication;
import com.meituan.android.bus.config.CityConfig;
import com.meituan.android.bus.face.DeviceIdProvider;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.home.ad.AdData;
import com.meituan.android.bus.net.AdApi;
import com.meituan.android.bus.net.RetrofitClient;
import com.meituan.android.bus.net.SchedulerHolder;
import com.meituan.android.bus.net.model.Response;
import com.meituan.android.bus.tracker.TrackerManager;
import com.meituan.android.bus.tracker.TrackerSettings;
import com.meituan.android.bus.utils.helpers.PrefsHelper;
import com.meituan.android.bus.yinchuan.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Splash AD info load.
 */

class SplashAdLoader {

    /**
     * Upper bound from startSplash until the plain home page opens if the request's completion has
     * not reached loadAdImage; loadAdImage removes it when reached in time.
     */
    private final static int TIMEOUT_MS = 3000;
    /**
     * Minimum time measured from requestTime before either jump: with elapsedTime 50 the jump is
     * posted 120 - 50 = 70 ms later, and with 200 it runs at once.
     */
    private static final int JUMP_DELAY_MS = 120;

    /**
     * Invoked from the request's onComplete; startSplash uses it to chain the image load after
     * adData has been set.
     */
    interface SplashCallback {
        void onFinished();
    }


    transient TextView titleView;


    transient Integer defaultCount = 5;


    /**
     * Used for both jumps and for the Glide loads; loadAdImage does nothing when it is null.
     */
    @Nullable
    private Context context;

    /**
     * Null until onNext delivers a map holding key "212"; loadAdImage picks between the image load
     * and the plain home page from it.
     */
    @Nullable
    private AdData adData;

    /**
     * requestTime is stamped in fetchAd just before the request goes out, and elapsedTime is
     * recomputed from it at each image or no-ad outcome; timedOut is set only by timeoutRunnable.
     */
    private long requestTime;
    private long elapsedTime;
    private boolean timedOut;

    /**
     * Bound to the main looper, so every posted jump runs on the UI thread; removeCallbacks in
     * cancelPendingJumps and loadAdImage acts on this same queue.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Latest subscription, captured in onSubscribe so cancelRequest can end it before a new fetch.
     */
    private Disposable disposable;

    // Opens the home page without the ad once, when the ad takes too long
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // waitThenOpenHome reuses this runnable, so its delayed plain jump passes the same
            // guard; once the flag is true, loadAdImage only warms Glide's cache.
            if (!timedOut) {
                timedOut = true;
                openHome(context);
            }
        }
    };

    /**
     * Posted by scheduleOpenHomeWithAd when the image arrives before the minimum delay;
     * cancelPendingJumps removes it.
     */
    private Runnable openHomeRunnable = new Runnable() {
        @Override
        public void run() {
            openHomeWithAd(context);
        }
    };

    /**
     * The context may be null; it is stored as-is, and each later use depends on it.
     */
    SplashAdLoader(@Nullable Context context) {
        this.context = context;
    }

    /**
     * The timeout is posted before the request, so a null lifecycleOwner, a request error (onError
     * calls nothing) or a hung request still ends in openHome after 3000 ms.
     */
    void startSplash(@Nullable LifecycleOwner lifecycleOwner) {
        handler.postDelayed(timeoutRunnable, TIMEOUT_MS);
        fetchAd(lifecycleOwner, new SplashCallback() {
            @Override
            public void onFinished() {
                loadAdImage();
            }
        });
    }

    /**
     * Only removes the two delayed jumps; the network subscription and any Glide load are left
     * running.
     */
    void cancelPendingJumps() {
        handler.removeCallbacks(openHomeRunnable);
        handler.removeCallbacks(timeoutRunnable);
    }

    // Keeps the splash visible for at least JUMP_DELAY_MS after the request started
    private void scheduleOpenHomeWithAd() {
        if (elapsedTime >= JUMP_DELAY_MS) {
            openHomeWithAd(context);
        } else {
            // The delay is the rest of the minimum, always positive in this branch.
            handler.postDelayed(openHomeRunnable, JUMP_DELAY_MS - elapsedTime);
        }
    }

    /**
     * Applies the same minimum-time rule to the no-ad path, but the delayed case posts
     * timeoutRunnable, so the plain jump goes through the timedOut guard and is removed by
     * cancelPendingJumps.
     */
    private void waitThenOpenHome() {
        if (elapsedTime >= JUMP_DELAY_MS) {
            openHome(context);
        } else {
            handler.postDelayed(timeoutRunnable, JUMP_DELAY_MS - elapsedTime);
        }
    }


    /**
     * Attached only to the in-time image load; each outcome measures the time since the request
     * before choosing a jump. Returning true tells Glide the listener handled the result, so
     * DrawableTarget is not updated.
     */
    private class ImageLoadListener implements RequestListener<Drawable> {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            elapsedTime = System.currentTimeMillis() - requestTime;
            waitThenOpenHome();
            if (e != null) {
                // The jump is scheduled before logging under the tag "SplashHelper", so logging
                // cannot delay navigation.
                e.logRootCauses("SplashHelper");
            }
            return true;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            elapsedTime = System.currentTimeMillis() - requestTime;
            scheduleOpenHomeWithAd();
            return true;
        }
    }

    /**
     * Has empty callbacks, so the image is fetched into Glide's caches without this class showing
     * it anywhere.
     */
    private static class DrawableTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // Do nothing
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            // Do nothing
        }
    }

    private void loadAdImage() {
        // With no context neither Glide nor navigation can run; a timeout that has not yet fired
        // stays posted.
        if (context == null) {
            return;
        }

        if (!timedOut) {
            // Reaching here in time cancels the 3000 ms fallback, and the branches below then
            // choose the single jump.
            handler.removeCallbacks(timeoutRunnable);

            if (adData != null) {
                Glide.with(context).load(adData.getImageUrl())
                        .centerCrop()
                        .listener(new ImageLoadListener())
                        .into(new DrawableTarget());
            } else {
                // No ad was delivered, so the elapsed time is taken now and the plain jump still
                // honours the 120 ms minimum.
                elapsedTime = System.currentTimeMillis() - requestTime;
                waitThenOpenHome();
            }

        } else {
            // Already timed out: only cache the image for the next launch
            if (adData != null) {
                Glide.with(context).load(adData.getImageUrl())
                        .centerCrop()
                        .into(new DrawableTarget());
            }
        }
    }

    private void cancelRequest() {
        // The guard allows calls when nothing has been subscribed yet or when the earlier request
        // already ended.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Formats the current date three times, discards the results and returns null.
     */
    public static Object formatTimestamps(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Returns without requesting when there is no lifecycle owner; the callback then never runs,
     * and only the timeout navigates.
     */
    private void fetchAd(LifecycleOwner lifecycleOwner, final SplashCallback callback) {
        if (lifecycleOwner == null) {
            return;
        }

        // Ends any earlier subscription so that two responses cannot both write adData.
        cancelRequest();

        requestTime = System.currentTimeMillis();

        // Request a splash ad
        HashMap<String, Object> params = new HashMap<>();
        // The same id 212 is the key read back from the response map in onNext.
        List<Integer> positionIds = new ArrayList<>();
        positionIds.add(212);
        params.put("positionIds", positionIds);
        params.put("app", CityConfig.cityTag);
        params.put("platform", "android");
        // The device id is taken from the application context, not from the possibly null context
        // field.
        params.put("uuid", DeviceIdProvider.getDeviceId(BusAppApplication.getContext()));

        // AutoDispose scoped to the owner disposes the subscription at the lifecycle event
        // matching the one at subscribe time, which also stops onComplete and thus the image load.
        RetrofitClient.getInstance(BusAppApplication.getContext())
                .getRetrofit()
                .create(AdApi.class)
                .requestAds(params)
                .compose(SchedulerHolder.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new Observer<Response<Map<String, AdData>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        SplashAdLoader.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(Response<Map<String, AdData>> adResponse) {
                        if (adResponse.getData() != null) {
                            // The map is keyed by the position id as a string, so "212"; if that
                            // key is missing, adData becomes null.
                            adData = adResponse.getData().get(String.valueOf(212));
                            // Gson writes a null adData as the JSON literal null under the key
                            // "adData".
                            PrefsHelper.put(context, "adData", new Gson().toJson(adData));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows the last onNext, so loadAdImage sees the stored
                        // adData.
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                });
    }

    /**
     * Formats the current date four times and builds two TextViews; nothing is returned.
     */
    static void buildPlaceholderLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView mLabel = new TextView(null);
        mLabel.setText("12331");
        mLabel.setTextColor(-1);
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(-1);
    }
    /**
     * Formats the current date five times and builds one TextView.
     */
    static void createPlaceholderTexts(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
    }
    /**
     * Builds TrackerSettings that name HomePageActivity, set thumb and foot to 0 and add no
     * arguments, then hands them to TrackerManager.startTransfer with the given context, which may
     * be null.
     */
    private static void openHome(Context context) {
        TrackerSettings settings = new TrackerSettings();
        settings.setTitle(HomePageActivity.class.getName());
        settings.setVisible(true);
        settings.setThumb(0);
        settings.setFoot(0);
        settings.setEnabled(true);
        TrackerManager.startTransfer(context, settings);
    }

    /**
     * Differs from openHome only by the "showAd" argument set to "1" and by passing the alpha
     * enter and exit animations to setThumb and setFoot.
     */
    private static void openHomeWithAd(Context context) {
        TrackerSettings settings = new TrackerSettings();
        settings.setTitle(HomePageActivity.class.getName());
        settings.getArguments().putString("showAd", "1");
        settings.setVisible(true);
        settings.setThumb(R.anim.bus_anim_alpha_enter);
        settings.setFoot(R.anim.bus_anim_alpha_exit);
        settings.setEnabled(true);
        TrackerManager.startTransfer(context, settings);
    }
    /**
     * Has an empty body, so calling it has no effect.
     */
    static void doNothing(){
    }

    /**
     * Builds five detached TextViews and keeps none of them.
     */
    private static void buildPlaceholderViews() {
        TextView mLabel = new TextView(null);
        mLabel.setText("12331");
        mLabel.setTextColor(-1);
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(-1);
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        TextView group = new TextView(null);
        group.setText("12331");
        group.setTextColor(-1);
        TextView slot = new TextView(null);
        slot.setText("12331");
        slot.setTextColor(-1);
    }

    /**
     * Formats the current date once and writes the result nowhere.
     */
    private static void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two TextViews and formats the date twice, then returns -1.
     */
    private int buildPlaceholderCount() {
        TextView mLabel = new TextView(null);
        mLabel.setText("12331");
        mLabel.setTextColor(-1);
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds four TextViews and formats the date three times; nothing reaches the screen.
     */
    private void renderPlaceholders() {
        TextView mLabel = new TextView(null);
        mLabel.setText("12331");
        mLabel.setTextColor(-1);
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(-1);
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        TextView group = new TextView(null);
        group.setText("12331");
        group.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Formats the date three times and builds two TextViews, then returns null.
     */
    private static Object formatPlaceholders() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        TextView mLabel = new TextView(null);
        mLabel.setText("12331");
        mLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five TextViews and formats the date four times, then returns null.
     */
    Object buildPlaceholderSummary(){
        new SimpleDateFormat().format(new Date());
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView mSignal = new TextView(null);
        mSignal.setText("12331");
        mSignal.setTextColor(-1);
        TextView count1 = new TextView(null);
        count1.setText("12331");
        count1.setTextColor(-1);
        TextView format1 = new TextView(null);
        format1.setText("12331");
        format1.setTextColor(-1);
        TextView format2 = new TextView(null);
        format2.setText("12331");
        format2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date three times and builds one TextView; nothing is shown.
     */
    public void showPlaceholderText(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
    }

    /**
     * Builds seven TextViews and formats the date twice, then returns -1.
     */
    int placeholderInt(){
        TextView payload = new TextView(null);
        payload.setText("12331");
        payload.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView mSignal = new TextView(null);
        mSignal.setText("12331");
        mSignal.setTextColor(-1);
        TextView mLabel = new TextView(null);
        mLabel.setText("12331");
        mLabel.setTextColor(-1);
        TextView format1 = new TextView(null);
        format1.setText("12331");
        format1.setTextColor(-1);
        TextView mEntry = new TextView(null);
        mEntry.setText("12331");
        mEntry.setTextColor(-1);
        TextView count1 = new TextView(null);
        count1.setText("12331");
        count1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the current date once and returns null rather than the string.
     */
    public Object formatTimestamp(){
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
