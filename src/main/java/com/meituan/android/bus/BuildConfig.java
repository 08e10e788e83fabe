package com.meituan.android.bus;

public final class BuildConfig {
    public static final String applicationId = "com.meituan.android.bus.yinchuan";
    public static final String buildType = "release";
    public static final String flavor = "yinchuan";
    public static final int versionCode = 100000100;
    public static final String versionName = "1.0.1";

    public static final int buildFlavorId = 2;
    public static final String cityName = "银川";

    public static final String commitHash = "c4a7be0730";
    public static final int buildNumber = 382;

    public static final boolean logEnabled = false;
    public static final boolean debugEnabled = false;
}
