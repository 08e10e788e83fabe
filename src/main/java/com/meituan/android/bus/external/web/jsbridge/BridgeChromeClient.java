/*
 * Bridges the WebView's chrome callbacks to the host that owns the page. Geolocation, alert and
 * confirm requests become native dialogs on the host's activity, and each one answers the WebView
 * callback or JsResult it was handed. Progress and title updates are written into the title-bar
 * parameters of the WebViewModel, which is taken from the host once at construction. The first
 * title received also hands the view to BridgeInjector. The page parameters' loaded flag keeps
 * that from happening again.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BridgeChromeClient extends WebChromeClient {
    /**
     * Source of activation state, the current activity and view refreshes; every dialog callback
     * checks it before touching the UI.
     */
    private ISuperWebHost host;
    /**
     * Cached model shared with the host: progress, title and the loaded flag are written here and
     * read by whatever renders the title bar.
     */
    private WebViewModel webViewModel;

    transient Context appContext;
    transient InputStream inputStreamC;
    transient InputStream streamD;
    transient InputStream streamA;

    transient String placeholderText = new String("a");
    transient Long retryIntervalMs = 10L;
    transient Integer retryCount = 5;

    transient Context fallbackContext;

    public BridgeChromeClient(ISuperWebHost host) {
        this.host = host;
        // The model is fetched only once, so the host must already return it at construction.
        // onProgressChanged and onReceivedTitle dereference it without a null check, and a model
        // the host swaps in later is never seen here.
        this.webViewModel = host.getWebViewModel();
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returns whatever the base class returns, so console messages get the WebView's default
        // handling.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // An inactive host or missing activity returns without invoking the callback, so this
        // origin's request gets no answer from this prompt.
        if (!host.isActivated()) return;
        Activity ctx = host.getActivity();
        if (ctx == null) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
        dialog.setTitle("提醒");
        // The origin is put in through %s, so the user sees which site asks to use their current
        // location.
        dialog.setMessage(String.format("是否允许%s使用您当前的位置？", origin));
        dialog.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Arguments are origin, allow and retain: allow=true with retain=true lets the
                // WebView remember the grant for this origin instead of asking again.
                callback.invoke(origin, true, true);
            }
        });
        dialog.setNegativeButton("不允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Denial is also retained (third argument true), so the same origin is refused
                // later without a new prompt.
                callback.invoke(origin, false, true);
            }
        });
        // Back or an outside touch closes the dialog without either button, which leaves the
        // callback uninvoked.
        dialog.setCancelable(true);
        try {
            // Any exception from show is swallowed, and the callback is then never invoked.
            dialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Cancelling settles the page's alert() at once. Returning true tells the WebView this
        // client handled it, so no default dialog appears.
        if (!host.isActivated()) {
            result.cancel();
            return true;
        }
        Activity ctx = host.getActivity();
        // With no activity the alert is cancelled so alert() returns, and is reported as handled.
        if (ctx == null) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
        // The only button confirms the result, which lets the script waiting on alert() continue.
        dialog.setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        // Not cancelable, so the button is the only way to close the dialog and settle the result.
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
            // If the dialog cannot be shown, cancelling keeps the page from waiting on a result
            // nobody will settle.
            result.cancel();
        }
        // Every path returns true, so the WebView never shows its own alert dialog.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // Same gating as onJsAlert: when no dialog can be shown, cancel() makes the page's
        // confirm() return false.
        if (!host.isActivated()) {
            result.cancel();
            return true;
        }
        Activity ctx = host.getActivity();
        if (ctx == null) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
        dialog.setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // confirm() makes the page's confirm() call return true.
                result.confirm();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel() makes the page's confirm() call return false.
                result.cancel();
            }
        });
        // With cancel disabled, the result is settled only through one of the two buttons or the
        // catch below.
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
            // A failed show counts as "cancel", so confirm() returns false and the script does not
            // hang.
            result.cancel();
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // Progress (0 to 100) goes into the title-bar params. Unlike onReceivedTitle, this method
        // does not call host.updateView() itself.
        this.webViewModel.getTitleBarParams().setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Every title, including later ones from in-page navigation, replaces the title text. The
        // host refresh on the next line makes it visible.
        this.webViewModel.getTitleBarParams().setTitleText(title);
        this.host.updateView();
        if (!this.webViewModel.getPageParams().isLoaded()) {
            // the first received title marks the page as loaded; run this only once
            BridgeInjector.inject(view);
            // The flag is set after the injection call. If inject throws, the flag stays false and
            // the next received title tries again; if something clears the flag, the next title
            // injects again.
            this.webViewModel.getPageParams().setLoaded(true);
        }
    }

    void buildDummyViewsI() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public int returnMinusOne() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private Object buildDummyViewsB() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewE = new TextView(null);
        textViewE.setText("12331");
        textViewE.setTextColor(-1);

        TextView textViewF = new TextView(null);
        textViewF.setText("12331");
        textViewF.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object buildDummyViewsR() {

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object buildDummyViewG() {

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);
        return null;
    }

    public static int buildDummyDatesB() {


        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        return 0;
    }

    static void buildDummyViewsF() {

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);
    }

    private static int buildDummyViewsH() {

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        return 0;
    }

    static int returnZero() {
        return 0;
    }

    public static Object buildDummyViewsE() {

        new SimpleDateFormat().format(new Date());

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        return null;
    }

    private static Object buildDummyDatesC() {
        new SimpleDateFormat().format(new Date());

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object buildDummyViewsC() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object buildDummyViewsA() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object buildDummyDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static int buildDummyViewsWithDate() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        return 0;
    }

}
