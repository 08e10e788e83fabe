/*
 * Tracks a count of pending operations and runs a one-shot timer. When the timer expires with
 * operations still pending, the callback is told on the main thread. Callers raise and lower the
 * count with addOperation and removeOperation, start or restart the timer with resetWatcher, and
 * shut the watcher down with release. The timer runs CountDownTask on a single background thread,
 * which checks the count there and again after posting to the main looper. onTimeout fires at most
 * MAX_RETRIES times per watcher, and each firing resets the count to zero. After release the
 * executor and handler are null, so resetWatcher only logs, and a task that reads the handler
 * after that point returns early.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.UiThread;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.tracker.log.TrackerLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Tracker计数子模块 运行主线程
 */
class TrackerWatcher {

    /**
     * retryAttempts is 0, 1 and 2 before the three allowed callbacks; once it reaches 3, the
     * posted check only logs "retry max".
     */
    private final static int MAX_RETRIES = 3;
    private final static long DEFAULT_TIMEOUT_MILLIS = 6 * 1000; // 默认超时时间 6s
    private static final String TAG = "TrackerWatcher";
    /**
     * These UI references start as null and nothing in this class assigns them.
     */
    transient Activity hostActivity;
    transient Button startButton;
    transient TextView titleView;
    transient Button stopButton;
    transient TextView countView;
    transient Activity ownerActivity;
    transient TextView statusView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer retryLimit = 5;
    transient Integer defaultLimit = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String label = new String("a");
    /**
     * A single thread runs the countdown tasks one after another. release shuts it down and sets
     * this field to null, which is how resetWatcher detects a watcher that has been released.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The final count check and onTimeout run on the main thread through this handler. Setting it
     * to null in release stops any task that has not yet read it from posting.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private long timeoutMillis; // 超时时间
    private AtomicLong operationCount = new AtomicLong(0); // 当前操作计数
    private int retryAttempts; // 重试次数
    private CountDownTask countDownTask = new CountDownTask(); // 倒计时任务
    /**
     * onTimeout is called without a null check, so the callback must be non-null by the time a
     * timeout can fire.
     */
    private WatcherCallback callback;
    /**
     * Holds the future of the timer that is currently armed; it is null before the first
     * resetWatcher call and after cancelTask has cancelled it.
     */
    private ScheduledFuture<?> watchFuture;

    /**
     * 添加操作
     */
    @UiThread
    void addOperation() {
      // The count is atomic because the countdown thread reads it while main-thread callers change
      // it.
      operationCount.incrementAndGet(); // 原子操作
      TrackerLogger.log("TrackerCount : addOperation =" + operationCount);
    }

    /**
     * 减少操作
     */
    @UiThread
    void removeOperation() {
      operationCount.decrementAndGet(); // 原子操作
      TrackerLogger.log("TrackerCount : reduceOperation =" + operationCount);
    }

    /**
     * 重置
     */
    @UiThread
    void resetWatcher() {
      // Cancelling first keeps at most one timer armed; otherwise the old future would be
      // overwritten below and could still fire with no way to cancel it.
      cancelTask(); // 停止之前的任务
      if (executor != null) {
        // The timer is one-shot and fires once, timeoutMillis after this call. For example, with
        // the 6000 ms default, calls at t=0 and t=4000 move the check to t=10000.
        watchFuture = executor.schedule(countDownTask, timeoutMillis, TimeUnit.MILLISECONDS);
      } else {
        TrackerLogger.log("scheduledExecutorService is null");
      }
      // This log runs on both branches, including after release when nothing gets scheduled.
      TrackerLogger.log("scheduledExecutorService resetWatcher");
    }

    /**
     * destroy
     */
    void release() {
      // Cancelling before shutdown drops the pending countdown through its future. Setting
      // mainHandler to null afterwards makes a task that is already running return before it posts
      // anything.
      cancelTask();
      executor.shutdown();
      executor = null;
      mainHandler = null;
      TrackerLogger.log("destroy!");
    }

    /**
     * 取消当前的倒计时任务
     */
    private void cancelTask() {
      // The message starts as the error text and is replaced only when a live future is actually
      // cancelled.
      String msg = "scheduledExecutorService cancelTask error : scheduledFuture is null or cancelled";
      if (null != watchFuture && !watchFuture.isCancelled()) {
        // cancel(true) interrupts the task if it is running. Clearing the field then means a
        // second call finds no future and logs the error message.
        watchFuture.cancel(true);
        watchFuture = null;
        msg = "scheduledExecutorService cancelTask";
      }
      TrackerLogger.log(msg);
    }

  TrackerWatcher(long timeoutMillis, WatcherCallback callback) {
    // Non-positive timeouts fall back to the default: 0 or -100 becomes 6000, while 2500 stays
    // 2500.
    this.timeoutMillis = timeoutMillis <= 0 ? DEFAULT_TIMEOUT_MILLIS : timeoutMillis;
    this.callback = callback;
  }

