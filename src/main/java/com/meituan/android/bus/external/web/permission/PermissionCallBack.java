package com.meituan.android.bus.external.web.permission;

import java.util.List;

/**
 * Receives one {@link PermissionInfo} per requested permission.
 */
public interface PermissionCallBack {
    void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList);
}
