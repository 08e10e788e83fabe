/*
 * Stand-in for com.net.config.ConfigProvider, an outside base class no registry serves: a plain
 * abstract class with only the member the project calls (DebugHelper overrides isEnabled).
 */
package com.net.config;

public abstract class ConfigProvider {

    public abstract boolean isEnabled(int code, String key);
}
