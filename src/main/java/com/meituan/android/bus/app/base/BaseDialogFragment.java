/*
 * Prepares the dialog window for every subclass. The dialog is built without a title. Each time
 * the fragment starts, its window gets a transparent background, a wrap-content height, and the
 * width and gravity read from the arguments.
 */
package com.meituan.android.bus.app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: the window is sized and placed from the arguments "width" (px; absent = wrap content)
 * and "gravity" (absent = centre).
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here, before the dialog's content is set, because a window feature can no
        // longer be requested once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With no dialog or no window there is nothing to size, so the method returns right after
        // super.onStart.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        Bundle args = getArguments();
        int width = args == null ? ViewGroup.LayoutParams.WRAP_CONTENT
                : args.getInt("width", ViewGroup.LayoutParams.WRAP_CONTENT);
        int gravity = args == null ? Gravity.CENTER : args.getInt("gravity", Gravity.CENTER);
        // Replaces the default window background, so only the content view's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        // Height always wraps the content; for example, arguments {width: 600} give a window 600
        // px wide, centred.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
    }
}
