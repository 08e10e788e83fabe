/*
 * Runs the home screen: a bottom TabBar whose tabs each show a WebFragment, with an optional
 * splash ad fragment laid over them. onCreate sets up HomePageVM, which pushes the cached or
 * bundled tab list through tabsLiveData into setupTabs. Each tab selection hides the fragments
 * that are not the ad, then shows or adds the fragment tagged with that tab's text. The location
 * task runs through BusLocationManager between onStart and onStop, and a location permission
 * request is made on create. Back is ignored while the ad is up and otherwise needs two presses
 * within two seconds, while start lets callers request an exit or a forced process kill through
 * onNewIntent.
 */
package com.meituan.android.bus.home;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.base.BaseActivity;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import com.meituan.android.bus.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.StatusBarHelper;
import com.meituan.android.bus.home.ad.SplashAdFragment;
import com.meituan.android.bus.yinchuan.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class HomePageActivity extends BaseActivity implements TabBar.TabSelectListener{

    transient Context hostContext;
    transient Activity hostActivity;
    transient Activity activityRef;
    transient Activity parentActivity;
    transient Context baseContext;
    transient TextView titleView;
    private TabBar bottomNavigation;

    private HomePageVM viewModel;

    transient InputStream netStream;
    transient InputStream thankStream;

    transient String textOne = new String("a");
    transient String textTwo = new String("a");
    transient String textThree = new String("a");
    transient String textFour = new String("a");
    transient String textFive = new String("a");
    transient String textSix = new String("a");
    transient Integer sampleCount = 5;

    /**
     * Sends exit and force flags to the home page. SINGLE_TOP together with CLEAR_TOP brings an
     * existing instance to the front and clears activities above it, so the flags reach
     * onNewIntent. If no instance exists, a new one is created, and onCreate does not read these
     * extras. Any failure to start is swallowed.
     */
    public static void start(Context ctx, boolean exit, boolean force) {
        Intent intent = new Intent(ctx, HomePageActivity.class);
        intent.putExtra("exit", exit);
        intent.putExtra("force", force);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Must run after setContentView, because it adds the ad fragment into R.id.splash_ad_body and
     * its observers look up views. The ad appears only when the "params" bundle has showAd equal
     * to "1". adShown is set before the observers attach. LiveData hands its latest value to an
     * observer once the activity is started, so the visibility is still applied.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(HomePageVM.class);
        Bundle bundle = getIntent().getBundleExtra("params");
        if (bundle != null && TextUtils.equals(bundle.getString("showAd"), "1")) {
            viewModel.adShown.setValue(true);
            Fragment fragment = Fragment.instantiate(this, SplashAdFragment.class.getName());
            getSupportFragmentManager().beginTransaction().add(R.id.splash_ad_body, fragment).commitAllowingStateLoss();
        } else {
            viewModel.adShown.setValue(false);
        }
        Observer<List<TabInfo>> tabsLiveDataObserver = new Observer<List<TabInfo>>() {
            @Override
            public void onChanged(@Nullable List<TabInfo> tabInfoList) {
                setupTabs(tabInfoList);
            }
        };
        Observer<Boolean> adShowObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean adShown) {
                HomePageActivity.this.findViewById(R.id.splash_ad_body)
                        .setVisibility(adShown != null && adShown ? View.VISIBLE : View.GONE);
            }
        };
        viewModel.adShown.observe(this, adShowObserver);
        viewModel.tabsLiveData.observe(this, tabsLiveDataObserver);
        // Seeds the tabs synchronously from the preference cache or the bundled asset. loadTabs
        // only rewrites that cache, so freshly fetched tabs show up the next time this line runs,
        // not immediately.
        viewModel.tabsLiveData.setValue(viewModel.getCachedTabs());
    }

    /**
     * Turns the tab URL's query parameters into WebFragment arguments; Uri returns null for absent
     * parameters. For example, a tab url ending in ?url=X&notitlebar=1 gives url X and notitlebar
     * 1, with onErrorNoTitleBar and titlebarstyle null. translucent is set to 1 for every tab.
     */
    @CheckResult
    private Fragment buildTabFragment(TabInfo tabInfo) {
        Uri uri = Uri.parse(tabInfo.url);
        Bundle bundle = new Bundle();
        bundle.putString("url", uri.getQueryParameter("url"));
        bundle.putString("notitlebar", uri.getQueryParameter("notitlebar"));
        bundle.putString("onErrorNoTitleBar", uri.getQueryParameter("onErrorNoTitleBar"));
        bundle.putString("titlebarstyle", uri.getQueryParameter("titlebarstyle"));
        bundle.putString("translucent", "1");
        return Fragment.instantiate(this, WebFragment.class.getName(), bundle);
    }

    /**
     * The tab text is used as the fragment tag, which is how onTabSelected finds the fragment
     * again. Two tabs with the same text therefore resolve to a single tagged fragment.
     */
    private void addTabFragment(TabInfo tabInfo) {
        Fragment fragment = buildTabFragment(tabInfo);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, tabInfo.text)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Builds a new TabBar each time the tab list changes; a null list leaves the current bar
     * untouched. Only selected tabs get a fragment up front, and the last selected index wins.
     * With selected flags false, true, true, fragments for tabs 1 and 2 are added and index 2 is
     * passed on. With none selected, no fragment is added here and index 0 is passed to
     * setCurrentTab.
     */
    private void setupTabs(List<TabInfo> tabInfoList) {
        if (tabInfoList == null) {
            return;
        }
        bottomNavigation = new TabBar(findViewById(R.id.bottom_navigation_container), tabInfoList, getSupportFragmentManager());
        bottomNavigation.setTabListener(this);

        int selectedIndex = 0;
        for (int i = 0; i < tabInfoList.size(); i++) {
            TabInfo tabInfo = tabInfoList.get(i);
            if (tabInfo.selected) {
                addTabFragment(tabInfo);
            }
            if (tabInfo.selected) {
                selectedIndex = i;
            }
            bottomNavigation.addTab(tabInfo, i);
        }
        bottomNavigation.setCurrentTab(selectedIndex, false);
    }

    /**
     * Each attached fragment except the splash ad is hidden in its own transaction before the
     * chosen tab is shown. Every commit allows state loss, so a selection made after the state has
     * been saved still takes effect but may not be restored.
     */
    @Override
    public void onTabSelected(TabInfo tabInfo, int position) {
        // 隐藏除开屏广告外的所有页面
        for (Fragment child : getSupportFragmentManager().getFragments()) {
            if (child instanceof SplashAdFragment) {
                continue;
            }
            getSupportFragmentManager().beginTransaction().hide(child).commitAllowingStateLoss();
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabInfo.text);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment != null && fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // A fragment found by tag but not added is reused; when none is found, a new one is
            // built from the tab URL.
            transaction.add(R.id.fragment_container, fragment == null ? buildTabFragment(tabInfo) : fragment, tabInfo.text);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always exceed the two-second window.
     */
    private long lastBackPressTime = 0;
    /**
     * One task instance is shared by onStart, onStop and the permission callback, so remove in
     * onStop receives the same object that execute was given.
     */
    private LocationTask locationTask = new LocationTask(false);

    private static void prepareDummyViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        String timeA = formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        String timeB = formatB.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);
    }

    static int buildDummyViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        String timeA = formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        String timeB = formatB.format(new Date());
        int counter = 0;
        return counter;
    }

    /**
     * Broadcasts the finish signal, finishes this activity, then kills the current process.
     */
    private void restartApp() {
        com.meituan.android.bus.tracker.FinishReceiver.sendFinishBroadcast(this);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 处理返回键的逻辑
     *
     * @return 如果为 true，两次返回间隔不超过 2 秒，应退出
     */
    public boolean handleBackPress() {
        // Example: a press at t=10000 ms shows the hint and records 10000. A press at 11500 is
        // 1500 ms later and returns true. A press at 12500 would instead show the hint again and
        // restart the window. A true result leaves the recorded time unchanged.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToastText(this, "再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    @Override
    protected void onInitialize() {
    }

    @Override
    public void onBackPressed() {
        // A null adShown counts as not shown. super.onBackPressed is not called, so back never
        // pops fragment back-stack entries, and the activity ends only through finish after a
        // confirmed double press.
        if (viewModel != null && viewModel.adShown.getValue() != null
                && viewModel.adShown.getValue()) {
            return; // 广告展示中，不响应返回键
        }
        if (handleBackPress()) {
            finish();
        }
    }

    static Object createDummyObject() {
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new Date());
        SimpleDateFormat sdfC = new SimpleDateFormat();
        sdfC.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView contentViewA = new TextView(null);
        contentViewA.setText("12331");
        contentViewA.setTextColor(Color.WHITE);
        TextView contentViewB = new TextView(null);
        contentViewB.setText("12331");
        contentViewB.setTextColor(Color.WHITE);
        TextView contentViewC = new TextView(null);
        contentViewC.setText("12331");
        contentViewC.setTextColor(Color.WHITE);
        SimpleDateFormat sdfD = new SimpleDateFormat();
        sdfD.format(new Date());
        TextView contentViewD = new TextView(null);
        contentViewD.setText("12331");
        contentViewD.setTextColor(Color.WHITE);
        TextView contentViewE = new TextView(null);
        contentViewE.setText("12331");
        contentViewE.setTextColor(Color.WHITE);
        return null;
    }

    private static Object createDummyObjectB() {
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new Date());
        SimpleDateFormat sdfC = new SimpleDateFormat();
        sdfC.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat sdfD = new SimpleDateFormat();
        sdfD.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initViewModel adds the ad fragment into R.id.splash_ad_body
        // and setupTabs looks up the navigation container.
        setContentView(R.layout.bus_home_page);
        StatusBarHelper.setTransparentStatusBar(this);
        initViewModel();
        // the location task needs the location permission; answered while started, the task runs again
        PermissionApply.applyPermission(this, Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION), new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> permissionInfos) {
                // permissionInfos is not examined, so the task is executed whether the permissions
                // were granted or not, as long as the activity is at least started.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    BusLocationManager.getInstance(HomePageActivity.this).execute(locationTask);
                }
            }
        });
    }

    private static int createDummyCount() {
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        int counter = 0;
        return counter;
    }

    private static Object createDummyObjectC() {
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(Color.WHITE);
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(Color.WHITE);
        SimpleDateFormat sdfA = new SimpleDateFormat();
        String dateA = sdfA.format(new Date());
        return null;
    }

    public Object createDummyObjectD() {
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat sdfC = new SimpleDateFormat();
        sdfC.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat sdfD = new SimpleDateFormat();
        sdfD.format(new Date());
        return null;
    }

    void showDummyViews() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        String timeA = fmtA.format(new Date());
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(Color.WHITE);
    }

    Object createDummyObjectE() {
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(Color.WHITE);
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String time1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String time2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String time3 = fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String time4 = fmt4.format(new Date());
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(Color.WHITE);
        TextView tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(Color.WHITE);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String time5 = fmt5.format(new Date());
        return null;
    }

    public void showDummyLabels() {
        SimpleDateFormat vA = new SimpleDateFormat();
        String tA = vA.format(new Date());
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(Color.WHITE);
        SimpleDateFormat vB = new SimpleDateFormat();
        String tB = vB.format(new Date());
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(Color.WHITE);
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(Color.WHITE);
    }

    public int createDummyObjectF() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView contentViewA = new TextView(null);
        contentViewA.setText("12331");
        contentViewA.setTextColor(Color.WHITE);
        TextView contentViewB = new TextView(null);
        contentViewB.setText("12331");
        contentViewB.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView contentViewC = new TextView(null);
        contentViewC.setText("12331");
        contentViewC.setTextColor(Color.WHITE);
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        int value = -1;
        return value;
    }

    @Override
    protected void onDestroy() {
        // The tab fetch gets the application context, which is not a LifecycleOwner. loadTabs
        // therefore subscribes without AutoDispose, and the request can still cache new tabs after
        // this activity is gone. The TabBar receiver is unregistered only if setupTabs ever built
        // a bar.
        super.onDestroy();
        BusLocationManager.getInstance(this).removeAll();
        HomePageVM.loadTabs(getApplicationContext());
        com.meituan.android.bus.tracker.FinishReceiver.sendFinishBroadcast(this);
        if (bottomNavigation != null) {
            bottomNavigation.unregisterTabReceiver();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When exit is false, force is ignored. Exit with force goes through restartApp, which
        // kills the process, while exit alone only finishes this activity. A missing extra reads
        // as false.
        if (intent != null) {
            boolean exit = intent.getBooleanExtra("exit", false);
            boolean force = intent.getBooleanExtra("force", false);
            if (exit) {
                if (force) {
                    restartApp();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs the shared location task every time the activity becomes visible; onStop withdraws
        // the same instance.
        BusLocationManager.getInstance(this).execute(locationTask);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Withdraws the task from BusLocationManager while the activity is hidden; the next
        // onStart executes it again.
        BusLocationManager.getInstance(this).remove(locationTask);
    }

    public Object createDummyObjectH() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        return null;
    }

    public Object createDummyObjectG() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView contentView1 = new TextView(null);
        contentView1.setText("12331");
        contentView1.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView contentView2 = new TextView(null);
        contentView2.setText("12331");
        contentView2.setTextColor(Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        return null;
    }
}
