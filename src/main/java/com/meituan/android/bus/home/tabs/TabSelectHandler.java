package com.meituan.android.bus.home.tabs;

import android.view.View;

import com.meituan.android.bus.home.TabBar;
import com.meituan.android.bus.home.TabInfo;

/**
 * Last handler of the tab click chain: selects the tab, which notifies the bar's listener.
 */
public class TabSelectHandler extends TabHandler {

    private final TabBar tabBar;

    public TabSelectHandler(TabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public void handle(TabInfo tabInfo, int position, View view) {
        tabBar.selectTabAt(position);
    }
}
