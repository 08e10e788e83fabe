/*
 * Hosts a support-library Fragment whose whole UI is one empty TextView created on the fragment's
 * current context, and whose lifecycle callbacks only forward to the superclass. The constructor
 * sets the calendar fields to the current time, the count to 5 and the three long fields to 10,
 * and creates two default formatters. The other fields start out null. Each helper builds
 * TextViews that show a fixed literal in white, formats the current date with a fresh default
 * SimpleDateFormat, and returns a fixed value (null, -1 or 0) or nothing. The helpers take no
 * arguments, touch no fields and call nothing else in the class, so they can run in any order.
 */
package com.meituan.android.bus.tracker.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarFragment extends Fragment {

  /**
   * Every field is transient, which only keeps it out of default Java serialization. titleView and
   * the Activity, Context, Button and InputStream fields are left null by the constructor.
   */
  transient TextView titleView;
  transient Calendar startCalendar;
  transient Calendar endCalendar;
  /**
   * maxCount is a boxed Integer that the constructor sets to 5, so unboxing it after construction
   * gives 5 rather than throwing.
   */
  transient Integer maxCount;
    transient Activity parentActivity;
    transient Activity hostActivity;
    transient Button button;
    transient Context viewContext;
    transient InputStream dataStream;
    transient Button submitButton;
    transient Long timeoutMillis;
    transient Context appContext;
    transient Long sleepMillis;
    /**
     * timeFormat and dateFormat are separate no-argument SimpleDateFormat objects with the default
     * pattern of the default format locale. SimpleDateFormat keeps mutable state, so each of these
     * shared instances must be used by one thread at a time.
     */
    transient SimpleDateFormat timeFormat;
    transient Long retryMillis;
    transient SimpleDateFormat dateFormat;
    /**
     * currentCalendar and tempCalendar each hold their own Calendar, so changing one moves neither
     * the other nor the start and end calendars.
     */
    transient Calendar currentCalendar;
    transient Calendar tempCalendar;

  /**
   * Public and argument-free, as Fragment requires for re-creating the instance after a
   * configuration change or process death. Each Calendar.getInstance call returns a new calendar
   * set to that moment in the default time zone and locale. startCalendar and endCalendar are
   * assigned twice, and the later assignments decide which instances the fields keep.
   */
  public CalendarFragment() {
    this.startCalendar = Calendar.getInstance();

    this.endCalendar = java.util.Calendar.getInstance();

    this.maxCount = 5;
        timeoutMillis = 10L;
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        sleepMillis = 10L;
        retryMillis = 10L;
        timeFormat = new SimpleDateFormat();
        dateFormat = new SimpleDateFormat();
        currentCalendar = Calendar.getInstance();
        tempCalendar = Calendar.getInstance();
  }

  /**
   * Builds the view directly instead of inflating a layout, so inflater, container and
   * savedInstanceState are not read. getContext is non-null here because the fragment is attached
   * during view creation. A new TextView is made on every call, so text set on an earlier view
   * does not carry over when the view is recreated.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    return new TextView(getContext());
  }

  /**
   * Creates five TextViews with a null Context, each given the literal text in white, and formats
   * the current date once between the third and fourth. Nothing built here is returned, so callers
   * always get null.
   */
  public static Object buildHeader() {
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    // Color.WHITE is the opaque ARGB value 0xFFFFFFFF, which is -1 as a Java int; the later
    // helpers pass -1 directly and get the same colour.
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
    TextView textViewC = new TextView(null);
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);
    // The no-argument SimpleDateFormat reads the default format locale when it is constructed, so
    // the formatted text varies with the device locale; new Date captures the clock at the moment
    // of the call.
    SimpleDateFormat sdf = new SimpleDateFormat();
    sdf.format(new Date());
    TextView textViewD = new TextView(null);
    textViewD.setText("12331");
    textViewD.setTextColor(android.graphics.Color.WHITE);
    TextView textViewE = new TextView(null);
    textViewE.setText("12331");
    textViewE.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Interleaves four current-date formats with three white literal TextViews, then returns null.
   * Every formatter is a new local, so no formatter instance is shared between calls.
   */
  public static Object createFooter() {
    SimpleDateFormat a = new SimpleDateFormat();
    a.format(new Date());
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat f = new SimpleDateFormat();
    f.format(new Date());
    TextView textViewC = new TextView(null);
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat aaa = new SimpleDateFormat();
    aaa.format(new Date());
    SimpleDateFormat bbb = new SimpleDateFormat();
    bbb.format(new Date());

    return null;
  }

  /**
   * Returns the constant -1 after building one white literal TextView and formatting the current
   * date four times. The result depends on no field or input.
   */
  public int countItems() {
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat a = new SimpleDateFormat();
    a.format(new Date());
    SimpleDateFormat aaa = new SimpleDateFormat();
    aaa.format(new Date());
    SimpleDateFormat bbb = new SimpleDateFormat();
    bbb.format(new Date());
    SimpleDateFormat ccc = new SimpleDateFormat();
    ccc.format(new Date());

    return -1;
  }

  /**
   * Static and package-private, so it runs without a fragment instance. It formats the date twice
   * and builds six white literal TextViews, and none of them outlives the call.
   */
  static void renderViews() {
    SimpleDateFormat a = new SimpleDateFormat();
    a.format(new Date());
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat f = new SimpleDateFormat();
    f.format(new Date());
    TextView textViewC = new TextView(null);
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);
    TextView textViewD = new TextView(null);
    textViewD.setText("12331");
    textViewD.setTextColor(android.graphics.Color.WHITE);
    TextView textViewE = new TextView(null);
    textViewE.setText("12331");
    textViewE.setTextColor(android.graphics.Color.WHITE);
    TextView textViewF = new TextView(null);
    textViewF.setText("12331");
    textViewF.setTextColor(android.graphics.Color.WHITE);
  }

  /**
   * Instance method that reads no instance state: it builds one white literal TextView, formats
   * the date three times, then returns null.
   */
  Object buildSummary() {
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat aaa = new SimpleDateFormat();
    aaa.format(new Date());
    SimpleDateFormat bbb = new SimpleDateFormat();
    bbb.format(new Date());
    SimpleDateFormat ccc = new SimpleDateFormat();
    ccc.format(new Date());

    return null;
  }

  /**
   * Builds a single white TextView with the literal text; as a private static method it can be
   * reached only from inside this class.
   */
  private static void fillTextViews() {
    TextView t = new TextView(null);
    t.setText("12331");
    t.setTextColor(android.graphics.Color.WHITE);
  }

  /**
   * Formats the current date with two separate default formatters and returns null.
   */
  private static Object collectDates() {
    SimpleDateFormat aaa = new SimpleDateFormat();
    aaa.format(new Date());
    SimpleDateFormat bbb = new SimpleDateFormat();
    bbb.format(new Date());
    return null;
  }

  /**
   * These overrides only call through to Fragment. The support Fragment checks that each
   * superclass method ran and throws SuperNotCalledException if it did not, so any logic added
   * here must keep the super call.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * onCreateView does not store its TextView in titleView or any other field, so this class holds
   * nothing that needs releasing when the view is torn down.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }


    /**
     * Performs five date formats and builds four TextViews in interleaved order, then returns the
     * constant -1. setTextColor(-1) passes the same packed value as Color.WHITE (0xFFFFFFFF), so
     * these labels match the white ones above.
     */
    private int buildLabelsCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    /**
     * Builds two white TextViews, formats the date once after each, and returns null.
     */
    private Object buildLabelsNull() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six white TextViews with three date formats spread among them, ending with null.
     */
    private Object buildManyLabels() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        final TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static counterpart of the null-returning builders: three TextViews and four date formats,
     * callable before any fragment exists.
     */
    private static Object buildLabelsNullStatic() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public and static, so code outside the package can call it without an instance. It builds
     * one white TextView, formats the date twice, and changes nothing on any fragment.
     */
    public static void reload() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date twice, then builds two white TextViews. It removes or resets no existing
     * view or field.
     */
    private static void clearLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Builds two white TextViews and formats the date three times, then returns 0 no matter how
     * many views it made.
     */
    static int countLabels() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds three white TextViews, formats the date once after the first and three times in a row
     * at the end, and returns null.
     */
    static Object buildLabelsAlt() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Performs five date formats and builds four white TextViews, then returns the fixed value -1.
     * Here -1 is a return value, separate from the -1 colour passed to each label.
     */
    int buildLabelsIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Public: builds six white TextViews, performs five date formats, and returns -1 on every
     * call.
     */
    public int buildLabelsTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        final TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        final TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return -1;
    }

    /**
     * Reads nothing from outside: builds two white TextViews, performs seven date formats (five in
     * a row at the end), then returns null.
     */
    Object fetchLabels() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Follows the same sequence of steps as buildLabelsAlt, but as a public instance method rather
     * than a package-private static one; it returns null.
     */
    public Object buildLabelsRefresh() {
        final TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        final TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        final TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
