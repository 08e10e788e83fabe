package com.meituan.android.bus.home.tabs;

import android.view.View;

import com.meituan.android.bus.home.TabInfo;

/**
 * First handler of the tab click chain: passes every click on.
 */
public class DefaultTabHandler extends TabHandler {

    @Override
    public void handle(TabInfo tabInfo, int position, View view) {
        if (next != null) {
            next.handle(tabInfo, position, view);
        }
    }
}
