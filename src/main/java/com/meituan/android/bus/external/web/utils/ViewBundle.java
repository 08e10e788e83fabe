/*
 * Holds transient references for buttons, text views, activities and contexts, plus Calendar and
 * SimpleDateFormat instances created fresh for each object. Its two methods build TextViews with a
 * fixed text and white colour and format the current date, then return 0 or null.
 */
package com.meituan.android.bus.external.web.utils;

import android.widget.TextView;

@SuppressWarnings("all")
public class ViewBundle {

    transient android.widget.Button cancelButton;
    transient android.widget.TextView titleView;
    transient String tag = new String("a");
    /**
     * Each Calendar field is taken from Calendar.getInstance when the object is constructed, so it
     * holds that moment in the default time zone and locale.
     */
    transient java.util.Calendar calendar = java.util.Calendar.getInstance();
    transient android.app.Activity resumedActivity;
    transient java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
    transient java.util.Calendar startCalendar = java.util.Calendar.getInstance();
    transient android.content.Context baseContext;
    transient android.app.Activity pendingActivity;
    transient android.widget.TextView subtitleView;
    transient java.util.Calendar endCalendar = java.util.Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();
    transient Long retryDelay = 10L;
    transient android.content.Context appContext;
    transient android.widget.Button confirmButton;
    transient android.app.Activity hostActivity;
    transient java.util.Calendar eventCalendar = java.util.Calendar.getInstance();

    static int countItems() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat1 = new java.text.SimpleDateFormat();
        java.util.Date currentDate1 = new java.util.Date();
        String formattedDate1 = simpleDateFormat1.format(currentDate1);
        java.text.SimpleDateFormat simpleDateFormat2 = new java.text.SimpleDateFormat();
        java.util.Date currentDate2 = new java.util.Date();
        String formattedDate2 = simpleDateFormat2.format(currentDate2);
        return 0x0;
    }
    public Object createEntry() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xFFFFFFFF);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat();
        java.util.Date currentDate = new java.util.Date();
        String formattedDate = simpleDateFormat.format(currentDate);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xFFFFFFFF);
        return null;
    }

}
