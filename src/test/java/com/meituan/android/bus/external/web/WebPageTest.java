/*
 * Drives WebActivity and the WebHost behind it as the page's starters do, then checks the title
 * bar, progress bar, status bar, error mask, dialogs and navigation rules. open() builds the
 * activity from a url extra, idles the main looper, and reaches the fragment's webHost and its
 * BridgeWebView by reflection; the WebView clients are then taken from the shadow WebView and
 * called directly. Each controller started goes into controllers, and tearDown destroys them after
 * every test. pageParameters and webFragmentViewRunsThePageInAView use WebHost and WebFragmentView
 * without WebActivity.
 */
package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.android.bus.config.CityConfig;
import com.meituan.android.bus.external.web.jsbridge.BridgeChromeClient;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.UrlInterceptClient;
import com.meituan.android.bus.external.web.ui.TitleButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Map;

/**
 * The page container as its starters use it: WebActivity with a "url" extra (UserAgreementDialog,
 * SplashAdFragment). Robolectric's WebView runs no page, so the tests call the WebView clients'
 * callbacks the way the WebView does.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Test URLs are built under CityConfig.BASE_URL with a trailing slash, so page names append
     * directly.
     */
    private final String base = CityConfig.BASE_URL + "/";

    /**
     * Holds every controller a test starts, so tearDown can take each through pause, stop and
     * destroy.
     */
    private final java.util.List<ActivityController<?>> controllers = new java.util.ArrayList<>();
    private WebActivity activity;
    private ISuperWebHost host;
    private BridgeWebView webView;

    private void open(String url, String... extras) {
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", url);
        // Extras come as key/value pairs, so their count must be even: extras[i + 1] is the value
        // for key extras[i].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        activity = started(Robolectric.buildActivity(WebActivity.class, intent)).get();
        // Idling lets posted fragment work finish before the fragment is looked up.
        idle();
        // The fragment is found by its tag "web_fragment"; webHost is read as a field by
        // reflection, and its WebView is the one all later asserts inspect.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("web_fragment");
        host = ReflectionHelpers.getField(fragment, "webHost");
        webView = host.getWebView();
    }

    /**
     * The controller is recorded before setup, so tearDown still reaches it if setup throws.
     */
    private <T extends android.app.Activity> ActivityController<T> started(ActivityController<T> controller) {
        controllers.add(controller);
        return controller.setup();
    }

    /** Pages end as on a device, so their hosts leave the process-wide screenshot watcher. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Reads the WebViewClient the page installed on the shadow WebView, so the test's calls reach
     * the real client.
     */
    private WebViewClient client() {
        return shadowOf(webView).getWebViewClient();
    }

    /**
     * A minimal request stub: only the URL and the main-frame flag vary, and the rest report a
     * plain GET with no headers.
     */
    private static WebResourceRequest request(final String url, final boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static WebResourceError error() {
        return new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "net::ERR_CONNECTION_REFUSED"; }
        };
    }

    private static void click(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The latest dialog may be a support or a framework AlertDialog, so the matching getButton
        // is used; which is a DialogInterface.BUTTON_* constant.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        idle();
    }

    @Test
    public void opensUrlWithTitleBarProgressAndStatusBar() {
        String url = base + "page.html?title=Hello";
        open(url);

        // The url extra is loaded unchanged, query included.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(client() instanceof UrlInterceptClient);
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof BridgeChromeClient);
        assertNotNull(shadowOf(webView).getJavascriptInterface("NewWebViewJavascriptBridge"));
        assertEquals(View.VISIBLE, view(R.id.title_body).getVisibility());
        // Before any page title arrives, the title comes from the title=Hello query of the URL.
        assertEquals("Hello", ((TextView) view(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.ll_btn).getVisibility());
        assertEquals("返回", ((TitleButton) view(R.id.ll_btn)).labelView.getText().toString());
        assertEquals(View.VISIBLE, ((TitleButton) view(R.id.ll_btn)).labelView.getVisibility());
        assertEquals(View.GONE, view(R.id.lr_btn).getVisibility());
        // With no statusBarColor extra the window gets 0xFF333333.
        assertEquals(0xFF333333, activity.getWindow().getStatusBarColor());

        // the chrome client feeds the title bar
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Served page");
        // At progress 40 the bar is visible and holds that value.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals("Served page", ((TextView) view(R.id.tv_title)).getText().toString());
        ProgressBar progress = (ProgressBar) view(R.id.pb_web_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
    }

    @Test
    public void backStepsThroughHistoryThenFinishes() {
        open(base + "page.html");
        // setCanGoBack sets what the shadow reports, so the first back press goes back in history
        // and the second, with no history left, finishes the activity.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonShownWithShowCloseTitleBtnAndFinishes() {
        // "showCloseTitleBtn"="1" shows the right-hand button, and "statusBarColor"="#00FF00"
        // becomes 0xFF00FF00 on the window.
        open(base + "page.html", "showCloseTitleBtn", "1", "statusBarColor", "#00FF00");
        assertEquals(0xFF00FF00, activity.getWindow().getStatusBarColor());
        View close = view(R.id.lr_btn);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals("关闭", ((TitleButton) close).labelView.getText().toString());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainFrameErrorShowsMaskAndTapReloads() {
        // onErrorNoTitleBar=1 makes the error state hide the title bar along with the WebView.
        open(base + "page.html", "onErrorNoTitleBar", "1");
        WebViewClient client = client();

        // a failed image or script does not hide the page
        client.onReceivedError(webView, request(base + "missing.png", false), error());
        assertEquals(View.GONE, view(R.id.mask).getVisibility());

        // A main-frame failure, while Robolectric still reports an active network, shows the mask
        // with the service message and hides the WebView and the title bar.
        client.onReceivedError(webView, request(base + "page.html", true), error());
        assertEquals(View.VISIBLE, view(R.id.mask).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.GONE, view(R.id.title_body).getVisibility());
        assertEquals("服务暂时不可用，请稍后再试...", ((TextView) view(R.id.text1)).getText().toString());

        // Tapping the mask undoes the error state and reloads exactly once.
        view(R.id.mask).performClick();
        assertEquals(View.GONE, view(R.id.mask).getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.title_body).getVisibility());
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        // network down: the mask says so
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same error picks the connection-failure text instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        client.onReceivedError(webView, request(base + "page.html", true), error());
        assertEquals("网络连接失败 点击重新加载", ((TextView) view(R.id.text1)).getText().toString());
    }

    @Test
    public void sslErrorShowsMaskAndTapCloses() {
        open(base + "page.html");
        // A one-element array lets the anonymous handler record that cancel() was called.
        final boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        client().onReceivedSslError(webView, handler, new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, base));
        // The client cancels the load instead of proceeding past the certificate error, and a tap
        // on the mask then finishes the activity.
        assertTrue(cancelled[0]);
        assertEquals(View.VISIBLE, view(R.id.mask).getVisibility());
        view(R.id.mask).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationPolicy() {
        open(base + "page.html");
        WebViewClient client = client();

        // A link under the base URL loads in the WebView: false means not overridden, and no
        // dialog appears.
        assertFalse(client.shouldOverrideUrlLoading(webView, request(base + "next.html", true)));
        assertNull(ShadowDialog.getLatestDialog());

        String external = "busdemo://open?id=7";
        // A link with another scheme is overridden and asks first: nothing starts until the
        // dialog's positive button, which then starts ACTION_VIEW on that URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(external, true)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(external), started.getData());

        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=1"));
        assertEquals("您未安装微信，无法完成支付...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fileUrlsOutsideAllowedFoldersAreRefused() {
        open(base + "page.html");
        WebViewClient client = client();

        // File requests outside the allowed folders get a 403 response, through both the request
        // and the string overloads.
        WebResourceResponse refused = client.shouldInterceptRequest(webView, request("file:///sdcard/secret.txt", false));
        assertEquals(403, refused.getStatusCode());
        assertEquals(403, client.shouldInterceptRequest(webView, "file:///data/local/tmp/x.html").getStatusCode());

        // Returning null lets the WebView load the file normally: asset files and the h5 folder
        // under the app's files directory are allowed.
        assertNull(client.shouldInterceptRequest(webView, "file:///android_asset/index.html"));
        String local = "file://" + app.getFilesDir().getPath() + "/data/" + app.getPackageName() + "/h5/index.html";
        assertNull(client.shouldInterceptRequest(webView, request(local, true)));
    }

    @Test
    public void jsDialogsAnswerThePage() {
        open(base + "page.html");
        BridgeChromeClient chrome = (BridgeChromeClient) shadowOf(webView).getWebChromeClient();
        // answers[0] becomes 1 for a confirmed result and -1 for a cancelled one.
        final int[] answers = new int[1];
        JsResult.ResultReceiver receiver = new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
                answers[0] = result.getResult() ? 1 : -1;
            }
        };

        JsResult confirm = new JsResult(receiver);
        assertTrue(chrome.onJsConfirm(webView, base, "Sure?", confirm));
        // The negative button cancels the confirm.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(((ShadowJsResult) Shadow.extract(confirm)).wasCancelled());

        assertTrue(chrome.onJsAlert(webView, base, "Hi", new JsResult(receiver)));
        click(DialogInterface.BUTTON_POSITIVE);
        // The alert's positive button confirms, so the receiver records 1.
        assertEquals(1, answers[0]);

        final Object[] granted = new Object[2];
        // The geolocation prompt passes the origin and the user's choice to the callback; allow is
        // boxed into granted[1].
        chrome.onGeolocationPermissionsShowPrompt("https://origin.test", new GeolocationPermissions.Callback() {
            @Override
            public void invoke(String origin, boolean allow, boolean retain) {
                granted[0] = origin;
                granted[1] = allow;
            }
        });
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://origin.test", granted[0]);
        assertEquals(Boolean.TRUE, granted[1]);
    }

    /**
     * WebHost reads its parameters from the Bundle: the url arrives percent-encoded and is
     * decoded, its title and notitlebar query values win over the bundle's "title", and
     * translucent=1 turns on compat translucency.
     */
    @Test
    public void pageParameters() {
        WebHost webHost = WebHost.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("url", Uri.encode(base + "a.html?title=Query&notitlebar=1"));
        bundle.putString("title", "Bundle");
        bundle.putString("translucent", "1");
        webHost.onCreate(app, bundle);
        WebViewModel model = webHost.getWebViewModel();
        assertEquals(base + "a.html?title=Query&notitlebar=1", model.getPageParams().getUrl());
        assertEquals("Query", model.getTitleBarParams().getTitleText());
        assertTrue(model.getTitleBarParams().isNoTitle());
        assertFalse(model.getTitleBarParams().isShowProgressBar());
        assertTrue(model.getPageParams().isCompatTranslucent());
        assertFalse(model.getPageParams().notTranslucent());

        WebHost second = WebHost.newInstance();
        Bundle other = new Bundle();
        // A scheme-relative url such as "//host/b.html" is completed with https.
        other.putString("url", "//" + Uri.parse(base).getAuthority() + "/b.html");
        // notitlebar "true" in the bundle hides only the title and keeps the progress bar;
        // titlebarstyle notitleprogress, added to the same bundle below, hides both.
        other.putString("notitlebar", "true");
        second.onCreate(app, other);
        assertEquals("https://" + Uri.parse(base).getAuthority() + "/b.html", second.getUrl());
        assertTrue(second.getWebViewModel().getTitleBarParams().isOnlyNoTitle());
        assertTrue(second.getWebViewModel().getTitleBarParams().isShowProgressBar());

        other.putString("titlebarstyle", "notitleprogress");
        WebHost third = WebHost.newInstance();
        third.onCreate(app, other);
        assertTrue(third.getWebViewModel().getTitleBarParams().isNoTitle());
        // No activity owns these hand-built hosts, so each is destroyed here.
        webHost.onDestroy();
        second.onDestroy();
        third.onDestroy();
    }

    @Test
    public void webFragmentViewRunsThePageInAView() {
        // A plain Activity owns the view; started() puts its controller under tearDown.
        android.app.Activity owner = started(Robolectric.buildActivity(android.app.Activity.class)).get();
        Bundle bundle = new Bundle();
        bundle.putString("url", base + "tracker.html");
        bundle.putString("translucent", "1");
        bundle.putString("transparentWeb", "1");
        bundle.putString("titlebarstyle", "notitleprogress");
        WebFragmentView pageView = new WebFragmentView(owner, bundle);
        ((android.view.ViewGroup) owner.findViewById(android.R.id.content)).addView(pageView);
        // Idling after attaching lets the view load its page.
        idle();

        BridgeWebView web = pageView.webHost.getWebView();
        assertEquals(base + "tracker.html", shadowOf(web).getLastLoadedUrl());
        // transparentWeb=1 gives the WebView a transparent background, and notitleprogress hides
        // the title bar.
        assertEquals(Color.TRANSPARENT, shadowOf(web).getBackgroundColor());
        assertEquals(View.GONE, pageView.findViewById(R.id.title_body).getVisibility());
        // The WebView sits inside the view's first child, not directly in the view.
        assertSame(web.getParent(), pageView.getChildAt(0));

        // Visibility drives activation: hiding the view deactivates its host, and showing it again
        // reactivates it.
        pageView.setVisibility(View.GONE);
        assertFalse(pageView.webHost.isActivated());
        pageView.setVisibility(View.VISIBLE);
        assertTrue(pageView.webHost.isActivated());

        ((android.view.ViewGroup) pageView.getParent()).removeView(pageView);
        // Detaching the view destroys the WebView and clears the host's reference to it.
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertNull(pageView.webHost.getWebView());
    }
}
