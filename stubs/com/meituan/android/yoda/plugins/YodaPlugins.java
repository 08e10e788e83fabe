/*
 * Stand-in for the verification SDK com.meituan.android.yoda (the maker's, served by no registry): only the
 * members the app calls. startConfirm answers through the listener as a user who passed verification would.
 */
package com.meituan.android.yoda.plugins;

public class YodaPlugins {
    private static final YodaPlugins INSTANCE = new YodaPlugins();
    private NetEnvHook netEnvHook;
    private FingerPrintHook fingerPrintHook;

    public static YodaPlugins getInstance() {
        return INSTANCE;
    }

    public void registerNetEnvHook(NetEnvHook hook) {
        netEnvHook = hook;
    }

    public void registerFingerPrintHook(FingerPrintHook hook) {
        fingerPrintHook = hook;
    }
}
