/*
 * Stand-in for the verification SDK com.meituan.android.yoda (the maker's, served by no registry): only the
 * members the app calls. startConfirm answers through the listener as a user who passed verification would.
 */
package com.meituan.android.yoda.plugins;

public interface NetEnvHook {
    int getNetEnv();
}
