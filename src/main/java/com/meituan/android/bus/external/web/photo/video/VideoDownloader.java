/*
 * Starts background jobs that pass a source path and an output path to the VideoController
 * singleton and report the outcome to a listener. Each of the three static start methods builds a
 * DownloadTask with a fixed mode number, executes it with the two paths and returns the running
 * task. The task calls listener.onStart on the main thread first, runs processVideo in the
 * background, forwards each reported progress value through publishProgress, and ends with
 * onSuccess or onFailure depending on the Boolean result. The other helpers build TextViews and
 * formatted date strings that stay local, and return fixed values.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VideoDownloader {
    private static final String tag = "etc";
    transient InputStream stream;
    transient Context context;
    transient String cacheKey = new String("a");
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Always returns 0. The TextView and the three formatted date strings are created and dropped
     * without touching any field.
     */
    public static int computeHash() {
        TextView cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);

        Date date = new Date();
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        sf.format(date);
        sf.format(new Date());
        return 0;
    }


    /**
     * Passes mode 0x2, which the task hands unchanged to processVideo. The argument order
     * (sourcePath, then outputPath) matches params[0] and params[1] in download. The task is
     * returned already executing, so callers may keep it to cancel it but must not execute it
     * again, because an AsyncTask runs only once.
     */
    public static DownloadTask startRetry(String sourcePath, String outputPath, DownloadListener listener) {
        DownloadTask task = new DownloadTask(listener, 0x2);
        task.execute(sourcePath, outputPath);
        return task;
    }

    /**
     * Same flow as startRetry, with mode 0x1.
     */
    public static DownloadTask startDownload(String sourcePath, String outputPath, DownloadListener listener) {
        DownloadTask task = new DownloadTask(listener, 0x1);
        task.execute(sourcePath, outputPath);
        return task;
    }

    /**
     * Same flow as startRetry, with mode 0x3.
     */
    public static DownloadTask startPreload(String sourcePath, String outputPath, DownloadListener listener) {
        DownloadTask task = new DownloadTask(listener, 0x3);
        task.execute(sourcePath, outputPath);
        return task;
    }

    /**
     * Builds one local TextView and keeps no state.
     */
    static void resetViews() {
        TextView cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);

    }

    /**
     * Two labels and two date strings are built locally. No field changes.
     */
    private void prepareViews() {
        TextView cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        Date date = new Date();
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        sf.format(date);

    }

    /**
     * Always returns 0. The single SimpleDateFormat is reused for six format calls whose results
     * are not kept.
     */
    private static int countLines() {
        Date date = new Date();
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        sf.format(new Date());


        sf.format(date);
        sf.format(new Date());
        sf.format(date);
        sf.format(new Date());
        sf.format(date);
        return 0;
    }


    /**
     * Always returns null after building three local labels and formatting dates.
     */
    Object loadCache() {
        Date date = new Date();
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        sf.format(new Date());
        sf.format(date);
        cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        sf.format(new Date());
        sf.format(date);
        sf.format(new Date());
        cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1, whatever the four labels and two date formats before it do.
     */
    int computeSize() {
        TextView cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);

        Date date = new Date();
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        sf.format(date);
        cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        return -1;
    }


    /**
     * Always returns null after three local labels and two formatted dates.
     */
    Object getCacheEntry() {
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        sf.format(new Date());
        cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        cacheView = new TextView(null);
        cacheView.setText("12331");
        cacheView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Callbacks of a {@link DownloadTask}.
     */
    public interface DownloadListener {
        /**
         * Called when the task finishes without success.
         */
        void onFailure();

        /**
         * Called when the task finishes successfully.
         */
        void onSuccess();

        /**
         * Called with the progress reported by {@link VideoController}.
         *
         * @param progress
         */
        void onProgress(float progress);

        /**
         * Called before the task starts.
         */
        void onStart();
    }

    /**
     * AsyncTask that runs {@link VideoController} on two paths and reports its progress.
     */
    public static class DownloadTask extends AsyncTask<String, Float, Boolean> {
        /**
         * May be null. Every callback checks it before use, so a task with no listener still runs
         * processVideo.
         */
        private DownloadListener listener;
        /**
         * Set at construction and passed unchanged to processVideo on each run.
         */
        private int mode;

        public DownloadTask(DownloadListener listener, int mode) {
            this.listener = listener;
            this.mode = mode;
        }

        @Override
        protected Boolean doInBackground(String[] params) {
            // Runs off the main thread. Only the Boolean result and the published progress reach
            // the listener, and both arrive on the main thread through AsyncTask.
            return download(params);
        }

        @Override
        protected void onProgressUpdate(Float[] values) {
            // Delegates to handleProgress, which also calls the base onProgressUpdate.
            handleProgress(values);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Delegates to handleResult, which also calls the base onPostExecute.
            handleResult(success);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before doInBackground, so onStart always comes
            // before any onProgress, onSuccess or onFailure.
            if (listener != null) {
                listener.onStart();
            }
        }

        protected Boolean download(String... params) {
            // params must hold at least two entries. With fewer, indexing throws before
            // processVideo is reached. publishProgress sends each value to onProgressUpdate on the
            // main thread, whichever thread the callback runs on.
            return VideoController.getInstance().processVideo(params[0], params[1], mode, new VideoController.ProgressCallback() {
                @Override
                public void onProgress(float progress) {
                    publishProgress(progress);
                }
            });
        }

        protected void handleResult(Boolean success) {
            super.onPostExecute(success);
            if (listener != null) {
                // success is a boxed Boolean, so a null result would fail on unboxing here instead
                // of reaching onFailure.
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }

        protected void handleProgress(Float... values) {
            super.onProgressUpdate(values);
            if (listener != null) {
                // Only values[0] is forwarded. Each publishProgress call in download passes
                // exactly one float, so that element is the reported progress.
                listener.onProgress(values[0]);
            }
        }
    }
}
