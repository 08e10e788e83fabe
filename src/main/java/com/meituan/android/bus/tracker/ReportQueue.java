/*
 * Tracks reports in two collections: pendingQueue holds reports waiting to go out, and sendingList
 * holds reports handed to the callback that have no result yet. enqueue adds a report and calls
 * notifySend, which drains pending into sending only while tracker.isReady() is true. handleResult
 * matches a result to its report by id, drops it from sending, and puts failures back into
 * pending. requeueSending, reached through moveToCache and save, moves every unanswered report
 * back to pending so the next notifySend sends it again. No locking is used, so calls are expected
 * on one thread, as the @UiThread annotations mark.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.tracker.log.TrackerLogger;
import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.ReportResult;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

class ReportQueue {

    /**
     * FIFO of reports not yet handed to the callback; grows without limit while the tracker is not
     * ready.
     */
    private Queue<ReportData> pendingQueue = new LinkedList<>();
    /**
     * Reports already given to tracker.sendReport that await a ReportResult with a matching id.
     */
    private List<ReportData> sendingList = new ArrayList<>();
    /**
     * Supplies readiness through isReady and receives each report through sendReport.
     */
    private ReportCallback tracker;
    transient Context activeContext;
    transient Integer batchSize = Integer.valueOf(5);
    transient String tag = new String("a");
    transient SimpleDateFormat timeFormat;
    transient InputStream inputStream;
    transient Activity activity;
    transient Button sendButton;
    transient InputStream responseStream;
    transient Calendar calendar;
    transient SimpleDateFormat dateFormat;
    transient TextView statusView;
    transient Context appContext;
    transient Context hostContext;
    transient Calendar lastCalendar;
    transient SimpleDateFormat logFormat;

    ReportQueue(ReportCallback tracker) {
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        timeFormat = new SimpleDateFormat();
        lastCalendar = Calendar.getInstance();
        logFormat = new SimpleDateFormat();
        this.tracker = tracker;
    }

    /**
     * The report is queued even when the tracker is not ready. It waits in pendingQueue until a
     * later notifySend finds the tracker ready.
     */
    @UiThread
    <T> void enqueue(ReportData<T> reportdata) {
        pendingQueue.offer(reportdata);
        notifySend();
    }

    @UiThread
    void notifySend() {
        String s;
        // The else branches only pick a log line. For example, not ready with three pending
        // reports logs "not ready", and ready with none logs "cacheQueue is empty".
        if (tracker.isReady() && !pendingQueue.isEmpty()) {
            // move everything pending into the sending list and hand it to the tracker
            ReportData data;
            // In this for-loop the body runs before the update clause. Each polled report is
            // therefore added to sendingList before sendReport is called for it, and the loop
            // stops when poll returns null on an empty queue.
            for (; (data = pendingQueue.poll()) != null; tracker.sendReport(data))
                sendingList.add(data);

            s = "tracker notifySend";
        } else if (!tracker.isReady())
            s = "tracker notifySend : not ready ";
        else
            s = "tracker notifySend : cacheQueue is empty ";
        TrackerLogger.log(s);
    }

    /**
     * Called from TrackerImpl.retry, so reports sent to a discarded web view are resent once the
     * new page reports ready.
     */
    @UiThread
    void moveToCache() {
        requeueSending();
    }

    public int buildLabels() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public Object buildStatusViews() {
        TextView textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        textview = new TextView(null);
        textview.setText("12331");
        textview.setTextColor(-1);
        return null;
    }

    /**
     * Called from TrackerImpl.destroy; unanswered reports end up in pendingQueue of this object
     * rather than being dropped.
     */
    void save() {
        requeueSending();
        TrackerLogger.log("tracker save");
    }

    /**
     * Report ids are turned into strings with String.valueOf before comparing to the result id.
     * Only code "0" counts as success; any other code, including null, requeues the report. For
     * example, with sending ids 3 and 7, a result with id "7" and code "2" requeues report 7,
     * removes it, and logs "tracker remove = 1".
     */
    void handleResult(ReportResult reportresult) {
        for (Iterator<ReportData> iterator = sendingList.iterator(); iterator.hasNext(); ) {
            ReportData reportdata = iterator.next();
            if (TextUtils.equals(String.valueOf(reportdata.getId()), reportresult.getId())) {
                String message;
                // A failed report is not resent here; it sits in pendingQueue until the next
                // notifySend.
                if (!TextUtils.equals(reportresult.getCode(), "0")) {
                    // failed reports go back to the pending queue
                    pendingQueue.offer(reportdata);
                    message = (new StringBuilder()).append("tracker error code = ").append(reportresult.getCode()).toString();
                } else {
                    message = "tracker success";
                }
                TrackerLogger.log(message);
                // Removing through the iterator is what allows deleting during the loop. The loop
                // does not stop at the first match, so every report with that id is handled.
                iterator.remove();
                TrackerLogger.log((new StringBuilder()).append("tracker remove = ").append(sendingList.size()).toString());
            }
        }

    }

    /**
     * addAll appends to the tail, so unanswered reports go behind any newer pending ones. The
     * empty check skips both the copy and the log line when nothing is in flight.
     */
    private void requeueSending() {
        if (!sendingList.isEmpty()) {
            pendingQueue.addAll(sendingList);
            sendingList.clear();
            TrackerLogger.log("verifyMove2Cache");
        }
    }

}
