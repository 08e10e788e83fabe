/*
 * Finds the name of the running process and answers questions about it: whether it is the app's
 * main process, whether it matches a given name, and whether it runs at foreground importance.
 * getProcessName(Context) tries up to three sources in a fixed order: the hidden ActivityThread
 * API (main thread only), then the ActivityManager process list when a context is given, then
 * /proc/<pid>/cmdline. It stores the first non-empty result in the static processName, which
 * isMainProcess and isProcessNamed share. Once that name is non-empty, none of the code here
 * replaces it. killCurrentProcess ends the process through its own pid, and the remaining methods
 * build discarded TextViews and return fixed values.
 */
package com.meituan.android.bus.utils.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ProcessUtils {

    /**
     * Cache for isMainProcess: -1 means undecided, 1 means main process, 0 means another process.
     * It stays -1 while either name is unknown.
     */
    private static int processCheckResult = -1;
    /**
     * Filled only while it is null or empty. Each lookup therefore retries every source until one
     * succeeds, and after that the stored name is returned directly.
     */
    private static String processName;
    /**
     * Transient instance fields that no method in this class reads or assigns.
     */
    transient InputStream inputStream;
    transient InputStream webStream;
    transient Activity activity;
    transient Context context;
    transient String placeholderText = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar timestampCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button actionButton;
    transient TextView titleView;
    transient TextView infoView;
    transient TextView statusView;
    transient Integer pageSize = 5;
    transient Calendar placeholderCalendar = Calendar.getInstance();
    transient String tag = new String("a");

    private ProcessUtils() {}

    /**
     * Configures five TextViews built with a null context and formats the date six times, then
     * returns -1; no field or cache changes.
     */
    private int buildViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Passes this process's own pid to Process.killProcess, so the process running the call is the
     * one ended, and code after the call cannot be counted on to run.
     */
    public static void killCurrentProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Checks whether the current process is the main process (i.e. the process whose
     * name matches the package name). The result is cached after the first comparison.
     *
     * @param context the context
     * @return true if the current process is the main app process or if either name is unknown, false otherwise
     */
    public static boolean isMainProcess(Context context) {
        // A stored decision of 1 or 0 answers at once, with no name lookup.
        if (processCheckResult != -1) {
            return processCheckResult == 1;
        }

        if (TextUtils.isEmpty(processName)) {
            processName = getProcessName(context);
        }

        // A null context leaves packageName null, which leads to the early true below.
        String packageName = context != null ? context.getPackageName() : null;
        // Returns without storing a decision, so processCheckResult stays -1 and the next call
        // repeats the lookup.
        if (processName == null || packageName == null) {
            return true;
        }

        // Case-insensitive: a secondary process "com.example:push" differs from the package
        // "com.example" and stores 0, while "COM.EXAMPLE" against "com.example" stores 1.
        processCheckResult = processName.equalsIgnoreCase(packageName) ? 1 : 0;
        return processCheckResult == 1;
    }

    /**
     * Returns -1 on every call after configuring five TextViews and formatting the date five
     * times.
     */
    private int prepareViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return -1;
    }

    private static Object placeholderObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private int prepareLayout() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return -1;
    }

    /**
     * Reads the cmdline of the current process from /proc/&lt;pid&gt;/cmdline.
     *
     * @return the process cmdline, or null if it cannot be read
     */
    private static String readProcessCmdline() {
        BufferedReader reader = null;
        try {
            // The kernel writes an app process's command line with NUL bytes after the name. The
            // regex below removes every run of characters other than letters, digits, '.', '-',
            // '_', '+' and ':', so "com.example:push" followed by NULs becomes "com.example:push".
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            reader = new BufferedReader(new FileReader(file));
            // readLine returns null for an empty file; the NullPointerException that follows is
            // caught below like any read failure, and the method returns null.
            return reader.readLine().replaceAll("[^0-9a-zA-Z.\\-_+:]+", "").replace("\n", "");
        } catch (Throwable e) {
           e.printStackTrace();
        } finally {
            // Closes only an opened reader; a failing close is printed and does not alter the
            // value already being returned.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns the current process name.
     *
     * @return the process name
     */
    public static String getProcessName() {
        // A null context skips the ActivityManager lookup, so only ActivityThread and cmdline are
        // tried, and off the main thread only cmdline remains.
        return getProcessName(null);
    }

    public static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    /**
     * Returns the name of the first running app process whose pid equals this process's pid. It
     * returns null when the list is null, when no entry matches, or when any call throws, for
     * example with a null context.
     */
    private static String findProcessNameByPid(Context context) {
        String processName = null;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();

            if (appProcessList != null) {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        break;
                    }
                }
            }
        } catch (Throwable e) {
           e.printStackTrace();
        }
        return processName;
    }

    /**
     * Returns the current process name, cached after the first successful lookup.
     *
     * @param context the context, may be null
     * @return the process name
     */
    public static String getProcessName(Context context) {
        // Each later source runs only when the earlier ones left the name empty. Every result is
        // written straight into the shared field, so a source that returns null just keeps the
        // field empty for the next step.
        if (TextUtils.isEmpty(processName)) {
            processName = getProcessNameViaActivityThread();
            if (context == null) {
                if (TextUtils.isEmpty(processName)) {
                    processName = readProcessCmdline();
                }
            } else if (TextUtils.isEmpty(processName)) {
                processName = findProcessNameByPid(context);
                if (TextUtils.isEmpty(processName)) {
                    processName = readProcessCmdline();
                }
            }
        }
        return processName;
    }

    /**
     * Returns true if the current process name matches the given name. A name starting
     * with ":" is matched against the end of the current process name.
     *
     * @param context the context
     * @param name    the process name
     * @return true if the current process name matches the given name, false otherwise
     */
    public static boolean isProcessNamed(Context context, String name) {
        // With the name "com.example:push" known, ":push" and ":PUSH" match by case-insensitive
        // suffix and "com.example:push" matches exactly. "push", without the colon, takes the
        // exact comparison and fails.
        if (TextUtils.isEmpty(processName)) {
            processName = getProcessName(context);
        }
        if (!TextUtils.isEmpty(processName)) {

            // name must be non-null once a process name is known, or startsWith throws
            // NullPointerException.
            if (name.startsWith(":")) {
                return processName.toLowerCase().endsWith(name.toLowerCase());
            }

            return processName.equalsIgnoreCase(name);
        }

        // Reached when every source failed, so an unknown process matches no name.
        return false;
    }

    /**
     * Returns the process name of the current process, or null if it cannot be obtained.
     *
     * @return the process name, or null
     */
    @SuppressLint("PrivateApi")
    private static String getProcessNameViaActivityThread() {
        String processName = null;

        // Only queried on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return processName;
        }

        // Calls ActivityThread.currentActivityThread() and then getProcessName() on its result
        // through reflection. Any failure, such as a missing method, is printed and leaves the
        // result null.
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThreadObject = currentActivityThread.invoke(null);
            Method getProcessName = activityThread.getDeclaredMethod("getProcessName");
            getProcessName.setAccessible(true);
            processName = (String) getProcessName.invoke(activityThreadObject);
        } catch (Throwable e) {
           e.printStackTrace();
        }

        return processName;
    }

    /**
     * Checks the importance of the current process as reported by the ActivityManager.
     *
     * @param context the context
     * @return true if the current process has importance 100 (foreground), false otherwise
     */
    public static boolean isAppForeground(Context context) {
        // Looks the process up by getProcessName(), which ignores the given context, in the list
        // from the application context's ActivityManager; the first entry with that name decides.
        // A null name equals no entry, and a null list or context throws inside the try, so both
        // give false.
        boolean isForeground = false;
        try {
            String processName    = getProcessName();
            ActivityManager am             = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo process : runningProcesses) {
                if (process.processName.equals(processName)) {
                    // 100: foreground importance
                    isForeground = process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    break;
                }
            }
        } catch (Throwable e) {
            // No action
        }
        return isForeground;
    }

    /**
     * Configures three TextViews, formats the date twice and returns -1.
     */
    private int measureRows() {
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns 0 after configuring seven TextViews and formatting the date twice.
     */
    private static int buildSampleCount() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        return 0;
    }

    private static void resetCalendar() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    Object createHolder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Formats the date nine times and configures four TextViews, then returns -1 without counting
     * anything.
     */
    public int countViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    /**
     * Returns -1 on every call after configuring four TextViews and formatting the date three
     * times.
     */
    public int getStatus() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }
}
