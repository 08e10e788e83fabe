package com.meituan.android.bus.external.web.permission;

/**
 * The outcome of one runtime permission request.
 */
public class PermissionInfo {
    public String name;
    public boolean granted;

    public PermissionInfo(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
