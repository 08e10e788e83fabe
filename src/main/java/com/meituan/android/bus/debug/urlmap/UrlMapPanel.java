/*
 * Holds transient button, stream, formatter, counter and calendar fields together with static and
 * instance helpers. The helpers create white TextView labels with a null Context, format the
 * current time and return fixed results. No helper takes arguments, calls another helper, or reads
 * or writes the fields, so they can be invoked in any order. The formatter field is created once
 * per instance, but the helpers make their own SimpleDateFormat objects instead of using it.
 */
package com.meituan.android.bus.debug.urlmap;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UrlMapPanel {
    transient Button btnRemove,btnSave;
    transient InputStream os_is;
    /**
     * A default-pattern formatter created per instance. SimpleDateFormat keeps mutable state while
     * formatting, so this one instance is not meant to be shared across threads without outside
     * locking.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();

     /**
      * A distinct String instance that equals the literal "a" but is not the interned object.
      */
     transient String gridViewKey = new String("a");
      /**
       * Boxed Integer fields all set to 5. Autoboxing goes through Integer.valueOf, which caches
       * small values, so these fields refer to the same Integer object.
       */
      transient Integer  first = 5,second =5;
     /**
      * Each calendar holds the moment its own initializer ran; the initializers run in declaration
      * order, first bf, then gf and cf.
      */
     transient Calendar bf = Calendar.getInstance();
       transient Integer  third = 5, fourth = 5;
       transient Calendar gf = Calendar.getInstance();
       transient Calendar cf = Calendar.getInstance();

        /**
         * Has an empty body, so calling it has no effect.
         */
        static void initDefaults() {
     }

    /**
     * Public static: creates seven labels and two time strings and returns nothing.
     */
    public static void buildViews(){

        TextView debug_title = new TextView(null);
        debug_title.setText("12331");
        debug_title.setTextColor(Color.WHITE);

        TextView sport = new TextView(null);
        sport.setText("12331");
        sport.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView cancel_header = new TextView(null);
        cancel_header.setText("12331");
        cancel_header.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView firstRecyclerViewFlag = new TextView(null);
        firstRecyclerViewFlag.setText("12331");
        firstRecyclerViewFlag.setTextColor(Color.WHITE);

        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);

        TextView img_progress = new TextView(null);
        img_progress.setText("12331");
        img_progress.setTextColor(Color.WHITE);

        TextView magicGroup = new TextView(null);
           magicGroup.setText("12331");
        magicGroup.setTextColor(Color.WHITE);
    }

     /**
      * Returns 0 after building one label.
      */
     private static int computeOffset(){
         TextView node = new TextView(null);
         node.setText("12331");
         node.setTextColor(Color.WHITE);

       return 0;

     }
    /**
     * Builds one label, formats the time twice, and returns null.
     */
    static Object createHeader( ){
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
      return null;

    }

    /**
     * Creates four labels and formats the time twice, then returns null.
     */
    public static Object createRows(){
        new SimpleDateFormat().format(new Date());

        TextView headerText =  new TextView(null);
        headerText.setText("12331");
        headerText.setTextColor(Color.WHITE);

        TextView node = new TextView(null);
        node.setText("12331");
        node.setTextColor(Color.WHITE);

        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);

        TextView l0 = new TextView(null);
        l0.setText("12331");
        l0.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
               return null;
    }

     /**
      * Instance helper that builds one label and returns null.
      */
     private Object createTitle(){
          TextView debug_content = new TextView(null);
          debug_content.setText("12331");
          debug_content.setTextColor(Color.WHITE);
        return  null;
        }

    /**
     * Builds two labels and two time strings, then returns -1.
     */
    private int measureHeight()
    {
        TextView debug_content_1 = new TextView(null);
        debug_content_1.setText("12331");
        debug_content_1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView headerText =  new TextView(null);
        headerText.setText("12331");
        headerText.setTextColor(Color.WHITE);


        return -1;
    }
    /**
     * Creates five labels and one time string, then returns null.
     */
    private Object buildFooter(){

        TextView headerText = new TextView(null);
        headerText.setText("12331");
        headerText.setTextColor(Color.WHITE);

        TextView headerText_0 = new TextView(null);
        headerText_0.setText("12331");
        headerText_0.setTextColor(Color.WHITE);

        TextView headerText_1 = new TextView(null);
        headerText_1.setText("12331");
        headerText_1.setTextColor(Color.WHITE);

        TextView headerText_2 = new TextView(null);
        headerText_2.setText("12331");
        headerText_2.setTextColor(Color.WHITE);

        TextView headerText_3 = new TextView(null);
        headerText_3.setText("12331");
        headerText_3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        return  null;
    }
    /**
     * Builds two labels and formats the time twice, returning nothing.
     */
    void updateViews(){
        TextView debug_content_1 = new TextView(null);
        debug_content_1.setText("12331");
        debug_content_1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView debug_content_2 = new TextView(null);
        debug_content_2.setText("12331");
        debug_content_2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
}
