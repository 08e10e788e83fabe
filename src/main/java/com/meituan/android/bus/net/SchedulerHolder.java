/*
 * A lazily created, process-wide singleton that hands out RxJava 2 schedulers: the io pool for
 * subscribing, the Android main thread for observing, and the computation pool. The public
 * applySchedulers() returns an ObservableTransformer for compose(). Each time the transformer is
 * applied, it routes through the private overload, which looks up ioScheduler() and
 * mainScheduler() again. Instances come only from the synchronized getInstance(), since the
 * constructor is private. The remaining helpers build local white labels and format the current
 * time, then return a constant or nothing, and touch neither instance nor any field.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class SchedulerHolder {

    /**
     * Null until the first getInstance() call. It is written only inside that synchronized method,
     * and nothing shown resets it.
     */
    @Nullable
    private static SchedulerHolder instance;
    /**
     * Transient instance fields with per-object defaults. Since only one object is ever created
     * through getInstance(), there is one copy of each.
     */
    transient Activity activity;
    transient Context appContext;
    transient Activity currentActivity;
    transient Context baseContext;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient Integer retryLimit = 5;
    transient String tag = new String("a");
    transient Integer version = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long timestamp = 10L;

    /**
     * Private, so getInstance() is the only way to obtain an object.
     */
    private SchedulerHolder() {
    }

    /**
     * Builds three local labels and formats the time four times. It touches no field or view owned
     * by the class.
     */
    private static void resetViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
    }

    /**
     * Leaves instance untouched, so the same singleton is still returned by later getInstance()
     * calls.
     */
    public static void clearState() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Synchronized on the class object, so two threads making the first call together cannot each
     * create an object. Every later call still takes the lock before returning the cached
     * instance.
     */
    public synchronized static SchedulerHolder getInstance() {
        if (instance == null) {
            instance = new SchedulerHolder();
        }
        return instance;
    }

    // Subscribes upstream on ioScheduler() and delivers results on mainScheduler().
    private ObservableSource applySchedulers(Observable src) {
        // subscribeOn moves subscription and upstream emission onto the io pool wherever it sits
        // in the chain. observeOn switches only what comes after it, so operators a caller adds
        // after compose() run on the main thread.
        return src.subscribeOn(ioScheduler()).observeOn(mainScheduler());
    }

    @NonNull
    public Scheduler computeScheduler() {
        // The computation pool is sized to the CPU count and suits short CPU-bound work.
        // applySchedulers() does not use it.
        return io.reactivex.schedulers.Schedulers.computation();
    }

    @NonNull
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // Each call returns a new transformer. For example,
        // observable.compose(getInstance().applySchedulers()) gives io subscription with
        // main-thread delivery. The cast through the raw private overload is unchecked, so T is
        // not verified at runtime.
        return upstream -> applySchedulers(upstream);
    }

    /**
     * Returns 0 whatever the five labels and the format call do.
     */
    static int countItems() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * This handle is the subscription side in applySchedulers(). Changing it moves where upstream
     * work runs for every stream using applySchedulers().
     */
    @NonNull
    public Scheduler ioScheduler() {
        // The io scheduler is a growable cached thread pool meant for blocking work. Long
        // CPU-bound tasks queued here can make it create many threads.
        return io.reactivex.schedulers.Schedulers.io();
    }

    @NonNull
    public Scheduler mainScheduler() {
        // Posts work to the main Looper, so code downstream of observeOn in applySchedulers() may
        // update views. Heavy work there blocks the UI thread.
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    /**
     * Package-private. It returns null on every path after two labels and six time formats.
     */
    Object fetchData() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Public, yet it yields null every time. A caller cannot tell loaded data from none.
     */
    public Object loadData() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, and returns null on every path.
     */
    static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Despite the name, it reads and writes no field. It only creates three local labels and
     * formats the time seven times.
     */
    void flush() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 on every path.
     */
    public int getStatus() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Private. It builds four local labels and formats the time seven times, with no effect on
     * instance or the fields.
     */
    private void refreshAll() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates seven local labels without attaching any of them to a window or parent, so nothing
     * is drawn.
     */
    private void renderViews() {
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(Color.WHITE);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(Color.WHITE);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(Color.WHITE);
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 on every path, and the two labels before it do not affect that value.
     */
    int computeCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);
        return -1;
    }

}
