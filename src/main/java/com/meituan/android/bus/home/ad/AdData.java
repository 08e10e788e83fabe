package com.meituan.android.bus.home.ad;

/**
 * One splash ad as the ad API sends it and as it is kept in prefs "adData" (Gson).
 */
public class AdData {
    private String title;
    private String imageUrl;
    /** Seconds the ad stays up. */
    private int skipTime;
    /** Whether the skip label is shown. */
    private boolean canSkip;
    /** Page opened when the ad is tapped. */
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public boolean isCanSkip() {
        return canSkip;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
