package com.meituan.android.bus;

/**
 * Android permission names used by the application.
 */
public final class AppManifest {
  /**
   * Holds platform permission name strings, spelled exactly as the system checks them.
   */
  public static final class Permissions {
    public static final String ACCESS_WIFI_STATE = "android.permission.ACCESS_WIFI_STATE";

    public static final String INTERNET = "android.permission.INTERNET";
  }
}