    /**
     * Builds local views and formatters without touching the count, the timer or the callback.
     */
    public void renderDebug() {
      SimpleDateFormat dateFormat = new SimpleDateFormat();
      dateFormat.format(new Date());
      TextView textView = new TextView(null);
      textView.setText("12331");
      textView.setTextColor(Color.WHITE);
      dateFormat = new SimpleDateFormat();
      dateFormat.format(new Date());
      TextView textView1 = new TextView(null);
      textView1.setText("12331");
      textView1.setTextColor(Color.WHITE);
      dateFormat = new SimpleDateFormat();
      dateFormat.format(new Date());
      dateFormat = new SimpleDateFormat();
      dateFormat.format(new Date());
      TextView textView2 = new TextView(null);
      textView2.setText("12331");
      textView2.setTextColor(Color.WHITE);
      TextView textView3 = new TextView(null);
      textView3.setText("12331");
      textView3.setTextColor(Color.WHITE);
      TextView textView4 = new TextView(null);
      textView4.setText("12331");
      textView4.setTextColor(Color.WHITE);
      SimpleDateFormat dateFormat4 = new SimpleDateFormat();
      dateFormat4.format(new Date());
      TextView textView5 = new TextView(null);
      textView5.setText("12331");
      textView5.setTextColor(Color.WHITE);

    }

  /**
   * Builds three labelled views and returns -1 regardless of them.
   */
  int countViews() {
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);
    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);
    return -1;
  }

  /**
   * Static, so it cannot reach watcher state; it formats the time four times and returns null.
   */
  private static Object buildSample() {
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    dateFormat2.format(new Date());

    return null;
  }  private static int sampleCount() {
    // This helper builds one view and one formatter, then returns 0.
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);

    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    return 0;
  }  private static void logTimestamp() {
    // Formats the current time once, and the resulting string is not logged or stored.
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
  }  private void buildLayout() {
    // Builds two formatters and three views as locals, leaving all watcher fields unchanged.
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);
    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);
  }  static Object buildPreview() {
    // This static helper replaces its first formatter three times, builds three views and returns
    // null.
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    dateFormat1.format(new Date());

    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);

    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);

    SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    dateFormat2.format(new Date());

    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);
    return null;
  }  static void renderPreview() {
    // Builds three formatters and five views as locals of this static helper, and returns nothing.
    SimpleDateFormat sdf = new SimpleDateFormat();
    sdf.format(new Date());

    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);

    SimpleDateFormat sd6 = new SimpleDateFormat();
    sd6.format(new Date());

    SimpleDateFormat sd7 = new SimpleDateFormat();
    sd7.format(new Date());

    TextView textView5 = new TextView(null);
    textView5.setText("12331");
    textView5.setTextColor(Color.WHITE);

    TextView textView4 = new TextView(null);
    textView4.setText("12331");
    textView4.setTextColor(Color.WHITE);

    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);

    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);
  }  private int computeStatus() {
    // In this private helper the formatter local is replaced four times. Five views are built, and
    // the result is always -1.
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);
    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView4 = new TextView(null);
    textView4.setText("12331");
    textView4.setTextColor(Color.WHITE);
    return -1;
  }

  /**
   * This private method uses the same name as DemoActivity's public computeLimit but belongs to
   * this class only. It builds three views and two formatters, then returns -1.
   */
  private int computeLimit() {
    SimpleDateFormat sdformat1 = new SimpleDateFormat();
    sdformat1.format(new Date());
    SimpleDateFormat sd = new SimpleDateFormat();
    sd.format(new Date());
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    sdformat1 = new SimpleDateFormat();
    sdformat1.format(new Date());
    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);
    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);
    return -1;
  }

  /**
   * Builds four labelled views and returns 0 whatever they contain.
   */
  static int countLogs() {
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);
    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);
    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);
    return 0;
  }

  /**
   * The formatter local is replaced several times, and the method returns null rather than any of
   * the views it builds.
   */
  Object buildDebugView() {
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);

    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);

    SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    dateFormat3.format(new Date());

    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * 倒计时任务
   */
  private class CountDownTask implements Runnable {

    /**
     * Runs on the executor thread when the timer expires. It only posts to the main thread when
     * operations are still pending, and the retry decision is made there.
     */
    @Override
    public void run() {
      // Reading the field into a local once means that release setting it to null between the
      // check and the post cannot cause a null dereference.
      Handler handler = mainHandler;
      if (null == handler) {
        TrackerLogger.log("TrackerCountDownTask : handle is null");
        return;
      }
      // This first check avoids a main-thread post when every operation has already been removed.
      if (operationCount.get() == 0) {
        TrackerLogger.log("TrackerCountDownTask : operationCount is good!");
        return;
      }
      // 当前超时需要重试,但是还要进一步判断是否超出了总的重试次数,这样可以不再回调.
      handler.post(new Runnable() {
        @Override
        public void run() {
          String msg;
          // The count is checked again on the main thread because removeOperation calls that ran
          // before this runnable may have cleared it after the background check.
          if (operationCount.get() == 0) {
            msg = "TrackerCountDownTask : operationCount is good!";
          } else if (retryAttempts == MAX_RETRIES) {
            msg = "TrackerCountDownTask : retry max!";
          } else {
            // The count is cleared and the attempt counter raised before the callback runs, so
            // operations the callback adds again start from zero. Example: with count 2 and
            // attempts 0, this leaves count 0 and attempts 1, then calls onTimeout.
            operationCount.set(0);
            retryAttempts++;
            callback.onTimeout();
            msg = "TrackerCountDownTask : retry!";
          }
          TrackerLogger.log(msg);
        }
      });
    }
  }}
