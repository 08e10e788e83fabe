package com.meituan.android.bus.app.base;

import android.content.Context;

/**
 * Holds the application context, set once by {@link BusAppApplication} when the process starts.
 */
public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    static void setContext(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
