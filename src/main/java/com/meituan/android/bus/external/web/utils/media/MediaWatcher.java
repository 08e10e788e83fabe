/*
 * Watches the MediaStore image collections and passes each change on to registered MediaListener
 * objects, through one singleton created only when first needed. The static addListener and
 * removeListener forward to the holder's instance. The first attach starts a HandlerThread and
 * builds a fan-out listener and two ChangeObservers on that thread's Handler. It then registers
 * the observers for the external and internal image URIs through the new listener's
 * ContentResolver. Each onChange filters the URI, strips its query and hands it to the fan-out,
 * which calls every registered listener from a copied list. When detach empties the list, it
 * unregisters the observers and quits the thread, so a later attach builds everything again.
 */
package com.meituan.android.bus.external.web.utils.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MediaWatcher {

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the single MediaWatcher,
     * the first time addListener or removeListener reads instance. Class initialization is
     * thread-safe, so only one instance is made.
     */
    static class InstanceHolder {
        static MediaWatcher instance = new MediaWatcher();
    }

    /**
     * Tag for both Log.e calls in this class.
     */
    private static final String TAG = "j";

    transient InputStream firstStream;
    transient Context context;
    transient Activity activity;
    transient InputStream secondStream;
    transient TextView titleView;
    transient InputStream thirdStream;
    transient TextView labelView;
    transient InputStream fourthStream;
    transient Button button;
    transient Integer count = 5;
    /**
     * Each new String("a") is a separate object that equals "a" but is not == to it. count starts
     * at 5 and interval at 10L.
     */
    transient String firstText = new String("a");
    transient String secondText = new String("a");
    transient String thirdText = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Long interval = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String fourthText = new String("a");

    /**
     * 外部多媒体数据变化观察监听
     */
    private ContentObserver externalObserver = null;

    /**
     * 内部多媒体数据变化观察监听
     */
    private ContentObserver internalObserver = null;

    /**
     * 观察数据变化的监听者列表
     */
    private ArrayList<MediaListener> listeners = new ArrayList<MediaListener>();

    /**
     * 变化观察者监听
     */
    private MediaListener listener = null;

    /**
     * 线程内部Handler,顺序处理多媒体数据
     */
    private Handler thumbHandler;

    /**
     * 线程,顺序处理多媒体数据
     */
    private HandlerThread workerThread;

    /**
     * 添加多媒体数据变化监听
     *
     * @param listener
     */
    public static void addListener(MediaListener listener) {
        // Hands off to the singleton, which ignores a null listener or one already registered.
        InstanceHolder.instance.attach(listener);
    }

    /**
     * 移出多媒体数据变化监听
     *
     * @param listener
     */
    public static void removeListener(MediaListener listener) {
        // Hands off to the singleton. Removing the last listener unregisters both observers and
        // stops the worker thread.
        InstanceHolder.instance.detach(listener);
    }

    /**
     * Private, so the holder's instance is the only one made; all watcher state lives in it.
     */
    private MediaWatcher() {

    }

    /**
     * Builds three TextViews around two date formats and touches no watcher state.
     */
    public static void fillLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Builds five TextViews with three date formats mixed in, then returns null.
     */
    private static Object createLabelSet() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five TextViews with four date formats mixed in, then returns null.
     */
    private Object renderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    private void initWorker() {

        // 退出
        if (workerThread != null)
            return;

        // 启动处理线程
        workerThread = new HandlerThread("");
        // The thread must start before getLooper(), which returns null for a thread that has not
        // started. The Handler then runs every observer callback on this single thread, so changes
        // are handled one at a time in the order they arrive.
        workerThread.start();
        thumbHandler = new Handler(workerThread.getLooper());
        // Fan-out listener shared by both observers. attach also uses its getContentResolver() to
        // tell whether any listener is registered yet.
        listener = new MediaListener() {

            @Override
            public void onMediaChanged(Uri uri) {

                // The copy is taken under the lock so that attach or detach during a callback does
                // not disturb the loop. A listener removed after the copy still receives this
                // change.
                ArrayList<MediaListener> snapshot;
                synchronized (listeners) {
                    snapshot = new ArrayList<MediaListener>(listeners);
                }
                for (MediaListener l : snapshot) {
                    // A listener that throws is logged and skipped, so the remaining listeners
                    // still get the URI.
                    try {
                        l.onMediaChanged(uri);
                    } catch (Exception e) {
                        Log.e(TAG, "checkInit onReceiver uri=" + uri + ";msg=" + e.getMessage());
                    }
                }
            }

            @Override
            public ContentResolver getContentResolver() {
                // Gives the first registered listener's resolver, or null when the list is empty;
                // attach treats that null as "nothing registered yet".
                return listeners.isEmpty() ? null : listeners.get(0).getContentResolver();
            }

        };


        // Both observers share the same Handler and fan-out listener. They differ only in the URI
        // that attach registers each one for.
        externalObserver = new ChangeObserver(thumbHandler, listener);
        internalObserver = new ChangeObserver(thumbHandler, listener);
    }

    /**
     * 资源状态变化监听器
     */
    public interface MediaListener {
        /**
         * Supplies the resolver used to register and unregister the observers. Only the resolver
         * of the listener that attaches while the list is empty, and of the one whose removal
         * empties it, are used for that.
         */
        ContentResolver getContentResolver();

        /**
         * Called on the worker thread with the collection URI after its query has been removed.
         */
        void onMediaChanged(Uri uri);
    }

    /**
     * initWorker runs first so that this.listener exists before its getContentResolver() decides
     * whether the observers still need registering.
     */
    private void attach(MediaListener listener) {

        // 退出
        if (listener == null || listeners.contains(listener))
            return;

        // 初始化
        initWorker();

        // 尚无监听者时注册观察
        if (this.listener.getContentResolver() == null) {

            // 注册外部多媒体数据变化监听
            if (externalObserver != null)
                listener.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, externalObserver);

            // 注册内部多媒体数据变化监听
            if (internalObserver != null)
                listener.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, internalObserver);
        }

        // 增加监听者
        synchronized (listeners) {
            // The add comes after registration, so the fan-out resolver is still null while
            // registering. For example, with no listeners, attaching A registers both observers on
            // A's resolver and then adds A; attaching B next finds A's resolver non-null and only
            // adds B.
            listeners.add(listener);
        }
    }

    /**
     * Builds four TextViews with three date formats mixed in, then returns 0.
     */
    public static int countLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        return 0;
    }

    /**
     * Removes a listener. When that empties the list, the leaving listener's resolver unregisters
     * both observers and releaseWorker stops the thread.
     */
    private void detach(MediaListener listener) {

        // 退出
        if (listener == null)
            return;

        synchronized (listeners) {
            // remove(Object) matches by equals and removes only the first match; attach keeps out
            // duplicates, so at most one entry matches.
            listeners.remove(listener);
        }

        // 没有监听者
        if (listeners.isEmpty()) {

            // 注销外部多媒体数据变化监听
            if (externalObserver != null)
                listener.getContentResolver().unregisterContentObserver(externalObserver);

            // 注销内部多媒体数据变化监听
            if (internalObserver != null)
                listener.getContentResolver().unregisterContentObserver(internalObserver);

            // 关闭线程
            releaseWorker();
        }
    }

    /**
     * Builds three TextViews, with one date format after the second.
     */
    private static void prepareLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    private void releaseWorker() {
        if (workerThread != null) {
            // quitSafely lets messages that are already due finish before the looper stops. Any
            // exception is printed rather than thrown, so the fields below are still cleared.
            try {
                // 回收线程
                workerThread.quitSafely();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With workerThread null again, the next initWorker skips its early return and builds
            // a new thread, a new Handler, new observers and a new fan-out listener.
            workerThread = null;
            externalObserver = null;
            internalObserver = null;
            listener = null;
        }
    }

    /**
     * 多媒体资源变化观察Observer
     */
    class ChangeObserver extends ContentObserver {

        /**
         * Receives filtered changes. It is set once by the constructor and checked for null on
         * every change.
         */
        MediaListener listener;

        /**
         * Passing the Handler makes ContentObserver deliver onChange on the worker thread.
         */
        ChangeObserver(Handler handler, MediaListener l) {
            super(handler);
            listener = l;
        }

        /**
         * The two-argument form receives the changed URI; selfChange is ignored.
         */
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Any exception from filtering, parsing or notifying is logged under TAG and not
            // rethrown.
            try {

                // 退出
                if (listener == null)
                    return;

                // 筛选外媒体资源变化:
                if (uri == null
                        // ==外部
                        || (!TextUtils.equals(uri.getPath(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath())
                        // ==内部
                        && !TextUtils.equals(uri.getPath(), MediaStore.Images.Media.INTERNAL_CONTENT_URI.getPath())))
                    return;

                // 去掉查询参数
                String uriStr = uri.toString();
                int index = uriStr.indexOf("?");
                if(index > 0)
                    uri = Uri.parse(uriStr.substring(0, index));

                // 通知变化
                listener.onMediaChanged(uri);

            } catch (Exception e) {
                Log.e(TAG, "onChange msg=" + e.getMessage());
            }
        }
    }

    /**
     * Builds five TextViews with three date formats mixed in.
     */
    static void drawLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Runs four date formats mixed with four TextViews.
     */
    public static void formatLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Builds four TextViews, then runs four date formats in two pairs.
     */
    public void refreshLabels() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Runs four date formats mixed with three TextViews, then returns null.
     */
    public Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds one TextView, then formats the date twice.
     */
    public void showLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
