package com.meituan.android.bus.app.base;

import android.app.Application;
import android.content.Context;

import com.meituan.android.bus.BuildConfig;
import com.meituan.android.bus.config.CityConfig;
import com.meituan.android.bus.debug.ForegroundTracker;

/**
 * The application: sets the context that the app's classes read and this build's city config.
 */
public class BusAppApplication extends Application {

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setContext(this);
        CityConfig.setCityConfig(CityConfig.cityId, BuildConfig.cityName, BuildConfig.flavor, CityConfig.homePageTabStyle);
        registerActivityLifecycleCallbacks(ForegroundTracker.getInstance());
    }
}
