package com.meituan.android.bus.face.cardchoose;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Holds who starts the capture screen: a fragment when one is held, else the activity. Both
 * references are always set; an unused one is empty.
 */
public final class CameraLauncher {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public CameraLauncher(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(null);
    }
}
