/*
 * onDownloadStart builds a DownloadManager request from the WebView's URL, user agent, content
 * disposition and MIME type. It registers the completion receiver once, then enqueues the request
 * and remembers its id. The receiver clears lastDownloadId only when the broadcast names that
 * latest download. Any exception while building or enqueuing falls back to an ACTION_VIEW intent
 * through the host, and a failure there is dropped.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.meituan.android.bus.external.web.ISuperWebHost;

/**
 * Downloads a file the page links to through the system DownloadManager (with its notification),
 * or hands the URL to another app when that is not possible. The completion receiver is registered
 * on the application context with the first download; WebViewContainer unregisters it when the
 * WebView is destroyed.
 */
public class DownloadListenerImpl implements DownloadListener {

    private final ISuperWebHost host;
    /**
     * Set after the first registration so later downloads do not register the same receiver again.
     */
    private boolean receiverRegistered;
    /**
     * Id of the most recently enqueued download; -1 while none is pending.
     */
    private long lastDownloadId = -1;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Example: after enqueue returns 42, a broadcast for 41 leaves 42 in place, and one
            // for 42 resets it to -1.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id == lastDownloadId) {
                lastDownloadId = -1;
            }
        }
    };

    public DownloadListenerImpl(ISuperWebHost host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        Context context = host.getContext();
        if (context == null || url == null) {
            return;
        }
        try {
            DownloadManager manager = (DownloadManager) context.getApplicationContext()
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimetype);
            request.addRequestHeader("User-Agent", userAgent);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // guessFileName takes the name from the content disposition or the URL path and fits
            // the extension to the MIME type.
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
            // Registered before enqueue, so a download that completes quickly still reaches the
            // receiver.
            registerReceiver(context.getApplicationContext());
            lastDownloadId = manager.enqueue(request);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                host.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    private void registerReceiver(Context appContext) {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 the export flag can be passed; the broadcast comes from the download
        // provider's process, so the receiver is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
        receiverRegistered = true;
    }

    public boolean isReceiverRegistered() {
        return receiverRegistered;
    }

    /**
     * The owner must unregister this receiver on the application context, the same context it was
     * registered on.
     */
    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
