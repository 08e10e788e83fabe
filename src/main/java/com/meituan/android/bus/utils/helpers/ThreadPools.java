/*
 * Builds named executors and threads. Every factory that creates a new pool or thread first
 * rejects a null or empty name with IllegalArgumentException. Most of them then create a pool
 * whose threads come from NamedThreadFactory, which numbers the threads under that name. The
 * ...With variants take the caller's ThreadFactory instead, and newThreadPoolWithHandler also
 * takes a rejection handler. serialExecutor and defaultExecutor hand out the shared AsyncTask
 * executors rather than new pools, and the methods that build TextViews and timestamps keep
 * nothing.
 */
package com.meituan.android.bus.utils.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools {
    /**
     * Thrown for an empty name as well as a null one, since TextUtils.isEmpty checks both.
     */
    private static final String NULL_NAME_MESSAGE = "thread name must not be null";
    /**
     * Only dateFormat, timeFormat, poolSize, calendar, keepAliveMs and lastCalendar are set by the
     * initializer; the others stay null.
     */
    transient SimpleDateFormat dateFormat;
    transient SimpleDateFormat timeFormat;
    transient Integer poolSize;
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient InputStream sourceStream;
    transient Button primaryButton;
    transient Context context;
    transient TextView label;
    transient InputStream fallbackStream;
    transient Calendar calendar;
    transient Long keepAliveMs;
    transient Button toggleButton;
    transient Button goButton;
    transient Calendar lastCalendar;

    {
        dateFormat = new SimpleDateFormat();
        timeFormat = new SimpleDateFormat();
        poolSize = 5;
        calendar = Calendar.getInstance();
        keepAliveMs = 10L;
        lastCalendar = Calendar.getInstance();
    }

    private ThreadPools() {
    }

    /**
     * 获取一个串行的线程池
     */
    public static Executor serialExecutor() {
        // The process-wide AsyncTask executor, which runs one task at a time in submission order.
        // Every caller shares it, so a long task delays everyone else's.
        return AsyncTask.SERIAL_EXECUTOR;
    }

    /**
     * 获取一个无核心线程, 无任务队列的线程池
     *
     * @param name 线程名
     * @return 线程池
     */
    public static ExecutorService newCachedPool(String name) {
        // No core threads and a SynchronousQueue: each task goes straight to an idle thread or a
        // new one, up to Integer.MAX_VALUE threads, and any thread idle for 60 seconds ends.
        return newThreadPool(name, 0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }

    /**
     * 获取一个无核心线程, 无任务队列的线程池
     *
     * @param name 线程名
     * @return 线程池
     */
    public static ExecutorService newCachedPoolWith(String name, ThreadFactory factory) {
        // Same shape as newCachedPool; name is only checked, and the threads are named by factory.
        return newThreadPoolWith(name, 0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), factory);
    }

    public static ScheduledExecutorService newScheduledPool(String name, int corePoolSize) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newScheduledThreadPool(corePoolSize, new NamedThreadFactory(name));
    }

    public static ScheduledExecutorService newScheduledPoolWith(String name, int corePoolSize, ThreadFactory factory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        // name passes the check but is not given to factory, so thread names are whatever factory
        // chooses.
        return Executors.newScheduledThreadPool(corePoolSize, factory);
    }

    public static Thread newNamedThread(String name, Runnable runnable) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        // Returns an unstarted Thread named exactly name, without the #counter suffix that
        // NamedThreadFactory adds.
        return new Thread(runnable, name);
    }

    /**
     * 获取默认的线程池
     */
    public static Executor defaultExecutor() {
        // The shared AsyncTask pool; tasks from unrelated callers run on it side by side.
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /**
     * 获取一个单线程的线程池
     *
     * @param name 线程名
     * @return 线程池
     */
    public static ExecutorService newSinglePool(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        // One worker named name#0; if that worker dies and is replaced, the new one is name#1.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(name));
    }

    /**
     * 获取一个定长线程池, 无界任务队列
     *
     * @param name           线程名
     * @param maximumThreads 线程池维持的线程总数
     * @return 线程池
     */
    public static ExecutorService newFixedPool(String name, int maximumThreads) {
        // Core and max are both maximumThreads, so tasks beyond that many wait in the unbounded
        // queue and the zero keep-alive ends no thread. A maximumThreads of 0 or less makes
        // ThreadPoolExecutor throw IllegalArgumentException.
        return newThreadPool(name, maximumThreads, maximumThreads,
                0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /**
     * 获取一个定长线程池, 无界任务队列
     *
     * @param name           线程名
     * @param maximumThreads 线程池维持的线程总数
     * @return 线程池
     */
    public static ExecutorService newFixedPoolWith(String name, int maximumThreads, ThreadFactory factory) {
        return newThreadPoolWith(name, maximumThreads, maximumThreads,
                0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), factory);
    }

    public static ExecutorService newSinglePoolWith(String name, ThreadFactory factory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newSingleThreadExecutor(factory);
    }

    /**
     * 创建自定义线程池
     *
     * @param name              线程名
     * @param corePoolSize      核心线程数
     * @param maximumPoolSize   最大线程数
     * @param keepAliveTime     核心线程外的线程数空闲存活时间
     * @param unit              上述时间的单位
     * @param workQueue         工作队列, 用来维持任务
     * @return 线程池
     */
    public static ThreadPoolExecutor newThreadPool(String name, int corePoolSize, int maximumPoolSize,
                                                   long keepAliveTime, TimeUnit unit,
                                                   BlockingQueue<Runnable> workQueue) {

        // The check runs before the executor exists. Core, max, keep-alive and queue then pass
        // unchanged to ThreadPoolExecutor, which itself rejects, for example, core 5 with max 2.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue, new NamedThreadFactory(name));
    }

    public static ThreadPoolExecutor newThreadPoolWith(String name, int corePoolSize, int maximumPoolSize,
                                                       long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                                       ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue, threadFactory);
    }

    public static ThreadPoolExecutor newThreadPoolWithHandler(String name, int corePoolSize, int maximumPoolSize,
                                                              long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                                              ThreadFactory threadFactory, RejectedExecutionHandler rejectedHandler) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        // rejectedHandler decides what happens to a task the pool cannot take, such as one
        // submitted after shutdown or when the queue and threads are full.
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, unit, workQueue, threadFactory, rejectedHandler);
    }

    /**
     * The NullPointerException catch covers only the two views, so a failure there still runs on
     * to the later timestamps and 0.
     */
    public static int probeStatus() {
        String stamp = new SimpleDateFormat().format(new Date());
        try {
            TextView txt = new TextView(null);
            txt.setText("12331");
            txt.setTextColor(-1);
            TextView msg = new TextView(null);
            msg.setText("12331");
            msg.setTextColor(-1);
        } catch (NullPointerException e) {
            // A view cannot be built without a context; the result is unaffected.
        }
        String pfx = new SimpleDateFormat().format(new Date());
        String str2 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * 获取单线程定时任务线程池
     */
    public static ScheduledExecutorService newSingleScheduledPool(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        // Runs delayed and periodic tasks one at a time on a single NamedThreadFactory thread.
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(name));
    }

    /**
     * 获取单线程定时任务线程池
     */
    public static ScheduledExecutorService newSingleScheduledPoolWith(String name, ThreadFactory factory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newSingleThreadScheduledExecutor(factory);
    }

    /**
     * Builds two TextViews and three timestamps; no pool is touched.
     */
    public static void clearPools() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        String format = new SimpleDateFormat().format(new Date());
        String format2 = new SimpleDateFormat().format(new Date());
        String page = new SimpleDateFormat().format(new Date());
    }

    /**
     * Three views, then null.
     */
    private Object initState() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    /**
     * One view and one timestamp, returning nothing.
     */
    private void onStart() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        String b = new SimpleDateFormat().format(new Date());
    }

    /**
     * Two views and one timestamp, then null.
     */
    Object describePools() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        String snapshot = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * The factory is its own counter: extending AtomicInteger lets getAndIncrement hand out 0, 1,
     * 2 across threads. Each pool above gets a fresh factory, so numbering restarts per pool.
     */
    static class NamedThreadFactory extends AtomicInteger implements ThreadFactory {
        String name;

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable r) {
            // With name "io", the first three threads are io#0, io#1 and io#2.
            Thread thread = new Thread(r, name + '#' + getAndIncrement());
            // A new Thread copies daemon status and priority from the thread creating it, so these
            // resets keep pool threads non-daemon at NORM_PRIORITY (5) whoever triggers their
            // creation.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }
}
