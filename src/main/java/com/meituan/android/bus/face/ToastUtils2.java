/*
 * Shows a short toast with the given text; any exception from creating or showing it is silently
 * dropped.
 */
package com.meituan.android.bus.face;

import android.content.Context;
import android.widget.Toast;

final class ToastUtils2 {
    static void showToast(Context context, String text) {
        try {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText(text);
            toast.show();
        } catch (Exception e) {}
    }
}
