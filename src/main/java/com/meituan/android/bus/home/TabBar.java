/*
 * Builds and runs a bottom tab bar inside a ViewGroup container. addTab inflates one item per
 * TabInfo, binds its white background, text colours and a state-based icon (local resource first,
 * then remote Glide images), and routes clicks through a DefaultTabHandler → LoginTabHandler →
 * TabSelectHandler chain. selectTab records the choice in the child view's selected flag, in
 * TabInfo.selected and in selectedTabId, and a click on the tab already named by selectedTabId
 * bypasses the chain. Other code can switch tabs through a local broadcast carrying a JSON id,
 * which TabChangeReceiver maps to a list position. Tabs must be added in list order, because child
 * i of the container is read as tabs.get(i).
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.meituan.android.bus.config.CityConfig;
import com.meituan.android.bus.debug.DebugActivity;
import com.meituan.android.bus.external.web.utils.StatusBarHelper;
import com.meituan.android.bus.home.tabs.DefaultTabHandler;
import com.meituan.android.bus.home.tabs.LoginTabHandler;
import com.meituan.android.bus.home.tabs.TabHandler;
import com.meituan.android.bus.home.tabs.TabSelectHandler;
import com.meituan.android.bus.utils.drawable.ResourceDrawables;
import com.meituan.android.bus.utils.image.target.DrawableTarget;
import com.meituan.android.bus.yinchuan.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TabBar {
    transient Button button;
    transient Activity activity;
    transient Button extraButton;
    transient Button moreButton;
    transient Activity hostActivity;
    transient TextView label;
    transient Button closeButton;
    transient Button confirmButton;
    transient Context appContext;
    transient InputStream inputStream;
    transient Context baseContext;
    transient Context hostContext;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer count = 5;
    transient Long delay = 10L;
    transient Long timeout = 10L;
    transient Long interval = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer limit = 5;
    transient Integer retryCount = 5;
    transient Long duration = 10L;
    private View tabContainer;
    private Context context;
    private List<TabInfo> tabs;
    private TabChangeReceiver tabReceiver;
    private TabHandler handlerChain;
    private TabSelectListener tabSelectListener;
    /**
     * Tab id → drawable resource id; filled in initIconMaps and read once per tab in bindTab.
     */
    private Map<String, Integer> inactiveIcons;
    private Map<String, Integer> activeIcons;
    /**
     * Id of the last tab passed to selectTab; null until the first selection.
     */
    private String selectedTabId;

    TabBar(View tabContainer, List<TabInfo> tabs, FragmentManager fragmentManager) {
        this.tabContainer = tabContainer;
        this.context = tabContainer.getContext();
        // ArrayList's copy constructor makes a shallow copy, so later adds or removes in the
        // caller's list cannot shift the positions that clicks, selection and the receiver rely
        // on.
        this.tabs = new ArrayList<>(tabs);
        this.tabReceiver = new TabChangeReceiver();
        // Registering here keeps this TabBar registered with LocalBroadcastManager until
        // unregisterTabReceiver is called. context must already be set, which is why this follows
        // the assignment above.
        this.tabReceiver.registerTabReceiver();
        // The icon maps must exist before any addTab call, because bindTab reads them.
        initIconMaps();
        setupHandlerChain(fragmentManager);
    }

    private static void fillLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        // As an ARGB int, -1 is opaque white (0xFFFFFFFF).
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static Object createLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object createDatedLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object formatDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    private Object createLabelGroup() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }

    static Object createLabelRow() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static int countLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private void createLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    private void createLabelPair() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    public static void showLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    private Object formatDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int formatDatesAndLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    int labelIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private void initIconMaps() {
        inactiveIcons = new HashMap<>();
        activeIcons = new HashMap<>();

        // The alternate style maps only HOME_PAGE and USER_CENTER. Any other tab id has no entry,
        // so bindTab uses resource id 0 for it and relies on the remote Glide images.
        if (CityConfig.isAlternateTabStyle()) {
            inactiveIcons.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home1);
            activeIcons.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home_active1);
            inactiveIcons.put(TabInfo.USER_CENTER, R.drawable.bus_ic_user1);
            activeIcons.put(TabInfo.USER_CENTER, R.drawable.bus_ic_user_active1);
        } else {
            inactiveIcons.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home);
            inactiveIcons.put(TabInfo.SCAN_QR_CODE, R.drawable.bus_ic_take_bus);
            inactiveIcons.put(TabInfo.CUSTOM_BUS, R.drawable.bus_ic_custom_bus);
            inactiveIcons.put(TabInfo.REAL_BUS, R.drawable.bus_ic_real_time_bus);
            inactiveIcons.put(TabInfo.USER_CENTER, R.drawable.bus_ic_user);
            activeIcons.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home_active);
            activeIcons.put(TabInfo.SCAN_QR_CODE, R.drawable.bus_ic_take_bus_active);
            activeIcons.put(TabInfo.CUSTOM_BUS, R.drawable.bus_ic_custom_bus_active);
            activeIcons.put(TabInfo.REAL_BUS, R.drawable.bus_ic_real_time_bus_active);
            activeIcons.put(TabInfo.USER_CENTER, R.drawable.bus_ic_user_active);
        }
    }

    /**
     * Chain order is DefaultTabHandler, then LoginTabHandler, then TabSelectHandler.
     * onTabClicked enters at handlerChain, so every click starts at DefaultTabHandler.
     */
    private void setupHandlerChain(FragmentManager fragmentManager) {
        handlerChain = new DefaultTabHandler();
        TabHandler loginHandler = new LoginTabHandler(fragmentManager);
        handlerChain.setNext(loginHandler);
        TabHandler selectHandler = new TabSelectHandler(this);
        loginHandler.setNext(selectHandler);
    }

    void unregisterTabReceiver() {
        // LocalBroadcastManager.getInstance keys on the application context, so the container's
        // context reaches the same instance registerTabReceiver used. A null container or context
        // skips unregistering instead of throwing.
        if (tabContainer != null && tabContainer.getContext() != null) {
            LocalBroadcastManager.getInstance(tabContainer.getContext()).unregisterReceiver(tabReceiver);
        }
    }

    void setTabListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    void addTab(final TabInfo tab, final int index) {
        // Inflated with a null parent, so the item has no params from the container; bindTab and
        // styleTabView set LinearLayout params afterwards.
        View tabView = View.inflate(tabContainer.getContext(), R.layout.bus_home_tab_item, null);
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tab and index are captured when the tab is added, so a click always reports the
                // position given to addTab and never recomputes it.
                onTabClicked(v, tab, index);
            }
        });
        ((ViewGroup) tabContainer).addView(tabView);
        bindTab(tabView, tab, index);
        // Restyling runs after bindTab because styleTabView replaces the background and layout
        // params that bindTab has just set.
        if (isSpecialTab(index)) {
            styleTabView(tabView);
        }
        // Each tab starts unselected; selection comes later from setCurrentTab or the handler
        // chain.
        tabView.setSelected(false);
    }

    private void onTabClicked(View view, TabInfo tab, int index) {
        // TextUtils.equals treats two nulls as equal, so before any selection a tab with a null id
        // counts as selected. A repeat click only calls DebugActivity.launchIfTest; every other
        // click enters the chain at DefaultTabHandler.
        if (TextUtils.equals(selectedTabId, tab.id)) {
            DebugActivity.launchIfTest(context);
        } else {
            handlerChain.handle(tab, index, view);
        }
    }

    private boolean isSpecialTab(int index) {
        // Under TAB_STYLE_ONE no tab is special. Otherwise only the middle tab is: index 1 of 3
        // tabs or index 2 of 5. A bar of 4 tabs, for example, has no special tab.
        if (CityConfig.homePageTabStyle == CityConfig.TAB_STYLE_ONE) {
            return false;
        } else {
            if (tabs.size() == 3) {
                return index == 1;
            } else if (tabs.size() == 5) {
                return index == 2;
            }
        }
        return false;
    }

    public void selectTabAt(int index) {
        // The receiver uses this path too, so switches from a broadcast notify the listener just
        // as direct calls do.
        setCurrentTab(index, true);
    }

    public void setCurrentTab(int index, boolean notify) {
        // The listener hears of the new tab before any view changes, and only when notify is true.
        // index must be within tabs, or tabs.get throws IndexOutOfBoundsException.
        if (tabSelectListener != null && notify) {
            tabSelectListener.onTabSelected(tabs.get(index), index);
        }
        selectTab(tabs.get(index));
    }

    private int indexOfTab(TabInfo tab) {
        for (int i = 0; i < tabs.size(); ++i) {
            if (tab.equals(tabs.get(i))) {
                return i;
            }
        }
        // A tab not found by TabInfo.equals maps to 0, so selection and icon styling then act on
        // the first tab.
        return 0;
    }

    private void selectTab(TabInfo tab) {
        ViewGroup tabBar = (ViewGroup) tabContainer;
        // Pairs child i with tabs.get(i), so the container must hold only the tab views, in list
        // order, and no more children than there are tabs.
        for (int i = 0; i < tabBar.getChildCount(); ++i) {
            if (tabs.get(i).selected) {
                tabBar.getChildAt(i).setSelected(false);
            }
        }
        // A String switch compares with equals, so tab.id must be non-null here or the switch
        // throws NullPointerException.
        switch (tab.id) {
            case TabInfo.REAL_BUS:
            case TabInfo.CUSTOM_BUS:
            case TabInfo.USER_CENTER:
                // context is cast to Activity, so the container must be inflated from an Activity.
                // REAL_BUS, CUSTOM_BUS and USER_CENTER take dark mode; every other id takes light
                // mode.
                StatusBarHelper.setDarkMode((Activity) context);
                break;
            default:
                StatusBarHelper.setLightMode((Activity) context);
                break;
        }
        tabBar.getChildAt(indexOfTab(tab)).setSelected(true);
        tab.selected = true;
        // Recorded so that onTabClicked can recognise a repeat click on this tab.
        selectedTabId = tab.id;
    }

    private void bindTab(View tabView, TabInfo tab, int index) {
        tabView.setBackgroundColor(Color.WHITE);
        // Width 0 with weight 1 splits the row equally in a horizontal LinearLayout; with 5 tabs,
        // each takes a fifth of the width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, tabView.getContext().getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab));
        layoutParams.weight = 1;
        tabView.setLayoutParams(layoutParams);
        final ImageView icon = tabView.findViewById(android.support.coreui.R.id.icon);
        // The lookup runs twice so that a missing entry becomes resource id 0 without unboxing a
        // null Integer.
        int defaultIcon = inactiveIcons.get(tab.id) == null ? 0 : inactiveIcons.get(tab.id);
        int defaultIconSelected = activeIcons.get(tab.id) == null ? 0 : activeIcons.get(tab.id);
        // Local icons go on first, so the tab has an image while the remote ones load.
        icon.setImageDrawable(createIconSelector(tab, ResourceDrawables.getDrawable(context, defaultIcon),
                ResourceDrawables.getDrawable(context, defaultIconSelected)));
        // icons[0] holds the loaded normal image and icons[1] the active one. Both callbacks share
        // this array, so whichever finishes second builds a selector from both remote images.
        final Drawable[] icons = new Drawable[]{null, null};
        RequestBuilder<Drawable> normalRequest = Glide.with(context).load(tab.normalIcon);
        RequestBuilder<Drawable> activeRequest = Glide.with(context).load(tab.activeIcon);
        normalRequest.into(new DrawableTarget() {
            @Override
            public void onResourceReady(@NonNull Drawable resource) {
                icons[0] = resource;
                // Until the active image arrives, the local selected icon pairs with the new
                // normal image. If neither is available, the icon is left as it is.
                Drawable current = ResourceDrawables.getDrawable(context, defaultIconSelected);
                if (icons[1] != null) {
                    current = icons[1];
                }
                if (current != null) {
                    icon.setImageDrawable(createIconSelector(tab, icons[0], current));
                }
            }
        });
        activeRequest.into(new DrawableTarget() {
            @Override
            public void onResourceReady(@NonNull Drawable resource) {
                icons[1] = resource;
                // Same pairing in reverse: the local normal icon stands in until the remote normal
                // image has loaded.
                Drawable current = ResourceDrawables.getDrawable(context, defaultIcon);
                if (icons[0] != null) {
                    current = icons[0];
                }
                if (current != null) {
                    icon.setImageDrawable(createIconSelector(tab, current, icons[1]));
                }
            }
        });
        TextView text = tabView.findViewById(android.support.coreui.R.id.text);
        text.setText(tab.text);
        // The colours follow the item's selected state, so setSelected in selectTab recolours the
        // label with no further call.
        text.setTextColor(createTextColors(tabView, tab));
    }

    private ColorStateList createTextColors(View view, TabInfo tab) {
        // Each state set is tried in order and the empty set matches any state, so state_selected
        // must come first or it would never apply.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[0]
        };
        int[] colors;
        try {
            // Color.parseColor throws IllegalArgumentException on an unknown format and
            // NullPointerException on null. Either lands in the catch, so one bad string reverts
            // both colours to the theme blue and black3 defaults.
            int activeColor = Color.parseColor(tab.activeColor);
            int normalColor = Color.parseColor(tab.normalColor);
            colors = new int[]{activeColor, normalColor};
        } catch (Exception e) {
            colors = new int[]{ContextCompat.getColor(view.getContext(), R.color.bus_common_theme_blue), ContextCompat.getColor(view.getContext(), R.color.bus_black3)};
        }
        return new ColorStateList(states, colors);
    }

    private StateListDrawable createIconSelector(TabInfo tab, Drawable iconNormal, Drawable iconSelected) {
        StateListDrawable iconSelector = new StateListDrawable();
        boolean special = isSpecialTab(indexOfTab(tab));
        // A special tab shows iconSelected only while pressed; other tabs show it while selected.
        // For example, the middle tab of five stays on iconNormal after it is chosen. The empty
        // set added next is the fallback.
        iconSelector.addState(special ? new int[]{android.R.attr.state_pressed} : new int[]{android.R.attr.state_selected}, iconSelected);
        iconSelector.addState(new int[0], iconNormal);
        return iconSelector;
    }

    private void styleTabView(View tabView) {
        // Removing the background drops the white fill set in bindTab.
        tabView.setBackground(null);
        View icon = tabView.findViewById(android.support.coreui.R.id.icon);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        // The icon becomes a square whose side is home_bottom_tab_big_image_size.
        params.width = params.height = tabView.getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab_big_image_size);
        icon.setLayoutParams(params);
        View text = tabView.findViewById(android.support.coreui.R.id.text);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) text.getLayoutParams();
        layoutParams.topMargin = 0;
        text.setLayoutParams(layoutParams);
        // Replaces bindTab's params with the taller home_bottom_tab_big height, keeping width 0
        // and weight 1 so the special tab still gets an equal share of the width.
        LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(0, tabView.getContext().getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab_big));
        tabParams.weight = 1.0f;
        tabView.setLayoutParams(tabParams);
    }

    /**
     * An inner class, so onReceive can read TabBar's tabs and call selectTabAt directly.
     */
    private class TabChangeReceiver extends BroadcastReceiver {
        private static final String ACTION_CHANGE_TAB = "tychebus:changeTabById";


        void registerTabReceiver() {
            IntentFilter intentFilter = new IntentFilter(ACTION_CHANGE_TAB);
            // Uses TabBar's cached context, which the constructor sets before calling this method.
            LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_CHANGE_TAB.equals(intent.getAction())) {
                // The extra "data" must be a JSON object string with an "id" field. An empty or
                // missing extra is ignored.
                String info = intent.getStringExtra("data");
                if (!TextUtils.isEmpty(info)) {
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        // getString throws JSONException when "id" is absent, and the catch below
                        // only logs it.
                        String id = jsonObject.getString("id");
                        int position = -1;
                        // Stops at the first match, so with duplicate ids the earliest tab wins.
                        // With tabs [A, B, C] and id B, position becomes 1 and selectTabAt(1)
                        // notifies the listener and selects B.
                        for (int i = 0; i < tabs.size(); i++) {
                            TabInfo tabInfo = tabs.get(i);
                            if (tabInfo != null && TextUtils.equals(tabInfo.id, id)) {
                                position = i;
                                break;
                            }
                        }
                        // An id that matches no tab leaves position at -1 and changes nothing.
                        if (position != -1) {
                            selectTabAt(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * setCurrentTab calls this with the tab and its list index, before the views are updated.
     */
    interface TabSelectListener {
        void onTabSelected(TabInfo tab, int index);
    }
}
