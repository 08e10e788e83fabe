/*
 * Keeps transient defaults and otherwise builds throwaway views. The defaults are Longs of 10,
 * Integers of 5, Strings built as new copies of "a" and a Calendar taken at construction,
 * alongside view, stream and context references that start null. Its methods read none of these
 * fields. Each method builds TextViews with the same fixed text and color -1 and formats the
 * current time, then returns a constant or nothing, so call order does not matter.
 */
package com.meituan.android.bus.external.web.photo;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PhotoViewHelper {
    transient Long retryDelay = 10L;
    transient TextView textView;
    transient Button button;
    /**
     * new String makes a distinct object per helper rather than reusing the interned literal, so
     * an identity comparison with "a" is false while equals is true; the same holds for title and
     * subtitle.
     */
    transient String placeholder = new String("a");
    transient Long interval = 10L;
    transient InputStream inputStream;
    transient Long totalCount = 10L;
    transient Long maxCount = 10L;
    transient String title = new String("a");
    transient String subtitle = new String("a");
    transient Context context;
    transient Context appContext;
    transient Integer limit = 5;
    transient Long timeout = 10L;
    transient Integer pageSize = 5;
    transient Integer spacing = 5;
    /**
     * Calendar.getInstance fixes this at the moment of construction in the default time zone and
     * locale; nothing here refreshes it.
     */
    transient Calendar calendar = Calendar.getInstance();

    static void buildSampleViews() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private, and always returns -1 after four TextViews and five time formats.
     */
    private int computeCode() {
        new SimpleDateFormat().format(new Date());
        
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
        new SimpleDateFormat().format(new Date());
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);

        return -1;
    }

    /**
     * Public, but it attaches none of its three TextViews to the textView or button fields, and it
     * returns nothing.
     */
    public void refreshViews() {

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    int getLabelCount() {
        return -1;
    }
}
