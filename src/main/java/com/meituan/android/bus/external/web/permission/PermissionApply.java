/*
 * Builds one PermissionInfo per requested name, in input order, from the current grant state. If
 * every permission is already granted, the callback runs at once on the calling thread. Otherwise
 * a RequestFragment is attached synchronously and asks for the whole list. When the answer comes,
 * the fragment rebuilds the list from the system's results, removes itself and calls the callback
 * once.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests runtime permissions. Permissions already granted are answered at once;
 * otherwise a headless fragment asks the user and hands the answer to the callback.
 */
public class PermissionApply {

    /**
     * Tag under which each request's fragment is added; every call that needs the user adds a new
     * fragment.
     */
    private static final String FRAGMENT_TAG = "bus_permission_apply";
    /**
     * RequestFragment ignores results that carry any other request code.
     */
    private static final int REQUEST_CODE = 0x77;

    private PermissionApply() {
    }

    /**
     * PermissionChecker also reports app-op denials; anything other than PERMISSION_GRANTED gives
     * false.
     */
    public static boolean checkPermission(Context context, String permission) {
        return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * An empty list leaves allGranted true and answers with an empty list at once. When any
     * permission is missing, the whole list goes to the system request, granted ones included.
     */
    public static void applyPermission(FragmentActivity activity, List<String> permissions, PermissionCallBack callBack) {
        List<PermissionInfo> infos = new ArrayList<>();
        boolean allGranted = true;
        for (String permission : permissions) {
            boolean granted = checkPermission(activity, permission);
            allGranted &= granted;
            infos.add(new PermissionInfo(permission, granted));
        }
        if (allGranted) {
            callBack.onRequestPermissionsResult(infos);
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.callBack = callBack;
        fragment.asked = permissions.toArray(new String[0]);
        // commitNow attaches the fragment before the next line, because requestPermissions on a
        // fragment that is not attached throws IllegalStateException.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(fragment.asked, REQUEST_CODE);
    }

    /**
     * Headless fragment that owns one request and removes itself once answered.
     */
    public static class RequestFragment extends Fragment {
        PermissionCallBack callBack;
        String[] asked;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keeps callBack and asked, which are not saved to a bundle, across a configuration
            // change while the dialog is showing.
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An interrupted request is answered with empty arrays: each asked permission counts as not granted.
            String[] names = permissions.length == 0 ? asked : permissions;
            List<PermissionInfo> infos = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                // The index check covers grantResults shorter than names; for example, asked
                // {CAMERA, LOCATION} with empty results gives two entries, both false.
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                infos.add(new PermissionInfo(names[i], granted));
            }
            // getFragmentManager is null once the fragment is detached, and removal is skipped
            // then.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (callBack != null) {
                callBack.onRequestPermissionsResult(infos);
                // Cleared so that a repeated delivery cannot call the caller a second time.
                callBack = null;
            }
        }
    }
}
