package com.meituan.android.bus.app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: calls {@link #onInitialize()} once the activity is created.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitialize();
    }

    /**
     * Hook for subclasses, called at the end of {@link #onCreate(Bundle)}.
     */
    protected void onInitialize() {
    }
}
