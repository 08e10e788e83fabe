package com.meituan.android.bus.utils.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Bundled drawables by resource id.
 */
public final class ResourceDrawables {

    private ResourceDrawables() {
    }

    /** The drawable for resId, or null for id 0 (no resource). */
    public static Drawable getDrawable(Context context, int resId) {
        if (resId == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, resId);
    }
}
