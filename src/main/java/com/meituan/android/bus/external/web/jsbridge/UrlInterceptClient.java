package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.utils.WebThreadManager;
import com.meituan.android.bus.utils.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class UrlInterceptClient extends WebViewClient {

    /**
     * Substrings matched by containsBlockedText; an error whose description contains one of them
     * leaves the page visible instead of showing the mask.
     */
    private static final String[] blockedKeywords = {
            "CLEARTEXT_NOT_PERMITTED"
    };
    transient Integer unusedCount = 5;
    transient Long timeoutMs = 10L;
    transient Long maxRetries = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMs = 10L;
    /**
     * Owner of the WebView; every launch, dialog, mask change and reload in this class goes
     * through it.
     */
    private ISuperWebHost host;
    /**
     * Cached from the host in the constructor; its page params hold the loaded flag read in
     * onPageFinished and the mask click listener set by applyMaskAction.
     */
    private WebViewModel webViewModel;

    static int buildDecoyViewsF() {
        new SimpleDateFormat().format(new Date());
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Scans every installed package (flags 0, so no extra package data) for the exact name
     * com.tencent.mm; a null list counts as not installed.
     */
    private boolean isWeChatInstalled(Context context) {
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fires a generic VIEW intent through the host and reports false when startActivity throws,
     * for example when no activity resolves the URI, so callers can tell a launch from a failure.
     */
    private boolean openUri(Uri uri) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(uri);
        try {
            host.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean handleWeixinPay(String url) {
        if (url.startsWith("weixin://wap/pay?")) {
            if (isWeChatInstalled(host.getContext())) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    host.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else {
                ToastUtils.showToastText(host.getContext(), "您未安装微信，无法完成支付...");
                return true;
            }
        } else {
            return false;
        }
    }

    private void buildDecoyViewsB() {
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
    }

    private void buildDecoyViewsC() {
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
        TextView decoyView2 = new TextView(null);
        decoyView2.setText("12331");
        decoyView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView cachedView2 = new TextView(null);
        cachedView2.setText("12331");
        cachedView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView decoyView3 = new TextView(null);
        decoyView3.setText("12331");
        decoyView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView cachedView3 = new TextView(null);
        cachedView3.setText("12331");
        cachedView3.setTextColor(Color.WHITE);
    }

    private void buildDecoyViewsD() {
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
    }

    static Object buildDecoyViewsE() {
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
        TextView decoyView2 = new TextView(null);
        decoyView2.setText("12331");
        decoyView2.setTextColor(Color.WHITE);
        TextView cachedView2 = new TextView(null);
        cachedView2.setText("12331");
        cachedView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView decoyView3 = new TextView(null);
        decoyView3.setText("12331");
        decoyView3.setTextColor(Color.WHITE);
        return null;
    }

    static void buildDecoyViewsG() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
    }

    private Uri resolveAppLink(String url) {
        final Uri parsed = Uri.parse(url);
        Uri destination = parsed;
        // getQueryParameter throws on opaque URIs such as mailto:x, so only hierarchical URIs are
        // searched for args.
        if (parsed.isHierarchical()) {
            String args = parsed.getQueryParameter("args");
            if (!TextUtils.isEmpty(args)) {
                try {
                    destination = Uri.parse(new JSONObject(args).optString("url"));
                } catch (Throwable e) {
                }
            }
        }
        // Final copy so the anonymous dialog listener can capture it.
        final Uri target = destination;
        // Nothing opens until the positive button is tapped; the negative button just closes the
        // dialog and the page stays as it was.
        new AlertDialog.Builder(host.getContext())
                .setTitle("跳转提示")
                .setMessage("即将跳转到其他应用，是否继续?")
                .setNegativeButton("取消", null)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UrlInterceptClient.this.openUri(target);
                    }
                })
                .create().show();
        // Always null; the launch happens only from the dialog listener.
        return null;
    }

    /**
     * Allowed roots for file: loads: the h5 directory under filesDir/data/<package name>, plus the
     * WebView asset and resource roots. The list is rebuilt on each call.
     */
    private static List<String> getAllowedPrefixes(Context context) {
        return Arrays.asList(context.getFilesDir().getPath() + File.separator + "data/" + context.getPackageName() + "/h5", "/android_asset/", "/android_res/");
    }

    /**
     * Mode 0 makes a tap on the mask hide it and keep the page; any other value makes the tap
     * finish the host. The listener is stored before showMask so the mask appears with the action
     * for this error.
     */
    private void applyMaskAction(int mode) {
        if (mode == 0) {
            webViewModel.getPageParams().setMaskViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UrlInterceptClient.this.host.hideMask();
                }
            });
        } else {
            webViewModel.getPageParams().setMaskViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UrlInterceptClient.this.host.finish();
                }
            });
        }
        host.showMask();
    }

    private boolean isOutsideAllowedFile(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            return false;
        }
        String canonicalPath;
        try {
            canonicalPath = new File(uri.getPath()).getCanonicalPath();
        } catch (Exception e) {
            canonicalPath = uri.getPath();
        }
        boolean outside = true;
        for (String prefix : getAllowedPrefixes(host.getContext())) {
            if (canonicalPath != null && canonicalPath.startsWith(prefix)) {
                outside = false;
                break;
            }
        }
        return outside;
    }

    private boolean handleUrlOverride(WebView webView, String url) {
        if (isYyScheme(url)) {
            String decoded = url;
            try {
                decoded = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (decoded.startsWith("yy://return/")) {
                host.getJsHandlerManager().handleResponse(decoded);
                return true;
            } else if (decoded.startsWith("yy://")) {
                host.getJsHandlerManager().initFetchQueue();
                return true;
            } else {
                return false;
            }
        } else if (tryAlipayInterceptor(url)) {
            return true;
        } else {
            if (handleWeixinPay(url)) {
                return true;
            }
            // Ordinary web links stay in the WebView.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            // Otherwise treat as an external app link
            Uri resolved = null;
            try {
                resolved = resolveAppLink(url);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // resolveAppLink returns null, so this path ends in return true, consuming the link
            // while the dialog decides whether anything opens.
            if (resolved != null) {
                return openUri(resolved);
            }
            return true;
        }
    }

    /**
     * Only String descriptions are searched. Any other CharSequence, such as a WebResourceError
     * description that is not a String, matches nothing and so lets the mask show.
     */
    private boolean containsBlockedText(CharSequence desc) {
        for (String pattern : blockedKeywords) {
            if (!(desc instanceof String)) {
                continue;
            } else {
                String text = (String) desc;
                if (text.contains(pattern)) {
                    return true;
                }
            }
        }
        return false;
    }

    static int createDecoyTextViews() {
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView decoyView2 = new TextView(null);
        decoyView2.setText("12331");
        decoyView2.setTextColor(Color.WHITE);
        TextView cachedView2 = new TextView(null);
        cachedView2.setText("12331");
        cachedView2.setTextColor(Color.WHITE);
        return 0;
    }

    private boolean isYyScheme(String url) {
        return url.startsWith("yy://return/") || url.startsWith("yy://");
    }

    /**
     * Uses reflection so the class runs without the payment SDK. A missing class, a changed
     * signature or any exception in the call gives false, and the URL continues down
     * handleUrlOverride. It runs for every non-yy URL, each time building a new PayTask bound to
     * the host activity and a new callback proxy.
     */
    private boolean tryAlipayInterceptor(String url) {
        try {
            Class<?> payTaskClass = Class.forName("com.alipay.sdk.app.PayTask");
            Class<?> callbackClass = Class.forName("com.alipay.sdk.app.H5PayCallback");
            Object payTask = payTaskClass.getConstructor(Activity.class).newInstance(host.getActivity());
            Method interceptMethod = payTaskClass.getMethod("payInterceptorWithUrl", String.class, boolean.class, callbackClass);

            // The callback interface exists only at runtime, so a dynamic proxy backed by
            // PayResultHandler implements it.
            Object callback = Proxy.newProxyInstance(callbackClass.getClassLoader(), new Class[]{callbackClass},
                    new PayResultHandler());

            // A null return fails the Boolean unboxing and is caught as false.
            return (Boolean) interceptMethod.invoke(payTask, url, true, callback);
        } catch (Throwable e) {
            return false;
        }
    }

    static Object buildDecoyViewsH() {
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
        TextView decoyView2 = new TextView(null);
        decoyView2.setText("12331");
        decoyView2.setTextColor(Color.WHITE);
        TextView cachedView2 = new TextView(null);
        cachedView2.setText("12331");
        cachedView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView decoyView3 = new TextView(null);
        decoyView3.setText("12331");
        decoyView3.setTextColor(Color.WHITE);
        TextView cachedView3 = new TextView(null);
        cachedView3.setText("12331");
        cachedView3.setTextColor(Color.WHITE);
        TextView decoyView4 = new TextView(null);
        decoyView4.setText("12331");
        decoyView4.setTextColor(Color.WHITE);
        TextView cachedView4 = new TextView(null);
        cachedView4.setText("12331");
        cachedView4.setTextColor(Color.WHITE);
        TextView decoyView5 = new TextView(null);
        decoyView5.setText("12331");
        decoyView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView cachedView5 = new TextView(null);
        cachedView5.setText("12331");
        cachedView5.setTextColor(Color.WHITE);
        return null;
    }

    public void buildDecoyViewsI() {
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
        TextView decoyView2 = new TextView(null);
        decoyView2.setText("12331");
        decoyView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView cachedView2 = new TextView(null);
        cachedView2.setText("12331");
        cachedView2.setTextColor(Color.WHITE);
    }

    public Object buildDecoyViewsM() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView decoyView2 = new TextView(null);
        decoyView2.setText("12331");
        decoyView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView cachedView2 = new TextView(null);
        cachedView2.setText("12331");
        cachedView2.setTextColor(Color.WHITE);
        return null;
    }

    public Object buildDecoyViewsK() {
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public void buildDecoyViewsL() {
        TextView decoyView = new TextView(null);
        decoyView.setText("12331");
        decoyView.setTextColor(Color.WHITE);
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView decoyView2 = new TextView(null);
        decoyView2.setText("12331");
        decoyView2.setTextColor(Color.WHITE);
    }

    /**
     * The host must already hold a view model, since it is read once here and every later callback
     * uses this cached reference.
     */
    public UrlInterceptClient(ISuperWebHost host) {
        this.host = host;
        this.webViewModel = host.getWebViewModel();
    }

    /**
     * The bridge is injected only while the page params' loaded flag is false, so later finish
     * events on the same model skip injection. Queued bridge messages are dispatched after
     * injection, then the queue is set to null so the next finish does not resend them.
     */
    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        if (!webViewModel.getPageParams().isLoaded()) {
            BridgeInjector.inject(webView);
            webViewModel.getPageParams().setLoaded(true);
        }
        BridgeDispatcher dispatcher = host.getJsHandlerManager();
        if (dispatcher.getMessageQueue() != null) {
            for (BridgeMessage message : dispatcher.getMessageQueue()) {
                dispatcher.dispatchMessage(message);
            }
            dispatcher.setMessageQueue(null);
        }
    }

    /**
     * Host state is reset before the new URL is recorded, and the view is refreshed last so it
     * reflects both.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        host.resetHost();
        host.setUrl(url);
        host.updateView();
    }

    /**
     * Legacy error callback: any error shows the hide-on-tap mask unless its description contains
     * a blocked keyword.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        if (containsBlockedText(description)) {
            return;
        }
        applyMaskAction(0);
    }

    /**
     * This callback also reports subresource failures, so only main-frame errors without a blocked
     * keyword show the mask.
     */
    @Override
    @TargetApi(android.os.Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame() && !containsBlockedText(error.getDescription())) {
            applyMaskAction(0);
        }
    }

    /**
     * The base WebViewClient cancels the load on an SSL error; mode 1 then makes a tap on the mask
     * finish the host rather than reveal the page.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        applyMaskAction(1);
    }

    /**
     * File URLs outside the allowed prefixes get a text/plain refusal body instead of their
     * content; everything else gets the default handling. On API 21 and later the response carries
     * status 403, reason forbidden and no headers; older versions use the constructor without a
     * status.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri = Uri.parse(request.getUrl().toString());
        if (isOutsideAllowedFile(uri)) {
            ByteArrayInputStream bytes = new ByteArrayInputStream("不允许".getBytes());
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return new WebResourceResponse("text/plain", "utf-8", bytes);
            }
            return new WebResourceResponse("text/plain", "utf-8", HttpURLConnection.HTTP_FORBIDDEN, "forbidden", Collections.<String, String>emptyMap(), bytes);
        }
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Same refusal for the String-based callback used by older WebViews, so both entry points
     * filter file access the same way.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (isOutsideAllowedFile(uri)) {
            ByteArrayInputStream bytes = new ByteArrayInputStream("不允许".getBytes());
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return new WebResourceResponse("text/plain", "utf-8", bytes);
            }
            return new WebResourceResponse("text/plain", "utf-8", HttpURLConnection.HTTP_FORBIDDEN, "forbidden", Collections.<String, String>emptyMap(), bytes);
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Passes the URL string to handleUrlOverride; only when it declines does the base class
     * decide.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (handleUrlOverride(webView, request.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, request.getUrl().toString());
    }

    /**
     * String-based twin of the request overload for older WebViews, with identical routing.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (handleUrlOverride(webView, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    /**
     * Handler behind the payment callback proxy. On onPayResult it reads getReturnUrl reflectively
     * from the first argument and, when that is non-empty, loads it posted to the main thread,
     * where WebView calls must run. Every method, including onPayResult, returns null.
     */
    private class PayResultHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("onPayResult".equals(method.getName())) {
                final Object result = args[0];
                if (result != null) {
                    Method getterMethod = result.getClass().getMethod("getReturnUrl");
                    final Object returnUrl = getterMethod.invoke(result);
                    if (returnUrl != null && !TextUtils.isEmpty(returnUrl.toString())) {
                        WebThreadManager.getInstance().postOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                UrlInterceptClient.this.host.loadUrl(returnUrl.toString());
                            }
                        });
                    }
                }
            }
            return null;
        }
    }
}
