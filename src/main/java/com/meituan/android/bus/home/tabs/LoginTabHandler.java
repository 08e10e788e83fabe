/*
 * A link in the tab handler chain that stops a tab which needs login until the user has agreed to
 * the user agreement. When agreement is missing it shows the agreement dialog and forwards to the
 * next handler only from the onAgree callback; otherwise it forwards at once. The helper methods
 * below it only build detached TextViews and format dates.
 */
package com.meituan.android.bus.home.tabs;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 登录检查Tab处理器
 * 检查用户是否需要登录，并弹出同意对话框
 */
public class LoginTabHandler extends TabHandler {
    /**
     * Given at construction and used only to show the agreement dialog.
     */
    private FragmentManager fragmentManager;
    /**
     * Nothing in this class reads or assigns these fields.
     */
    transient Context context;
    transient Context appContext;
    transient Activity activity;
    transient Integer pageCount = 5;
    transient Integer pageSize = 5;
    transient Long timeoutMs = 10L;

    public LoginTabHandler(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void handle(TabInfo tabInfo, int position, View view) {
        // Read fresh on every tap, so an agreement given earlier lets later taps pass straight
        // through.
        boolean userAgreed = UserAgreementDialog.hasAgreed();

        // needLogin() is consulted only when agreement is missing; a tab with no login need always
        // goes on to the next handler.
        if (!userAgreed && tabInfo.needLogin()) {
            try {
                // The dialog is built from the tapped view's own context.
                UserAgreementDialog dialog = UserAgreementDialog.newInstance(view.getContext());
                dialog.setCallback(new UserAgreementDialog.PermissionCallback() {
                    @Override
                    public void onAgree() {
                        // A null next ends the chain, so agreeing then does nothing more.
                        if (next != null) {
                            next.handle(tabInfo, position, view);
                        }
                    }

                    // Empty, so declining leaves the tap unhandled and the chain stops here.
                    @Override
                    public void onDisagree() {
                    }
                });
                dialog.show(fragmentManager, "UserAgreementDialog");

            } catch (Exception e) {
                Log.e("LoginTabHandler", "Failed to show user agreement dialog", e);

            }
            // Returning here keeps the tap from reaching the next handler before the user answers
            // the dialog.
            return;
        }

        if (next != null) {
            next.handle(tabInfo, position, view);
        }
    }

    /**
     * Always returns null.
     */
    private static Object buildHolder() {
        Object resultVar = null;
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        return resultVar;
    }

    private void reset() {
    }

    /**
     * Always returns null; its three TextViews are local and dropped on return.
     */
    private static Object buildTabs() {
        Object resultVar = null;
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return resultVar;
    }

    /**
     * Always returns 0.
     */
    static int computeCode() {
        int resultVar = 0;
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        return resultVar;
    }

    void clearState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }
}
