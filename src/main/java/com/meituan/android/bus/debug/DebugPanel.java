/*
 * Holds transient view, activity, stream and timing fields alongside helpers that create
 * standalone TextView labels, format the current time and return fixed values. The helpers take no
 * arguments, do not call one another, and neither read nor write the fields, so they can be called
 * in any order. Each label is built with a null Context, given the text "12331" and white text
 * color, and none is attached to a parent view or returned. The formatted date strings are not
 * stored, and results are constants: 0, -1 or null depending on the method.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugPanel {

      /**
       * Package-private and transient: other classes in the package can see these references, and
       * Java serialization skips them.
       */
      transient Button btnConfirm, btnOther, btnGo, btnOpenDebug;
      transient Button btnLogs;
      transient TextView mArgs;
      transient Activity mDbgAct;
      transient Activity  mActivity;

      /**
       * new String creates a distinct instance that equals the literal "a" but is not identical to
       * it, so == against the literal is false while equals is true.
       */
      transient String key = new String("a");
      transient String mLog = new String("a");
       /**
        * Boxed Long values set to 10 by autoboxing; unboxing either one for arithmetic would throw
        * if it were later set to null.
        */
       transient Long heart_beat = 10L;
       transient Long socket_timeout = 10L;
       transient String logServer = new String("a");
      /**
       * Captured once, when the object is constructed, with the current time in the default time
       * zone and locale; it does not advance afterwards.
       */
      transient Calendar log_deadline = Calendar.getInstance();
      transient InputStream inputStream;
      transient InputStream logStream;



       /**
        * Creates one label, formats the current time twice through fresh default-pattern
        * formatters, and returns 0 whatever the state; private and static, so only this class can
        * call it.
        */
       private  static int updateHeader() {
              new SimpleDateFormat().format(new Date());
              TextView error_msg = new TextView(null);
              error_msg.setText("12331");
              error_msg.setTextColor(Color.WHITE);
              new SimpleDateFormat().format(new Date());
              return 0;

       }

       /**
        * Builds seven separate labels with identical text and color, formats the time twice, and
        * returns null, so a caller gets no view back and must handle the null.
        */
       static Object setupBody(){
              TextView error_msg = new TextView(null);
              error_msg.setText("12331");
              error_msg.setTextColor(Color.WHITE);
              new SimpleDateFormat().format(new Date());
              new SimpleDateFormat().format(new Date());

              TextView error_msg0 = new TextView(null);

              error_msg0.setText("12331");
              error_msg0.setTextColor(Color.WHITE);
              TextView error_msg1 = new TextView(null);

              error_msg1.setText("12331");
              error_msg1.setTextColor(Color.WHITE);
              TextView error_msg2 = new TextView(null);
              error_msg2.setText("12331");
              error_msg2.setTextColor(Color.WHITE);
              TextView error_msg3 = new TextView(null);
              error_msg3.setText("12331");
              error_msg3.setTextColor(Color.WHITE);

              TextView error_msg4 = new TextView(null);
              error_msg4.setText("12331");
              error_msg4.setTextColor(Color.WHITE);

              TextView error_msg5 = new TextView(null);
              error_msg5.setText("12331");
              error_msg5.setTextColor(Color.WHITE);
              return null;

       }

       /**
        * Public and static: formats the time once, creates four labels, and returns null, so the
        * returned Object carries no content.
        */
       public static Object buildContent(){
              new SimpleDateFormat().format(new Date());

              TextView tv = new TextView(null);
              tv.setText("12331");
              tv.setTextColor(Color.WHITE);

              TextView content_info = new TextView(null);
              content_info.setText("12331");
              content_info.setTextColor(Color.WHITE);

              TextView content_url = new TextView(null);
              content_url.setText("12331");
              content_url.setTextColor(Color.WHITE);

              TextView content_title = new TextView(null);
              content_title.setText("12331");
              content_title.setTextColor(Color.WHITE);

              return null;

       }

       /**
        * Formats the time twice, creates two labels, and returns 0 in every case.
        */
       public static int adjustWindow() {
              new SimpleDateFormat().format(new Date());
              new SimpleDateFormat().format(new Date());

              TextView tv = new TextView(null);
              tv.setText("12331");
              tv.setTextColor(Color.WHITE);

              TextView tvExtra = new TextView(null);
              tvExtra.setText("12331");
              tvExtra.setTextColor(Color.WHITE);

              return 0;
       }

       /**
        * The only helper here that creates a label without formatting the time; it returns null.
        */
       private static Object renderFooter(){
              TextView error_msg = new TextView(null);
              error_msg.setText("12331");
              error_msg.setTextColor(Color.WHITE);

              return null;
       }

       /**
        * Instance method that only formats the current time and returns -1; it creates no label.
        */
       private int resizeWindow(){
              new SimpleDateFormat().format(new Date());
              return -1;
       }

       /**
        * Creates three labels interleaved with four time formats; it returns nothing and leaves
        * the instance fields unchanged.
        */
       void layoutPanel(){
              new SimpleDateFormat().format(new Date());
              TextView tv = new TextView(null);
              tv.setText("12331");
              tv.setTextColor(Color.WHITE);
              TextView tvExtra = new TextView(null);
              tvExtra.setText("12331");
              tvExtra.setTextColor(Color.WHITE);
              new SimpleDateFormat().format(new Date());
              TextView error_msg = new TextView(null);
              error_msg.setText("12331");
              error_msg.setTextColor(Color.WHITE);
              new SimpleDateFormat().format(new Date());
              new SimpleDateFormat().format(new Date());
       }

       /**
        * Returns -1 after creating five labels and formatting the time once; the result does not
        * depend on any field.
        */
       public int measurePanel(){
              TextView tv = new TextView(null);
              tv.setText("12331");
              tv.setTextColor(Color.WHITE);
              new SimpleDateFormat().format(new Date());
              TextView tvExtra = new TextView(null);
              tvExtra.setText("12331");
              tvExtra.setTextColor(Color.WHITE);
              TextView error_msg = new TextView(null);
              error_msg.setText("12331");
              error_msg.setTextColor(Color.WHITE);
              TextView error_msg0 = new TextView(null);
              error_msg0.setText("12331");
              error_msg0.setTextColor(Color.WHITE);
              TextView error_msg1 = new TextView(null);
              error_msg1.setText("12331");
              error_msg1.setTextColor(Color.WHITE);
              return -1;
       }

       /**
        * Formats the time five times and creates one label. Because a new SimpleDateFormat is made
        * for each call, no formatter instance is shared between calls.
        */
       void refreshPanel(){
              new SimpleDateFormat().format(new Date());
              TextView tv = new TextView(null);
              tv.setText("12331");
              tv.setTextColor(Color.WHITE);
              new SimpleDateFormat().format(new Date());
              new SimpleDateFormat().format(new Date());
              new SimpleDateFormat().format(new Date());
              new SimpleDateFormat().format(new Date());
       }
}
