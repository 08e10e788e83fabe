/*
 * Holds the home page's LiveData and the logic that loads the tab list. getCachedTabs reads the
 * tab JSON stored in preferences and falls back to the homepage.json asset when parsing yields
 * null or throws. loadTabs fetches a fresh list through Retrofit, and TabInfoSubscriber writes it
 * back under the same key, so a fetched list becomes visible only on a later getCachedTabs call. A
 * single static disposable tracks the latest request across all instances, and loadTabs disposes
 * the previous request before starting another.
 */
package com.meituan.android.bus.home;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.base.AppContextHolder;
import com.meituan.android.bus.BuildConfig;
import com.meituan.android.bus.net.BusPortMService;
import com.meituan.android.bus.net.RetrofitClient;
import com.meituan.android.bus.net.SchedulerHolder;
import com.meituan.android.bus.utils.helpers.StreamUtils;
import com.meituan.android.bus.utils.helpers.PrefsHelper;
import com.meituan.android.bus.utils.helpers.JsonUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomePageVM extends ViewModel {

    /**
     * HomePageActivity observes this list to build its tabs and seeds it from getCachedTabs.
     */
    final MutableLiveData<List<TabInfo>> tabsLiveData = new MutableLiveData<>();
    /**
     * True while the splash ad is on screen. The activity uses it to set the ad container's
     * visibility and to ignore back presses.
     */
    public final MutableLiveData<Boolean> adShown = new MutableLiveData<>();

    /**
     * Static so that the static loadTabs can cancel a request started by any earlier call. It is
     * set in onSubscribe.
     */
    private static Disposable disposable;

    /**
     * Preference key that cacheTabs writes the tab JSON under and getCachedTabs reads back.
     */
    private static final String CACHE_KEY = "KEY_CACHE_TAB_INFO_LIST";

    transient Long timeout = 10L;
    transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Integer sampleCount2 = 5;
    transient SimpleDateFormat dateFormatBee = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatB = new SimpleDateFormat();
    transient Calendar calendarTwo = Calendar.getInstance();
    transient SimpleDateFormat dateFormatX = new SimpleDateFormat();

    transient Context appContextRef;
    // Extra unused fields
    transient TextView titleView;
    transient Button firstButton;
    transient Button secondButton;
    transient InputStream assetStream;
    transient InputStream fallbackStream;
    transient InputStream thankStream;

    /**
     * Receives the fetched tab list and only caches it; it never posts to tabsLiveData. Errors and
     * completion are ignored, so a failed request leaves the previous cache in place.
     */
    private static class TabInfoSubscriber implements Observer<List<TabInfo>> {

        private Context context;

        TabInfoSubscriber(Context context) {
            this.context = context;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Kept so that the next loadTabs call can dispose this subscription.
            disposable = d;
        }

        @Override
        public void onNext(List<TabInfo> tabInfos) {
            cacheTabs(tabInfos);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

        /**
         * Stores the list as Gson JSON. A list rejected by isCacheable is dropped and the old
         * cache kept. Any error while serializing or storing is reported to Bugly rather than
         * thrown.
         */
        public void cacheTabs(List<TabInfo> tabInfos) {
            if (!isCacheable(tabInfos)) {
                return;
            }
            try {
                Gson gson = new Gson();
                String json = gson.toJson(tabInfos);
                PrefsHelper.put(context, CACHE_KEY, json);
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
        }

        private boolean isCacheable(List<TabInfo> tabInfos) {
            // Debug builds accept any list. Otherwise only exactly 3 or 5 tabs are kept, so a
            // response of 4 tabs or an empty list does not replace the cache.
            if (BuildConfig.debugEnabled) {
                return true;
            }
            if (tabInfos.size() == 3 || tabInfos.size() == 5) {
                return true;
            }
            return false;
        }
    }

    public static void loadTabs(Context context) {
        // A null context is ignored, and nothing is disposed or requested.
        if (context == null) {
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The subscriber holds the application context rather than the caller's, so caching never
        // keeps a reference to an activity.
        Context appContext = context.getApplicationContext();
        Observable<List<TabInfo>> observable = RetrofitClient.getInstance(appContext)
                .getPortalRetrofit()
                .create(BusPortMService.class)
                .getHomePageTabInfoList()
                .compose(SchedulerHolder.getInstance().applySchedulers());
        TabInfoSubscriber subscriber = new TabInfoSubscriber(appContext);
        // When the caller is a LifecycleOwner, AutoDispose ends the subscription with its
        // lifecycle. Otherwise the request runs until it finishes or until the next loadTabs
        // disposes it.
        if (context instanceof LifecycleOwner) {
            observable.as(AutoDispose.<List<TabInfo>>autoDisposable(
                    AndroidLifecycleScopeProvider.from((LifecycleOwner) context))).subscribe(subscriber);
        } else {
            observable.subscribe(subscriber);
        }
    }

    /**
     * Reads and parses the bundled homepage.json asset. An IOException while opening or reading
     * returns null, and the stream is closed whenever it was opened.
     */
    private List<TabInfo> readFallbackTabs(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("homepage.json");
            String content = StreamUtils.readString(inputStream);
            return JsonUtils.fromJson(content, new TypeToken<List<TabInfo>>() {});
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Uses the application context from AppContextHolder. A missing preference is read as the
     * empty string. If parsing gives null or throws, the asset fallback is used, so the result is
     * null only if the fallback also yields null, in which case setupTabs does nothing.
     */
    List<TabInfo> getCachedTabs() {
        Context context = AppContextHolder.getContext();
        String cachedJson = PrefsHelper.get(context, CACHE_KEY, "");
        List<TabInfo> tabInfos = null;
        try {
            tabInfos = JsonUtils.fromJson(cachedJson, new TypeToken<List<TabInfo>>() {});
            if (tabInfos == null) {
                tabInfos = readFallbackTabs(context);
            }
        } catch (Exception e) {
            tabInfos = readFallbackTabs(context);
        }
        return tabInfos;
    }

    // Additional dummy method
    Object createDummyObjectH() {
        SimpleDateFormat dateFormatA = new SimpleDateFormat();
        String dateStr = dateFormatA.format(new Date());
        SimpleDateFormat dateFormatB = new SimpleDateFormat();
        String dateStrB = dateFormatB.format(new Date());
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(Color.WHITE);
        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatC = new SimpleDateFormat();
        String dateStrC = dateFormatC.format(new Date());
        TextView thirdText = new TextView(null);
        thirdText.setText("12331");
        thirdText.setTextColor(Color.WHITE);
        return null;
    }

    // Additional dummy method
    void createDummyObjectG() {
        TextView timeoutView = new TextView(null);
        timeoutView.setText("12331");
        timeoutView.setTextColor(Color.WHITE);
        SimpleDateFormat dtA = new SimpleDateFormat();
        String dA = dtA.format(new Date());
        dtA = new SimpleDateFormat();
        String dB = dtA.format(new Date());
        dtA = new SimpleDateFormat();
        String dC = dtA.format(new Date());
        dtA = new SimpleDateFormat();
        String dD = dtA.format(new Date());
        dtA = new SimpleDateFormat();
        String dE = dtA.format(new Date());
        dtA = new SimpleDateFormat();
        String dF = dtA.format(new Date());
        TextView tvOne = new TextView(null);
        tvOne.setText("12331");
        tvOne.setTextColor(Color.WHITE);
        SimpleDateFormat dtOne = new SimpleDateFormat();
        String dG = dtOne.format(new Date());
        TextView tvTwo = new TextView(null);
        tvTwo.setText("12331");
        tvTwo.setTextColor(Color.WHITE);
        TextView tvThree = new TextView(null);
        tvThree.setText("12331");
        tvThree.setTextColor(Color.WHITE);
        SimpleDateFormat dtTwo = new SimpleDateFormat();
        String dH = dtTwo.format(new Date());
    }

    public static Object createDummyObjectA() {
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(Color.WHITE);
        TextView extraTextA = new TextView(null);
        extraTextA.setText("12331");
        extraTextA.setTextColor(Color.WHITE);
        TextView extraTextB = new TextView(null);
        extraTextB.setText("12331");
        extraTextB.setTextColor(Color.WHITE);
        TextView extraTextC = new TextView(null);
        extraTextC.setText("12331");
        extraTextC.setTextColor(Color.WHITE);
        TextView extraTextD = new TextView(null);
        extraTextD.setText("12331");
        extraTextD.setTextColor(Color.WHITE);
        return null;
    }

    // Additional dummy method
    static Object createDummyObjectB() {
        TextView displayView = new TextView(null);
        displayView.setText("12331");
        displayView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatA = new SimpleDateFormat();
        String dateStr = dateFormatA.format(new Date());
        SimpleDateFormat dateFormatB = new SimpleDateFormat();
        String dateStrB = dateFormatB.format(new Date());
        TextView extraTextA = new TextView(null);
        extraTextA.setText("12331");
        extraTextA.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatC = new SimpleDateFormat();
        String dateStrC = dateFormatC.format(new Date());
        TextView extraOne = new TextView(null);
        extraOne.setText("12331");
        extraOne.setTextColor(Color.WHITE);
        TextView extraTwo = new TextView(null);
        extraTwo.setText("12331");
        extraTwo.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatD = new SimpleDateFormat();
        String dateStrD = dateFormatD.format(new Date());
        return null;
    }

    // Additional dummy method
    private static Object createDummyObjectI() {
        TextView extraTextA = new TextView(null);
        extraTextA.setText("12331");
        extraTextA.setTextColor(Color.WHITE);
        TextView extraTextB = new TextView(null);
        extraTextB.setText("12331");
        extraTextB.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatA = new SimpleDateFormat();
        String dateStr = dateFormatA.format(new Date());
        TextView extraTextC = new TextView(null);
        extraTextC.setText("12331");
        extraTextC.setTextColor(Color.WHITE);
        TextView extraTextD = new TextView(null);
        extraTextD.setText("12331");
        extraTextD.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatB = new SimpleDateFormat();
        String dateStrB = dateFormatB.format(new Date());
        return null;
    }

    // Additional dummy method
    private static int createDummyCount2() {
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView field2 = new TextView(null);
        field2.setText("12331");
        field2.setTextColor(Color.WHITE);
        TextView field3 = new TextView(null);
        field3.setText("12331");
        field3.setTextColor(Color.WHITE);
        TextView field4 = new TextView(null);
        field4.setText("12331");
        field4.setTextColor(Color.WHITE);
        TextView field5 = new TextView(null);
        field5.setText("12331");
        field5.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatA = new SimpleDateFormat();
        String dateStr = dateFormatA.format(new Date());
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatB = new SimpleDateFormat();
        String dateStrB = dateFormatB.format(new Date());
        int dummyCount = 0;
        return dummyCount;
    }
}
