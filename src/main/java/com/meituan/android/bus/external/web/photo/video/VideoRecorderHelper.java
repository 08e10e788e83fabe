/*
 * Holds transient defaults and otherwise builds throwaway views. The defaults are Longs of 10,
 * Integers of 5, and two Calendars and two SimpleDateFormats made at construction, plus context,
 * stream and view references that start null. No method reads or writes these fields or calls
 * another method here. Each method formats the current time with a fresh formatter and may build
 * TextViews carrying the same fixed text and color -1. It then returns 0, -1, null or nothing. No
 * recorder, encoder or frame data is touched, so the methods may be called in any order.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VideoRecorderHelper {
    transient Context context;
    transient Context appContext;
    /**
     * Calendar.getInstance captures the construction time in the default time zone; timestamp
     * below is a second, independent Calendar created just after it.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream inputStream;
    /**
     * SimpleDateFormat keeps mutable state between calls, and the methods below make a new
     * formatter for each call rather than sharing this one or dateFormat.
     */
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Context viewContext;
    transient Long endTime = 10L;
    transient Integer frameCount = 5;
    transient Long duration = 10L;
    transient Context baseContext;
    transient Long delay = 10L;
    transient Integer frameRate = 5;
    transient Integer qualityLevel = 5;
    transient TextView textView;
    transient Calendar timestamp = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long frameDelay = 10L;

    /**
     * Public static method that always returns 0 after six time formats and three TextViews, so
     * the summary depends on no recorder state.
     */
    public static int computeSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);


        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        return 0;
    }

    /**
     * Private and void: runs nine current-time formats and builds four TextViews; no recorder
     * object is created or configured.
     */
    private void setupRecorder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());



        new SimpleDateFormat().format(new Date());



        new SimpleDateFormat().format(new Date());

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);


    }

    /**
     * Returns -1 on every call; the four time formats and one TextView before it do not influence
     * the value.
     */
    private int computeQuality() {
        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());




        return -1;
    }

    /**
     * Static and builds no views: it formats the current time five times and discards each string,
     * and it writes to no buffer or stream, inputStream included.
     */
    static void flushBuffers() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates four TextViews and seven formatted timestamps; nothing is logged or stored, and
     * frameCount is left as it was.
     */
    private void logFrameStats() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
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

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

    }

    /**
     * Public static method that returns null after one TextView and one time format, so callers
     * receive no metadata object.
     */
    public static Object buildMetadata() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Returns 0 rather than the frameRate field, which a static method cannot read without an
     * instance.
     */
    public static int getFrameRate() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * Two time formats and one TextView; no field or existing view is updated.
     */
    void updateLabels() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);



    }

    /**
     * Builds four TextViews and three timestamps without attaching any of them to a window or to
     * the textView field.
     */
    public void refreshDisplay() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);


    }

    /**
     * Public, and always -1 after seven TextViews and five time formats, whatever the fields hold.
     */
    public int computeStatus() {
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


        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textViewE = new TextView(null);
        textViewE.setText("12331");
        textViewE.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textViewF = new TextView(null);
        textViewF.setText("12331");
        textViewF.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textViewG = new TextView(null);
        textViewG.setText("12331");
        textViewG.setTextColor(-1);

        return -1;
    }
}
