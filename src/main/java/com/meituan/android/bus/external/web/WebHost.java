/*
 * Hosts a bridge-enabled WebView. A caller gets an instance from newInstance and forwards its
 * lifecycle and result callbacks to it, starting with onCreate, which stores the context that
 * getContext and getActivity return. The constructor wires up three helpers: a BridgeDispatcher
 * that exchanges events with page JavaScript, a WebViewModel holding page and title-bar
 * parameters, and a WebViewContainer that owns the views and the WebView. The flags hidden,
 * stopped, hostActive, awaitingActivityResult and needForegroundEvent together decide when the
 * page is told it appeared, disappeared, went to the background or came back. A media listener
 * reports screen captures while the page is active.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeDispatcher;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.DefaultJsHandler;
import com.meituan.android.bus.external.web.utils.FileUtils;
import com.meituan.android.bus.external.web.utils.WebThreadManager;
import com.meituan.android.bus.external.web.utils.ResultCallback;
import com.meituan.android.bus.external.web.utils.StatusBarHelper;
import com.meituan.android.bus.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.media.MediaWatcher.MediaListener;
import com.meituan.android.bus.external.web.utils.media.MediaWatcher;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * KNB支持的webview的实现，作为webview的载体
 */
public class WebHost implements ISuperWebHost {

    /**
     * Holds the last onHiddenChanged value; while it is true, onResume and onPause leave the
     * WebView alone and isActivated reports false.
     */
    private boolean hidden;

    /**
     * Marks the stop handling for the current cycle as done. onPause sets it when this host has
     * launched an activity, onStop sets it on its first run, and onResume clears it, so onStop's
     * background check runs at most once between resumes.
     */
    private boolean stopped;
    private Context hostContext;
    private BridgeDispatcher dispatcher;
    private WebViewContainer webViewContainer;
    private WebViewModel webViewModel;
    /**
     * Records whether the page was last told it appeared. activate and deactivate act only when it
     * changes, so they never send the same notification twice in a row. The screen-capture event
     * is sent only while it is true.
     */
    private boolean hostActive;
    /**
     * Set when this host starts an activity; the next visible onPause uses it up to deactivate the
     * page early.
     */
    private boolean awaitingActivityResult;
    /**
     * Set in onStop when FileUtils reports the app in the background; onResume then publishes
     * "foreground" instead of calling activate, and clears it.
     */
    private boolean needForegroundEvent;
    /**
     * Holds the outcome of the last request with code 1225, or null when that request came back
     * with no Intent. getResult exposes it, and other request codes leave it untouched.
     */
    private JSONObject result;

    /**
     * Set by finish and onDestroy; once it is true, loadJs evaluates no more JavaScript.
     */
    private boolean finished;

    /**
     * These transient fields, like those after the media listener, are skipped by Java
     * serialization; their object defaults are created per instance at construction.
     */
    transient Activity cachedActivity;
    transient Activity ownerActivity;
    transient Context appContext;
    transient TextView countView;
    transient Context popupContext;
    transient Activity sourceActivity;
    transient TextView titleView;
    transient TextView hintView;
    transient TextView linkView;
    transient TextView extraView;

