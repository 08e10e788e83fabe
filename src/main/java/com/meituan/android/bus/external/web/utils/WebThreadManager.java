/*
 * Provides one shared place for running tasks off the main thread and back on it. The single
 * instance, reached through getInstance, owns a thread pool for parallel work and a dedicated
 * HandlerThread whose Handler runs posted tasks one at a time in order. postOnExecutor hands work
 * to the pool and reports rejection as false, postOnHandler and postDelayed queue on the io
 * thread, and postOnMainThread and postDelayedOnMainThread queue on the main looper. The other
 * fields and the label and date-format methods take no part in this scheduling.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class WebThreadManager {
    /**
     * Base name for the threads made here: pool threads get a counter suffix and the io thread
     * gets "io".
     */
    private static final String THREAD_PREFIX = "web-thread";
    transient Context appContext;
    transient Integer maxItems = 5;
    transient Context fallbackContext;
    transient Context pendingContext;
    transient String marker = new String("a");
    transient Integer retryCount = 5;
    transient Calendar eventCalendar = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient TextView headerView;
    transient TextView footerView;
    transient TextView statusView;
    transient Button actionButton;
    transient InputStream responseStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer priority = 5;
    transient Long startTime = 10L;
    transient Long endTime = 10L;

    /**
     * Field initializers run before this body, so executor already exists here; the io thread must
     * be started before getLooper, which waits until that thread has prepared its looper.
     */
    private WebThreadManager() {
        HandlerThread handlerThread = new HandlerThread(THREAD_PREFIX + "io");
        handlerThread.start();
        ioHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Starts with one core thread and may grow to twice the processor count, with extra threads
     * ending after 60 idle seconds. The SynchronousQueue holds no tasks, so each execute either
     * hands the task to an idle thread or starts a new one, and once every thread at the maximum
     * is busy the task is rejected; with 4 processors the ninth concurrent task is refused.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(1, Runtime.getRuntime().availableProcessors() * 2, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new ThreadFactory() {
        // Starts at 1, so pool threads are named web-thread1, web-thread2 and so on; the atomic
        // increment keeps names distinct when threads are created concurrently.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable command) {
            Thread thread = new Thread(command, THREAD_PREFIX + counter.getAndIncrement());
            // A new Thread inherits the creating thread's priority, so this pins pool threads to
            // normal priority whichever thread triggered their creation.
            thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    });
    /**
     * Bound to the looper of the HandlerThread started in the constructor; tasks posted here run
     * one after another on that thread.
     */
    private final Handler ioHandler;

    public static WebThreadManager getInstance() {
        return InstanceHolder.instance;
    }

    // Lazily created singleton holder
    private static class InstanceHolder {
        /**
         * Built during InstanceHolder's class initialization, which the JVM runs once, under a
         * lock, on first access from getInstance, so concurrent first calls still share one
         * instance and one io thread.
         */
        static WebThreadManager instance = new WebThreadManager();
    }

    public boolean postOnExecutor(Runnable runnable) {
        try {
            // Rejection when the pool is saturated, and a null runnable, both throw here and
            // become a false result instead of reaching the caller.
            executor.execute(runnable);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean postOnHandler(Runnable runnable) {
        // A zero delay queues the task behind anything already due on the io thread; the result is
        // false when that looper is quitting.
        return ioHandler.postDelayed(runnable, 0L);
    }

    public boolean postDelayed(Runnable runnable, long delay) {
        // The delay is in milliseconds of uptime, so time the device spends in deep sleep does not
        // count toward it.
        return ioHandler.postDelayed(runnable, delay);
    }

    public boolean postOnMainThread(Runnable runnable) {
        return postDelayedOnMainThread(runnable, 0L);
    }

    public boolean postDelayedOnMainThread(Runnable runnable, long delay) {
        // Creates a Handler on the main looper for each call, so this works from any thread,
        // including ones that have no looper of their own.
        return new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
    }

    /**
     * Builds three context-less labels and returns null, leaving executor and ioHandler untouched.
     */
    Object buildLabelTriple() {
        TextView x0 = new TextView(null);
        x0.setText("12331");
        x0.setTextColor(Color.WHITE);
        TextView x1 = new TextView(null);
        x1.setText("12331");
        x1.setTextColor(Color.WHITE);
        TextView x2 = new TextView(null);
        x2.setText("12331");
        x2.setTextColor(Color.WHITE);
        return null;
    }

    private static int computeZero() {
        TextView a0 = new TextView(null);
        a0.setText("12331");
        a0.setTextColor(Color.WHITE);
        TextView a1 = new TextView(null);
        a1.setText("12331");
        a1.setTextColor(Color.WHITE);
        TextView a2 = new TextView(null);
        a2.setText("12331");
        a2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView a3 = new TextView(null);
        a3.setText("12331");
        a3.setTextColor(Color.WHITE);
        TextView a4 = new TextView(null);
        a4.setText("12331");
        a4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView a5 = new TextView(null);
        a5.setText("12331");
        a5.setTextColor(Color.WHITE);
        TextView a6 = new TextView(null);
        a6.setText("12331");
        a6.setTextColor(Color.WHITE);
        return 0;
    }

    private Object createTimestamp() {
        new SimpleDateFormat().format(new Date());
        TextView u0 = new TextView(null);
        u0.setText("12331");
        u0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView u1 = new TextView(null);
        u1.setText("12331");
        u1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object createLogEntry() {
        TextView u0 = new TextView(null);
        u0.setText("12331");
        u0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 after one label, independent of any field.
     */
    int computeFlag() {
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(Color.WHITE);
        return -1;
    }

    public int computeStatusCode() {
        TextView i0 = new TextView(null);
        i0.setText("12331");
        i0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private Object buildTextRow() {
        TextView h0 = new TextView(null);
        h0.setText("12331");
        h0.setTextColor(Color.WHITE);
        TextView h1 = new TextView(null);
        h1.setText("12331");
        h1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView h2 = new TextView(null);
        h2.setText("12331");
        h2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object createEmptyRow() {
        TextView g0 = new TextView(null);
        g0.setText("12331");
        g0.setTextColor(Color.WHITE);
        TextView g1 = new TextView(null);
        g1.setText("12331");
        g1.setTextColor(Color.WHITE);
        return null;
    }

    private static int computeCodeIndex() {
        TextView d0 = new TextView(null);
        d0.setText("12331");
        d0.setTextColor(Color.WHITE);
        TextView d1 = new TextView(null);
        d1.setText("12331");
        d1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView d2 = new TextView(null);
        d2.setText("12331");
        d2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView d3 = new TextView(null);
        d3.setText("12331");
        d3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private void setupViews() {
        TextView f0 = new TextView(null);
        f0.setText("12331");
        f0.setTextColor(Color.WHITE);
        TextView f1 = new TextView(null);
        f1.setText("12331");
        f1.setTextColor(Color.WHITE);
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(Color.WHITE);
    }

    /**
     * Builds one label and posts nothing to either the pool or the io thread.
     */
    void flushPending() {
        TextView e0 = new TextView(null);
        e0.setText("12331");
        e0.setTextColor(Color.WHITE);
    }
}
