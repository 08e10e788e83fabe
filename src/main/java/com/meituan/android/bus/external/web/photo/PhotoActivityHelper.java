/*
 * Builds throwaway TextViews and formatted timestamps, and returns fixed values. Each method
 * creates TextView instances with a null Context, gives every one the same fixed text and a text
 * color of -1, and formats the current time with a fresh default-pattern SimpleDateFormat, keeping
 * none of the results. The methods then return null, -1, 0 or nothing. No method reads a field or
 * calls another method here, so no state is shared and no call order is required.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoActivityHelper {
    /**
     * Every field here is transient, so default Java serialization skips it, and the methods below
     * read none of them.
     */
    transient Button button;
    /**
     * Made once per helper with the default pattern and locale; the methods below each build their
     * own formatter instead, which matters because SimpleDateFormat keeps mutable state between
     * calls.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity hostActivity;

    /**
     * Runs four current-time formats between building three TextViews that share the fixed text
     * and color -1; every string and view is dropped at return, and the result is always null, so
     * callers must handle a null.
     */
    private Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA;
        new SimpleDateFormat().format(new Date());



        textViewA = new TextView(null);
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


        return null;
    }

    /**
     * Static, so it needs no helper instance; it makes one TextView and one timestamp, returns
     * nothing and changes no field.
     */
    private static void resetViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

    }

    /**
     * Always returns -1, whatever the five TextViews and four time formats before it produce; no
     * index is derived from any input or field.
     */
    private int computeIndex() {
        new SimpleDateFormat().format(new Date());

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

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

        new SimpleDateFormat().format(new Date());
        TextView textViewE = new TextView(null);
        textViewE.setText("12331");
        textViewE.setTextColor(-1);

        return -1;
    }

    /**
     * Static, and always null after two current-time formats and one TextView.
     */
    static Object buildEmptyState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        return null;
    }

    /**
     * Public static method that always returns 0; the two TextViews and two time formats it
     * creates do not affect the count.
     */
    public static int countItems() {

        new SimpleDateFormat().format(new Date());

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());


        return 0;
    }

    /**
     * Builds a single TextView and returns null; nothing is summarised from any input.
     */
    static Object buildSummary() {

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        return null;
    }

    /**
     * Builds seven TextViews with three time formats among them and always returns -1, whatever
     * any real layout or view measurement would give.
     */
    private int measureLayout() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);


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

    /**
     * Static, so it cannot reach the instance fields; it only creates three TextViews and five
     * formatted timestamps, so no stored state is cleared.
     */
    static void clearState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);


        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());



    }

    /**
     * Public static method that creates five TextViews and eight time formats and always returns
     * null; it reads no photo source, so callers get no data from it.
     */
    public static Object fetchPhotos() {
        new SimpleDateFormat().format(new Date());

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        new SimpleDateFormat().format(new Date());



        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView textViewE = new TextView(null);
        textViewE.setText("12331");
        textViewE.setTextColor(-1);

        return null;
    }

    /**
     * Creates two TextViews and three timestamps without touching any field or returning a value.
     */
    void updateLayout() {

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

    }

    /**
     * Builds one TextView and formats the current time once, then returns null rather than any
     * holder object.
     */
    Object createHolder() {

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return null;
    }
}