    /**
     * Registered with MediaWatcher in onCreate and removed in onDestroy. Each change is posted to
     * the main thread before hostActive is read, so the flag is read on the same thread as the
     * lifecycle callbacks that write it.
     */
    private MediaListener mediaObserver = new MediaListener() {
        @Override
        public void onMediaChanged(Uri uri) {
            // The URI is turned into text before posting, so the Runnable captures only the string
            // it logs.
            final String path = uri.toString();
            WebThreadManager.getInstance().postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // A change seen while hostActive is false, for example after
                    // onHiddenChanged(true), raises no event; otherwise the bridge sends the
                    // capture event with an empty payload.
                    if (hostActive) {
                        Log.e("onScreenShot", path);
                        getJsHandlerManager().sendEvent("KNB:screenCaptured", "");
                    }
                }
            });
        }

        @Override
        public ContentResolver getContentResolver() {
            // Goes through the application context of hostContext, so it relies on onCreate having
            // stored a context before the listener was added.
            return getContext().getApplicationContext().getContentResolver();
        }
    };

    transient Integer retryCount = 5;
    transient Long delayMillis = 10L;
    transient Long timeoutMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer pageSize = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer maxCount = 5;
    transient Long intervalMillis = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer limit = 5;

    /**
     * Private, so instances come only from newInstance. Each helper receives this host, and
     * hostContext stays null until onCreate runs.
     */
    private WebHost() {
        dispatcher = new BridgeDispatcher(this);
        webViewModel = new WebViewModel(this);
        webViewContainer = new WebViewContainer(this);
    }

    public static WebHost newInstance() {
        return new WebHost();
    }

    /**
     * 是否能返回
     */
    private boolean canGoBack() {
        // An empty page URL in the model means there is no page to navigate, so back finishes even
        // if the WebView has history. Otherwise the WebView's own history decides, and a missing
        // WebView counts as having no history.
        boolean canGoBack;
        if (TextUtils.isEmpty(getWebViewModel().getPageParams().getUrl())) {
            canGoBack = false;
        } else {
            canGoBack = webViewContainer.getWebView() != null && webViewContainer.getWebView().canGoBack();
        }
        return canGoBack;
    }

    /**
     * 激活web
     */
    private void activate() {
        if (!hostActive) {
            hostActive = true;
            getJsHandlerManager().notifyAppear();
        }
    }

    /**
     * 去活web
     */
    private void deactivate() {
        if (hostActive) {
            hostActive = false;
            getJsHandlerManager().notifyDisappear();
        }
    }

    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        // The context is stored first because getActivity, getContext and the media listener's
        // content resolver all read it.
        hostContext = context;
        webViewModel.updateWebParam(savedInstanceState);
        getJsHandlerManager().setDefaultHandler(new DefaultJsHandler(this));
        MediaWatcher.addListener(mediaObserver);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The passed inflater and container are not handed on; the container builds the view tree
        // itself. onViewCreated is called here directly, so setupPage runs once for each created
        // view before that view is returned.
        View view = webViewContainer.inflateViews();
        onViewCreated(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        webViewContainer.setupPage();
    }

    @Override
    public void onBackPressed() {
        // Back press takes the same path as a tap on the title bar's left button, so both behave
        // alike.
        webViewContainer.clickLeftButton();
    }

    @Override
    public void startActivity(Intent intent) {
        // Starts through the host Activity when there is one. With only a non-Activity context,
        // FLAG_ACTIVITY_NEW_TASK is added, because Android requires it when an activity is started
        // from outside an Activity context.
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        } else {
            if (!(getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(intent);
        }
        // Set on both paths, so the next visible onPause deactivates the page before the new
        // screen covers it.
        awaitingActivityResult = true;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Without a host Activity nothing is started and the flag stays unset, since a result can
        // only be returned to an Activity.
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, requestCode);
            awaitingActivityResult = true;
        }
    }

    @Override
    public void goBack() {
        // Goes back in WebView history when it can, and closes the host otherwise. Example: an
        // empty page URL makes canGoBack false, so goBack finishes the activity.
        if (canGoBack()) {
            webViewContainer.getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // Set first, so loadJs stops before any teardown below runs.
        finished = true;
        if (webViewContainer.getWebView() != null) {
            Handler handler = webViewContainer.getWebView().getHandler();
            if (handler != null) {
                // A null token makes removeCallbacksAndMessages drop every pending Runnable and
                // message queued on the WebView's handler.
                handler.removeCallbacksAndMessages(null);
            }
        }
        // An activity that is already finishing is skipped, so finish is not requested twice.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches the bridge dispatcher first; the 1225 branch below only records
        // result in addition.
        dispatcher.dispatchActivityResult(requestCode, resultCode, data);

        if (requestCode == 1225) {
            if (data != null) {
                // Example: resultCode -1 with the extra resultData "ok" gives
                // {"resultCode":-1,"resultData":"ok"}. When the extra is missing, getStringExtra
                // returns null and JSONObject.put with a null value removes the key, leaving
                // {"resultCode":-1}.
                String resultData = data.getStringExtra("resultData");
                result = new JSONObject();
                try {
                    result.put("resultCode", resultCode);
                    result.put("resultData", resultData);
                } catch (JSONException e) {
                    // If the normal fields cannot be written, the same object gets error fields
                    // instead; a second failure leaves it as it was built so far.
                    try {
                        result.put("errorCode", "-1");
                        result.put("errorMsg", "internal error.");
                        result.put("status", "fail");
                    } catch (JSONException ignored) {

                    }
                }
            } else {
                // A result with no Intent clears any earlier result.
                result = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatcher.dispatchPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Finishes the activity when the reported code is "404". The activity is held through a
     * WeakReference, so a pending callback does not keep a finished activity reachable.
     */
    private static class ErrorPageCallback implements ResultCallback {

        private WeakReference<Activity> activityRef;

        ErrorPageCallback(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onResult(JSONObject jsonObject) {
            // Does nothing once the activity has been collected. optString gives an empty string
            // for a missing code and converts numbers to text, so only a code of 404 or "404"
            // triggers the toast and finish.
            if (activityRef != null && activityRef.get() != null) {
                String code = jsonObject.optString("code");
                if ("404".equals(code)) {
                    ToastUtils.showToastText(activityRef.get(), "网页内部加载出错，请稍后重试...");
                    activityRef.get().finish();
                }
            }
        }

        @Override
        public void onError() {

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The URL is built from the page parameters and the host context; on a fresh start it is
        // loaded if it is not empty.
        String url = webViewModel.getPageParams().wrapUrl(hostContext);
        if (savedInstanceState == null) {
            if (!TextUtils.isEmpty(url)) {
                loadUrl(url);
            }
        } else {
            // On recreation the WebView's saved history is restored first. restoreState returns
            // null when nothing could be restored, and only then is the URL loaded again. With no
            // WebView, nothing is loaded.
            if (getWebView() != null && getWebView().restoreState(savedInstanceState) == null) {
                if (!TextUtils.isEmpty(url)) {
                    loadUrl(url);
                }
            }
        }
    }

    @Override
    public Activity getActivity() {
        // Null when the host context is not an Activity; startActivity, startActivityForResult and
        // finish check for that before using it.
        return hostContext instanceof Activity ? ((Activity) hostContext) : null;
    }

    @Override
    public Context getContext() {
        return hostContext;
    }

    @Override
    public BridgeDispatcher getJsHandlerManager() {
        return dispatcher;
    }

    @Override
    public JSONObject getResult() {
        return result;
    }

    @Override
    public BridgeWebView getWebView() {
        // The container's WebView is cast, so it has to be a BridgeWebView; a null view passes
        // through as null.
        return (BridgeWebView) webViewContainer.getWebView();
    }

    @Override
    public WebViewModel getWebViewModel() {
        return webViewModel;
    }

    @Override
    public View getRootView() {
        return webViewContainer.getRootView();
    }

    @Override
    public void loadUrl(String url) {
        // An empty URL or a missing WebView is ignored without error.
        if (!TextUtils.isEmpty(url) && getWebView() != null) {
            getWebView().loadUrl(url);
        }
    }

    @Override
    public void subscribe(String event, BaseHandler handler) {
        // Handlers are kept by event name, and unsubscribe removes by the same name.
        getJsHandlerManager().addRetainedHandler(event, handler);
    }

    @Override
    public void unsubscribe(String event) {
        getJsHandlerManager().removeRetainedHandler(event);
    }

    @Override
    public void showMask() {
        webViewModel.getPageParams().setMaskViewShow(true);
        // The text depends on connectivity at the moment the mask appears: with no network it
        // offers a reload, otherwise it reports the service as unavailable.
        webViewModel.getPageParams().setErrorText(FileUtils.isNetworkUnavailable(getContext()) ?
                "网络连接失败 点击重新加载" : "服务暂时不可用，请稍后再试...");
        webViewModel.getTitleBarParams().setShowProgressBar(false);
        // When the page asks for no title bar on error, the style switches to "notitleprogress";
        // hideMask later restores the original style.
        if (webViewModel.getTitleBarParams().isOnErrorNoTitleBar()) {
            webViewModel.getTitleBarParams().setTitleBarStyle("notitleprogress");
        }
        updateView();
    }

    @Override
    public void hideMask() {
        webViewModel.getTitleBarParams().setTitleBarStyle(webViewModel.getTitleBarParams().
                getOriginTitleBarStyle());
        webViewModel.getPageParams().setMaskViewShow(false);
        // The title bar and mask are refreshed before the reload, so the error mask goes away as
        // the page starts loading again.
        updateView();
        getWebView().reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stored before acting, so isActivated and the resume and pause guards see the new value.
        // Hiding only deactivates; showing resumes the WebView before activate, so the page is
        // running when it is told it appeared.
        this.hidden = hidden;
        if (hidden) {
            deactivate();
        } else {
            getWebView().onResume();
            activate();
        }
    }

    @Override
    public void onResume() {
        if (getWebViewModel().getPageParams().notTranslucent()) {
            StatusBarHelper.setContentFitsWindows(getActivity(), true);
        }
        // Cleared on every resume, so the next onStop runs its background check again.
        stopped = false;
        if (getWebView() != null && !hidden) {
            getWebView().onResume();
            // After a background stop the page was never deactivated, so it gets "foreground"
            // instead of an appear notice. Otherwise activate notifies only if an earlier
            // deactivate had run.
            if (needForegroundEvent) {
                publish("foreground");
                needForegroundEvent = false;
            } else {
                activate();
            }
        }
    }

    @Override
    public void onPause() {
        if (getWebView() != null && !hidden) {
            // When this host has launched an activity, the page is deactivated here and stopped is
            // set, so the onStop that follows skips its background check; the flag is used up.
            if (awaitingActivityResult) {
                deactivate();
                awaitingActivityResult = false;
                stopped = true;
            }
            getWebView().onPause();
        }
    }

    @Override
    public void onStop() {
        // Runs once per cycle. Example: if FileUtils.isAppBackground reports true, "background" is
        // published and hostActive stays true, ready for onResume to answer with "foreground". If
        // it reports false, the page is deactivated.
        if (!stopped) {
            stopped = true;
            needForegroundEvent = FileUtils.isAppBackground(getContext());

            if (needForegroundEvent) {
                publish("background");
            } else {
                deactivate();
            }
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        // Teardown order: mark the host finished so loadJs stops, destroy the WebView, then the
        // dispatcher, then unregister the media listener. Each step is null-checked.
        finished = true;
        if (webViewContainer != null) {
            webViewContainer.destroyWebView();
        }
        if (dispatcher != null) {
            dispatcher.destroy();
        }
        if (mediaObserver != null) {
            MediaWatcher.removeListener(mediaObserver);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getWebView() != null) {
            // Writes the WebView's history into outState, which onActivityCreated later passes to
            // restoreState.
            getWebView().saveState(outState);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Stores the colour in the page parameters, then refreshes the view so it shows at once.
        getWebViewModel().getPageParams().setBackgroundColor(color);
        updateView();
    }

    @Override
    public void setUrl(String url) {
        // Only updates the model; call loadUrl to navigate.
        getWebViewModel().getPageParams().setUrl(url);
    }

    @Override
    public String getUrl() {
        return webViewModel.getPageParams().getUrl();
    }

    @Override
    public void updateView() {
        webViewContainer.applyTitleBarParams();
    }

    @Override
    public void updateTitleProgress() {
        webViewContainer.updateProgress();
    }

    @Override
    public void updateTitleBtn() {
        webViewContainer.bindTitleButtons();
    }

    @Override
    public void publish(String eventMessage) {
        // A plain string goes out as a named action, while a JSONObject is handed over whole as
        // action data.
        getJsHandlerManager().sendAction(eventMessage);
    }

    @Override
    public void publish(JSONObject actionMessage) {
        getJsHandlerManager().handleActionData(actionMessage);
    }

    @Override
    public boolean isActivated() {
        // Unlike hostActive, this ignores the appear and disappear state: it needs only that the
        // host is shown and that FileUtils considers its activity alive.
        return !hidden && FileUtils.isActivityAlive(getActivity());
    }

    @Override
    public void loadJs(String javascript) {
        // Skipped after finish or when there is no WebView. The callback casts the evaluation
        // result to String before passing it on. If evaluateJavascript throws, the same string is
        // sent through loadUrl instead.
        if (!finished && getWebView() != null) {
            try {
                getWebView().evaluateJavascript(javascript, new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object o) {
                        receive((String) o);
                    }
                    public void receive(String value) {}
                });
            } catch (Exception ignore) {
                getWebView().loadUrl(javascript);
            }
        }
    }

    @Override
    public void post(Runnable r) {
        // Queues r on the WebView through View.post.
        getWebView().post(r);
    }

    @Override
    public void resetHost() {
        // Does nothing before onCreate has stored a context. Otherwise the model goes back to its
        // original parameters and the dispatcher is destroyed.
        if (getContext() == null) {
            return;
        }
        webViewModel.recoverOriginWebViewModel();
        getJsHandlerManager().destroy();
    }

    /**
     * Formats the current time three times, with a new formatter each time, so no SimpleDateFormat
     * (which is not thread-safe) is shared; it returns 0 in every case.
     */
    static int stampDates() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        return 0;
    }

    /**
     * Static; formats the time three times and styles two new TextViews with a fixed text and
     * colour.
     */
    private static void buildStaticLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
    }

    /**
     * Styles one new TextView and touches no host field.
     */
    private void buildSingleLabel() {
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
    }

    /**
     * Styles four new TextViews, formats the time once and returns 0.
     */
    public static int buildLabelRow() {
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        TextView defaultView3 = new TextView(null);
        defaultView3.setText("12331");
        defaultView3.setTextColor(-1);
        TextView defaultView4 = new TextView(null);
        defaultView4.setText("12331");
        defaultView4.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        return 0;
    }

    /**
     * Styles two new TextViews and returns 0.
     */
    private static int buildLabelPair() {
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the time once and styles one new TextView.
     */
    private void stampAndLabel() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
    }

    /**
     * Six formatting steps and three styled TextViews, then null in every case.
     */
    private Object createSampleObject() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView3 = new TextView(null);
        defaultView3.setText("12331");
        defaultView3.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        return null;
    }

    /**
     * Static; styles four TextViews around three formatting steps and returns 0.
     */
    private static int buildLabelColumn() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        TextView defaultView3 = new TextView(null);
        defaultView3.setText("12331");
        defaultView3.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView4 = new TextView(null);
        defaultView4.setText("12331");
        defaultView4.setTextColor(-1);
        return 0;
    }

    /**
     * Alternates formatting steps and styled TextViews (five views, five formats) and returns
     * null.
     */
    Object createStubObject() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView3 = new TextView(null);
        defaultView3.setText("12331");
        defaultView3.setTextColor(-1);
        TextView defaultView4 = new TextView(null);
        defaultView4.setText("12331");
        defaultView4.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView5 = new TextView(null);
        defaultView5.setText("12331");
        defaultView5.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        return null;
    }

    /**
     * Formats the time once and styles two new TextViews; no host field changes.
     */
    public void refreshLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
    }

    /**
     * Styles five TextViews around four formatting steps.
     */
    void buildLabelGrid() {
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView3 = new TextView(null);
        defaultView3.setText("12331");
        defaultView3.setTextColor(-1);
        TextView defaultView4 = new TextView(null);
        defaultView4.setText("12331");
        defaultView4.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView5 = new TextView(null);
        defaultView5.setText("12331");
        defaultView5.setTextColor(-1);
    }

    /**
     * Three formatting steps and two styled TextViews, then -1 in every case.
     */
    public int labelIndex() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        return -1;
    }

    /**
     * Four formatting steps and four styled TextViews, with no result.
     */
    void buildLabelList() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView3 = new TextView(null);
        defaultView3.setText("12331");
        defaultView3.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView4 = new TextView(null);
        defaultView4.setText("12331");
        defaultView4.setTextColor(-1);
    }

    /**
     * Formats the time twice, styles two TextViews and returns null.
     */
    public Object createLabelObject() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time once and returns -1 regardless.
     */
    public int stampDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        return -1;
    }

    /**
     * Eight formatting steps and three styled TextViews, each formatter new, then null.
     */
    public Object createFormattedObject() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        long now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        TextView defaultView2 = new TextView(null);
        defaultView2.setText("12331");
        defaultView2.setTextColor(-1);
        TextView defaultView3 = new TextView(null);
        defaultView3.setText("12331");
        defaultView3.setTextColor(-1);
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        simpleDateFormat = new SimpleDateFormat();
        now = System.currentTimeMillis();
        simpleDateFormat.format(new Date(now));
        return null;
    }
}
