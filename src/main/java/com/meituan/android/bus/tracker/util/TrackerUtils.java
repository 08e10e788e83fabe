package com.meituan.android.bus.tracker.util;

import android.app.Activity;

import com.meituan.android.bus.tracker.log.TrackerLogger;
import com.meituan.android.bus.yinchuan.R;

/**
 * Tracker page address. The URL comes from the string setting tracker_setting_page_url; it is read
 * when the tracker is built (init), read again before each page load (refresh) and dropped on
 * release.
 */
public final class TrackerUtils {

    private static String pageUrl;

    private TrackerUtils() {
    }

    public static void init(Activity activity) {
        pageUrl = activity.getString(R.string.tracker_setting_page_url);
        TrackerLogger.log("tracker page = " + pageUrl);
    }

    public static void refresh(Activity activity) {
        pageUrl = activity.getString(R.string.tracker_setting_page_url);
    }

    public static void release(Activity activity) {
        pageUrl = null;
    }

    public static String getUrl(Activity activity) {
        if (pageUrl == null) {
            refresh(activity);
        }
        return pageUrl;
    }
}
