/*
 * Builds one Retrofit per process, lazily and under double-checked locking, on an OkHttp client
 * whose only interceptor rewrites request URLs by the debug mappings. Both getters return that
 * same Retrofit, so the ad and portal services share the base URL, the Gson converter, the RxJava2
 * adapter and the interceptor. The mappings are read again from prefs on every request, so a
 * change made in the debug screen applies to the next call without rebuilding the client.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.base.AppContextHolder;
import com.meituan.android.bus.config.CityConfig;
import com.meituan.android.bus.debug.urlmap.UrlMapItem;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.utils.helpers.JsonUtils;
import com.meituan.android.bus.utils.helpers.PrefsHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit instance, on the app's host (CityConfig.BASE_URL), for the ad API ({@link #getRetrofit()}) and the
 * portal (tab list, agreement text; {@link #getPortalRetrofit()}); the URL mappings selected in the debug screen
 * (UrlMappingActivity.SELECTED_KEY) are applied to every request.
 */
public final class RetrofitClient {

    /**
     * Volatile so that a thread passing the first unlocked check in getInstance sees a fully built
     * instance.
     */
    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UrlMappingInterceptor())
                .build();
        // The trailing slash is needed because Retrofit rejects a base URL without one; relative
        // paths such as the ad path are resolved against it.
        retrofit = new Retrofit.Builder()
                .baseUrl(CityConfig.BASE_URL + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    // Only the first caller's context is used; later calls get the existing
                    // instance whatever context they pass.
                    instance = new RetrofitClient(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** The ad API. */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /** The portal API. */
    public Retrofit getPortalRetrofit() {
        // Same object as getRetrofit, so portal and ad services come from one Retrofit.
        return retrofit;
    }

    /** Rewrites a request URL that starts with a selected mapping's "before" to start with its "after". */
    static final class UrlMappingInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            for (UrlMapItem item : selectedMappings()) {
                // Only the first matching mapping applies. With before "X/" and after "Y/z/", the
                // URL "X/ad/v1" becomes "Y/z/ad/v1". An empty before is skipped, since it would
                // match every URL.
                if (item != null && !TextUtils.isEmpty(item.before) && item.after != null && url.startsWith(item.before)) {
                    request = request.newBuilder().url(item.after + url.substring(item.before.length())).build();
                    break;
                }
            }
            return chain.proceed(request);
        }

        private static List<UrlMapItem> selectedMappings() {
            Context context = AppContextHolder.getContext();
            String json = context == null ? "" : PrefsHelper.get(context, UrlMappingActivity.SELECTED_KEY, "");
            List<UrlMapItem> items = null;
            try {
                // A parse failure is printed and treated as no mappings, so a bad pref value does
                // not stop the request from going out.
                items = JsonUtils.fromJson(json, new TypeToken<List<UrlMapItem>>() {});
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null result from parsing is also turned into an empty list, so the loop in
            // intercept never sees null.
            return items == null ? java.util.Collections.<UrlMapItem>emptyList() : items;
        }
    }
}
