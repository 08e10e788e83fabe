/*
 * Callback interface whose single method receives the new on/off state.
 */
package com.meituan.android.bus.debug;

public interface ToggleListener {
    void onToggle(boolean enabled);
}
