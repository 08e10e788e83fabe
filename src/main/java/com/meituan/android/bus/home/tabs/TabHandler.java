/*
 * Base of a singly linked handler chain: each subclass's handle decides whether to pass the tab
 * tap on to next, which setNext wires; a null next ends it.
 */
package com.meituan.android.bus.home.tabs;

import android.view.View;

import com.meituan.android.bus.home.TabInfo;

/**
 * Tab 处理器抽象类 - 简易责任链模式实现
 */
public abstract class TabHandler {

    protected TabHandler next;


    public abstract void handle(TabInfo tabInfo, int position, View view);

    public TabHandler getNext() {
        return next;
    }

    /**
     * 设置下一个处理器
     *
     * @param handler 下一个处理器
     */
    public void setNext(TabHandler handler) {
        this.next = handler;
    }
}
