/*
 * Registers a LoginResultReceiver, built with this activity, for the in-process local broadcast
 * action "tychebus:loginResult" once super.onCreate has run, and unregisters it in onDestroy;
 * subclasses inherit both steps.
 */
package com.meituan.android.bus.external.web.handler.placeholder;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.android.bus.external.web.WebActivity;

public abstract class LoginWebActivity extends WebActivity {

    /**
     * Kept so onDestroy can pass the very instance that was registered; unregistering a different
     * object would leave this one registered.
     */
    private LoginResultReceiver receiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerLoginReceiver();
    }

    private void registerLoginReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("tychebus:loginResult");
        receiver = new LoginResultReceiver(this);
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(receiver);
    }
}
