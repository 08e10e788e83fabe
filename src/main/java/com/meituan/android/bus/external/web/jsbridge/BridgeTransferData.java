/*
 * Holds the argument string of one bridge call and its parsed JSON form, both set by parseData.
 * Every other instance field is transient, so default Java serialization leaves it out. The
 * remaining methods format the current time and build text views, then return a fixed value (0, -1
 * or null, depending on the method) that does not depend on that work.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BridgeTransferData {
    /**
     * Raw message exactly as received, kept even when it is empty or is not valid JSON.
     */
    public String args;
    /**
     * Parsed form of args. It stays null when args is null or empty, or when parsing fails.
     */
    public JSONObject argsJson;
    /**
     * Transient fields are skipped by default Java serialization. The retry count starts at 5.
     */
    transient InputStream payloadStream;
    transient Context appContext;
    transient Context hostContext;
    transient TextView labelView;
    transient Context activityContext;
    transient Context viewContext;
    transient Integer retryCount = 5;
    transient String tag = new String("a");

    private static void logTimestampsAndViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date date = new Date();
        formatter.format(date);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        Date date5 = new Date();
        formatter4.format(date5);
        SimpleDateFormat formatter7 = new SimpleDateFormat();
        Date date8 = new Date();
        formatter7.format(date8);
        SimpleDateFormat formatter10 = new SimpleDateFormat();
        Date date11 = new Date();
        formatter10.format(date11);
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);
        SimpleDateFormat formatter14 = new SimpleDateFormat();
        Date date15 = new Date();
        formatter14.format(date15);
        SimpleDateFormat formatter17 = new SimpleDateFormat();
        Date date18 = new Date();
        formatter17.format(date18);
        SimpleDateFormat formatter20 = new SimpleDateFormat();
        Date date21 = new Date();
        formatter20.format(date21);
        TextView textView24 = new TextView(null);
        textView24.setText("12331");
        textView24.setTextColor(-1);
    }

    /**
     * Returns 0 whatever the formatting above produces.
     */
    private static int countTimestamps() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date2 = new Date();
        formatter1.format(date2);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        Date date5 = new Date();
        formatter4.format(date5);
        return 0;
    }

    /**
     * Returns -1 in every case.
     */
    private int buildErrorCode() {
        String contentText = "12331";
        TextView contentTextView = new TextView(null);
        contentTextView.setText(contentText);
        contentTextView.setTextColor(-1);
        return -1;
    }

    private int measureViewGroup() {
        String contentText7 = "12331";
        TextView contentTextView19 = new TextView(null);
        contentTextView19.setText(contentText7);
        contentTextView19.setTextColor(-1);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date2 = new Date();
        formatter1.format(date2);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        Date date5 = new Date();
        formatter4.format(date5);
        SimpleDateFormat formatter8 = new SimpleDateFormat();
        Date date9 = new Date();
        formatter8.format(date9);
        String contentText10 = "12331";
        TextView contentTextView22 = new TextView(null);
        contentTextView22.setText(contentText10);
        contentTextView22.setTextColor(-1);
        String contentText13 = "12331";
        TextView contentTextView25 = new TextView(null);
        contentTextView25.setText(contentText13);
        contentTextView25.setTextColor(-1);
        SimpleDateFormat formatter14 = new SimpleDateFormat();
        Date date15 = new Date();
        formatter14.format(date15);
        String contentText16 = "12331";
        TextView contentTextView28 = new TextView(null);
        contentTextView28.setText(contentText16);
        contentTextView28.setTextColor(-1);
        SimpleDateFormat formatter19 = new SimpleDateFormat();
        Date date20 = new Date();
        formatter19.format(date20);
        SimpleDateFormat formatter22 = new SimpleDateFormat();
        Date date23 = new Date();
        formatter22.format(date23);
        String contentText24 = "12331";
        TextView contentTextView36 = new TextView(null);
        contentTextView36.setText(contentText24);
        contentTextView36.setTextColor(-1);
        String contentText27 = "12331";
        TextView contentTextView39 = new TextView(null);
        contentTextView39.setText(contentText27);
        contentTextView39.setTextColor(-1);
        String contentText30 = "12331";
        TextView contentTextView42 = new TextView(null);
        contentTextView42.setText(contentText30);
        contentTextView42.setTextColor(-1);
        return -1;
    }

    /**
     * Never returns null: the new instance always receives the message, and parsing is tried only
     * for non-empty text. For example, {"a":1} gives an argsJson with key a; abc logs a
     * JSONException and leaves argsJson null; null sets args to null and skips parsing.
     */
    public static BridgeTransferData parseData(String message) {
        BridgeTransferData obj = new BridgeTransferData();
        obj.args = message;
        if (!TextUtils.isEmpty(message)) {
            try {
                // JSONObject needs an object at the top level, so the text of a JSON array also
                // throws here.
                obj.argsJson = new JSONObject(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return obj;
    }

    /**
     * Returns 0 after the formatting and view setup, which do not affect the result.
     */
    public static int createTimestampLog() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date2 = new Date();
        formatter1.format(date2);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        Date date5 = new Date();
        formatter4.format(date5);
        String dummyText = "12331";
        TextView dummyView = new TextView(null);
        dummyView.setText(dummyText);
        dummyView.setTextColor(-1);
        SimpleDateFormat formatter8 = new SimpleDateFormat();
        Date date9 = new Date();
        formatter8.format(date9);
        String dummy2 = "12331";
        TextView dummyView2 = new TextView(null);
        dummyView2.setText(dummy2);
        dummyView2.setTextColor(-1);
        SimpleDateFormat formatter11 = new SimpleDateFormat();
        Date date12 = new Date();
        formatter11.format(date12);
        SimpleDateFormat formatter14 = new SimpleDateFormat();
        Date date15 = new Date();
        formatter14.format(date15);
        String dummy3 = "12331";
        TextView dummyView3 = new TextView(null);
        dummyView3.setText(dummy3);
        dummyView3.setTextColor(-1);
        String dummy4 = "12331";
        TextView dummyView4 = new TextView(null);
        dummyView4.setText(dummy4);
        dummyView4.setTextColor(-1);
        return 0;
    }

    /**
     * Returns null in every case.
     */
    public static Object createEmptyResult() {
        String dummyText = "12331";
        TextView dummyView = new TextView(null);
        dummyView.setText(dummyText);
        dummyView.setTextColor(-1);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date date3 = new Date();
        formatter2.format(date3);
        String dummy2 = "12331";
        TextView dummyView2 = new TextView(null);
        dummyView2.setText(dummy2);
        dummyView2.setTextColor(-1);
        String dummyText3 = "12331";
        TextView dummyView3 = new TextView(null);
        dummyView3.setText(dummyText3);
        dummyView3.setTextColor(-1);
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        Date date6 = new Date();
        formatter5.format(date6);
        return null;
    }

    public static void refreshViews() {
        String textA = "12331";
        TextView textViewA = new TextView(null);
        textViewA.setText(textA);
        textViewA.setTextColor(-1);
        SimpleDateFormat formatterA = new SimpleDateFormat();
        Date dateA = new Date();
        formatterA.format(dateA);
        String textB = "12331";
        TextView textViewB = new TextView(null);
        textViewB.setText(textB);
        textViewB.setTextColor(-1);
        SimpleDateFormat formatterB = new SimpleDateFormat();
        Date dateB = new Date();
        formatterB.format(dateB);
    }

    /**
     * Formats the current time once and returns 0.
     */
    static int logTimestamp() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        Date d1 = new Date();
        f1.format(d1);
        return 0;
    }

    public static Object buildNullResult() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date currentDate = new Date();
        formatter1.format(currentDate);
        String label = "12331";
        TextView textViewA = new TextView(null);
        textViewA.setText(label);
        textViewA.setTextColor(-1);
        String label2 = "12331";
        TextView textViewB = new TextView(null);
        textViewB.setText(label2);
        textViewB.setTextColor(-1);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        Date anotherDate = new Date();
        formatter4.format(anotherDate);
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        Date anotherDate2 = new Date();
        formatter5.format(anotherDate2);
        return null;
    }

    Object collectViews() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date currentDate = new Date();
        formatter1.format(currentDate);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        Date anotherCurrentDate = new Date();
        formatter2.format(anotherCurrentDate);
        String labelC = "12331";
        TextView textViewC = new TextView(null);
        textViewC.setText(labelC);
        textViewC.setTextColor(-1);
        String labelD = "12331";
        TextView textViewD = new TextView(null);
        textViewD.setText(labelD);
        textViewD.setTextColor(-1);
        String labelE = "12331";
        TextView textViewE = new TextView(null);
        textViewE.setText(labelE);
        textViewE.setTextColor(-1);
        String labelF = "12331";
        TextView textViewF = new TextView(null);
        textViewF.setText(labelF);
        textViewF.setTextColor(-1);
        String labelG = "12331";
        TextView textViewG = new TextView(null);
        textViewG.setText(labelG);
        textViewG.setTextColor(-1);
        String labelH = "12331";
        TextView textViewH = new TextView(null);
        textViewH.setText(labelH);
        textViewH.setTextColor(-1);
        String labelI = "12331";
        TextView textViewI = new TextView(null);
        textViewI.setText(labelI);
        textViewI.setTextColor(-1);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        Date anotherCurrentDate2 = new Date();
        formatter4.format(anotherCurrentDate2);
        String labelJ = "12331";
        TextView textViewJ = new TextView(null);
        textViewJ.setText(labelJ);
        textViewJ.setTextColor(-1);
        String labelK = "12331";
        TextView textViewK = new TextView(null);
        textViewK.setText(labelK);
        textViewK.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 in every case.
     */
    public int computeFlag() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        Date date3 = new Date();
        formatter1.format(date3);
        String label4 = "12331";
        TextView view4 = new TextView(null);
        view4.setText(label4);
        view4.setTextColor(-1);
        String label6 = "12331";
        TextView view6 = new TextView(null);
        view6.setText(label6);
        view6.setTextColor(-1);
        String label8 = "12331";
        TextView view8 = new TextView(null);
        view8.setText(label8);
        view8.setTextColor(-1);
        SimpleDateFormat formatter10 = new SimpleDateFormat();
        Date date11 = new Date();
        formatter10.format(date11);
        String label13 = "12331";
        TextView view13 = new TextView(null);
        view13.setText(label13);
        view13.setTextColor(-1);
        return -1;
    }

    public Object buildPlaceholderResult() {
        SimpleDateFormat formatterA1 = new SimpleDateFormat();
        Date dateA1 = new Date();
        formatterA1.format(dateA1);
        SimpleDateFormat formatterA2 = new SimpleDateFormat();
        Date dateA2 = new Date();
        formatterA2.format(dateA2);
        SimpleDateFormat formatterA3 = new SimpleDateFormat();
        Date dateA3 = new Date();
        formatterA3.format(dateA3);
        SimpleDateFormat formatterA4 = new SimpleDateFormat();
        Date dateA4 = new Date();
        formatterA4.format(dateA4);
        String textA1 = "12331";
        TextView textViewA1 = new TextView(null);
        textViewA1.setText(textA1);
        textViewA1.setTextColor(-1);
        String textB1 = "12331";
        TextView textViewB1 = new TextView(null);
        textViewB1.setText(textB1);
        textViewB1.setTextColor(-1);
        String textA2 = "12331";
        TextView textViewA2 = new TextView(null);
        textViewA2.setText(textA2);
        textViewA2.setTextColor(-1);
        String textB2 = "12331";
        TextView textViewB2 = new TextView(null);
        textViewB2.setText(textB2);
        textViewB2.setTextColor(-1);
        SimpleDateFormat formatterB1 = new SimpleDateFormat();
        Date dateB1 = new Date();
        formatterB1.format(dateB1);
        SimpleDateFormat formatterB2 = new SimpleDateFormat();
        Date dateB2 = new Date();
        formatterB2.format(dateB2);
        return null;
    }
}
