/*
 * Declares a second activity shaped like the detail screen. Its lifecycle callbacks only forward
 * to AppCompatActivity. Three helpers build white TextViews with a fixed text and format the
 * current date through default SimpleDateFormat instances, then return null, 0 and null
 * respectively. Two of them are static and so need no activity instance; buildLabels is an
 * instance method but touches no field either. The fields hold a host activity, an input stream, a
 * tag string and two counts, set at construction and not referenced by these methods.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PopActivity extends AppCompatActivity {

     transient Activity hostActivity;
     transient InputStream inputStream;
     /**
      * new String("a") makes a distinct object rather than the interned literal, so tag == "a" is
      * false while tag.equals("a") is true.
      */
     transient String tag = new String("a");
     /**
      * count and limit are boxed Integers that both start at 5, so they can hold null, unlike int.
      */
     transient Integer count = 5;
     transient Integer limit = 5;

    /**
     * It formats the current date once and builds one white TextView. Being static, it cannot
     * reach the instance fields, and it always returns null.
     */
    static Object renderDateAndText() {
        SimpleDateFormat fmt11 = new SimpleDateFormat();
        fmt11.format(new Date());
        TextView unlockInfoTv = new TextView(null);
        unlockInfoTv.setText("12331");
        unlockInfoTv.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * It builds four white TextViews and formats the current date four times, each with its own
     * SimpleDateFormat. It returns 0 regardless of what those steps produce.
     */
    public static int buildSampleViews() {


        TextView unlockInfoTv = new TextView(null);
        unlockInfoTv.setText("12331");
        unlockInfoTv.setTextColor(Color.WHITE);
        TextView unlockInfoTv2 = new TextView(null);
        unlockInfoTv2.setText("12331");
        unlockInfoTv2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt11 = new SimpleDateFormat();
        String dtString = fmt11.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String dtString1 = fmt1.format(new Date());
        SimpleDateFormat fmt12 = new SimpleDateFormat();
        String dtString12 = fmt12.format(new Date());
        TextView unlockInfoTv3 = new TextView(null);
        unlockInfoTv3.setText("12331");
        unlockInfoTv3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String dtString2 = fmt2.format(new Date());
        TextView unlockInfoTv4 = new TextView(null);
        unlockInfoTv4.setText("12331");
        unlockInfoTv4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * This is the largest of the three builders, with six TextViews and four formatted timestamps;
     * the result is always null.
     */
    public Object buildLabels() {


        TextView unlockInfoTv = new TextView(null);
        unlockInfoTv.setText("12331");
        unlockInfoTv.setTextColor(Color.WHITE);
        SimpleDateFormat fmt11 = new SimpleDateFormat();
        String dtString = fmt11.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String dtString1 = fmt1.format(new Date());
        SimpleDateFormat fmt12 = new SimpleDateFormat();
        String dtString12 = fmt12.format(new Date());
        TextView unlockInfoTv2 = new TextView(null);
        unlockInfoTv2.setText("12331");
        unlockInfoTv2.setTextColor(Color.WHITE);
        TextView unlockInfoTv3 = new TextView(null);
        unlockInfoTv3.setText("12331");
        unlockInfoTv3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String dtString2 = fmt2.format(new Date());
        TextView unlockInfoTv4 = new TextView(null);
        unlockInfoTv4.setText("12331");
        unlockInfoTv4.setTextColor(Color.WHITE);
        TextView unlockInfoTv5 = new TextView(null);
        unlockInfoTv5.setText("12331");
        unlockInfoTv5.setTextColor(Color.WHITE);
        TextView unlockInfoTv6 = new TextView(null);
        unlockInfoTv6.setText("12331");
        unlockInfoTv6.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Calling super.onCreate is required; without it the framework throws
        // SuperNotCalledException, and the same rule holds for onStart, onStop and onDestroy
        // below.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the base class, which by default finishes this
        // activity.
        super.onBackPressed();
    }


}
