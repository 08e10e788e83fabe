package com.meituan.android.bus.external.web;

/**
 * Basic information about this app's build.
 */
public final class BuildConfig {

    public static final String packageName = "com.meituan.android.bus.external.web";

    public static final String flavorName = "app";

    public static final String buildType = "release";

    public static final String appName = "TycheBus";

    public static final String versionName = "2.0.8";

    public static final int versionCode = 10;

    public static final boolean isDebug = false;

    public static final boolean isStaging = false;
}
