/*
 * Another support-library Fragment whose view is a single TextView on the fragment's context, with
 * lifecycle overrides that only call super. The constructor sets currentCalendar and endCalendar
 * to the current time, maxCount to 5 and timeoutMillis to 10, and leaves the two TextView fields
 * and three Context fields null. Each helper creates TextViews carrying a fixed literal in white
 * and formats the current date with fresh default SimpleDateFormat instances, then ends with null
 * or no value. The helpers read no fields, take no parameters and do not call one another.
 */
package com.meituan.android.bus.tracker.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ContextCalendarFragment extends Fragment {

  /**
   * titleView and subtitleView stay null: the constructor skips them and onCreateView does not
   * store its view in either.
   */
  transient TextView titleView;
  transient TextView subtitleView;
  transient Calendar currentCalendar;
  transient Integer maxCount;
  transient Long timeoutMillis;
  transient Calendar endCalendar;

  /**
   * viewContext, hostContext and argContext are three distinct Context slots, all null after
   * construction. Nothing in this class assigns them, so reading one yields null.
   */
  transient Context viewContext;

  transient Context hostContext;

  transient Context argContext;

  /**
   * Public and argument-free, as Fragment requires for re-creation by the framework. Each
   * Calendar.getInstance call returns a separate object set to the construction time in the
   * default zone, so moving endCalendar leaves currentCalendar unchanged.
   */
  public ContextCalendarFragment() {
    this.currentCalendar = java.util.Calendar.getInstance();

    this.maxCount = 5;

    this.timeoutMillis = 10L;

    this.endCalendar = Calendar.getInstance();
  }

  /**
   * Returns an un-inflated TextView with empty text on the attached context; inflater, container
   * and saved state are not read.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    return new TextView(getContext());
  }

  /**
   * These overrides only call through. The support Fragment throws SuperNotCalledException if any
   * of them skips its super call, so added logic must keep that call.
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

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Static, so it runs with no fragment instance: one white TextView, three current-date formats,
   * a second TextView, then null. Color.WHITE is 0xFFFFFFFF, which is -1 as an int.
   */
  public static Object buildHeader() {
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat dateFormatA =
      new SimpleDateFormat();
    dateFormatA.format(new Date());
    SimpleDateFormat dateFormatB =
      new SimpleDateFormat();
    dateFormatB.format(new Date());
    SimpleDateFormat dateFormatC =
      new SimpleDateFormat();
    dateFormatC.format(new Date());
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * A private instance helper that puts nothing on screen: the two white TextViews it builds are
   * not added to any parent. It also formats the date twice.
   */
  private void showDetails() {
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat dateFormatA =
      new SimpleDateFormat();
    dateFormatA.format(new Date());
    SimpleDateFormat dateFormatB =
      new SimpleDateFormat();
    dateFormatB.format(new Date());
  }

  /**
   * Builds five white TextViews and formats the date four times in interleaved order, returns
   * nothing, and leaves every fragment field as it was.
   */
  private void showSummary() {
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat dateFormatA =
      new SimpleDateFormat();
    dateFormatA.format(new Date());
    TextView textViewC = new TextView(null);
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat dateFormatB =
      new SimpleDateFormat();
    dateFormatB.format(new Date());

    SimpleDateFormat dateFormatC =
      new SimpleDateFormat();
    dateFormatC.format(new Date());

    TextView textViewD = new TextView(null);
    textViewD.setText("12331");
    textViewD.setTextColor(android.graphics.Color.WHITE);
    TextView textViewE = new TextView(null);
    textViewE.setText("12331");
    textViewE.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat dateFormatD =
      new SimpleDateFormat();
    dateFormatD.format(new Date());
  }

  /**
   * Performs two date formats around three white TextViews, then returns null. As a private static
   * method it is reachable only from inside this class.
   */
  private static Object createSummary() {
    SimpleDateFormat dateFormatA =
      new SimpleDateFormat();
    dateFormatA.format(new Date());
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat dateFormatB =
      new SimpleDateFormat();
    dateFormatB.format(new Date());
    TextView textViewC = new TextView(null);
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Performs two formats, builds two TextViews, performs three more formats and builds two more
   * TextViews; the returned value is always null.
   */
  Object createDetails() {
    SimpleDateFormat dateFormatA =
      new SimpleDateFormat();
    dateFormatA.format(new Date());
    SimpleDateFormat dateFormatB =
      new SimpleDateFormat();
    dateFormatB.format(new Date());
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat dateFormatC =
      new SimpleDateFormat();
    dateFormatC.format(new Date());
    SimpleDateFormat dateFormatD =
      new SimpleDateFormat();
    dateFormatD.format(new Date());
    SimpleDateFormat dateFormatE =
      new SimpleDateFormat();
    dateFormatE.format(new Date());
    TextView textViewC = new TextView(null);
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);
    TextView textViewD = new TextView(null);
    textViewD.setText("12331");
    textViewD.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Builds five white TextViews and performs four date formats. Every formatter is new, so a
   * default-locale change between calls shows up in the next call's output.
   */
  private Object buildFooter() {
    SimpleDateFormat dateFormat =
      new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat dateFormatA = new SimpleDateFormat();
    dateFormatA.format(new Date());
    SimpleDateFormat dateFormatB = new SimpleDateFormat();
    dateFormatB.format(new Date());
    SimpleDateFormat dateFormatC = new SimpleDateFormat();
    dateFormatC.format(new Date());
    TextView textViewC = new TextView(null);
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);
    TextView textViewD = new TextView(null);
    textViewD.setText("12331");
    textViewD.setTextColor(android.graphics.Color.WHITE);
    TextView textViewE = new TextView(null);
    textViewE.setText("12331");
    textViewE.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Performs seven date formats, five of them back to back, and builds three white TextViews; it
   * returns nothing.
   */
  private static void renderFooter() {
    SimpleDateFormat dateFormatA =
      new SimpleDateFormat();
    dateFormatA.format(new Date());
    TextView c = new TextView(null);
    c.setText("12331");
    c.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat dateFormatB = new SimpleDateFormat();
    dateFormatB.format(new Date());
    SimpleDateFormat dateFormatC = new SimpleDateFormat();
    dateFormatC.format(new Date());
    SimpleDateFormat dateFormatD = new SimpleDateFormat();
    dateFormatD.format(new Date());
    SimpleDateFormat dateFormatE = new SimpleDateFormat();
    dateFormatE.format(new Date());
    SimpleDateFormat dateFormatF = new SimpleDateFormat();
    dateFormatF.format(new Date());
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat dateFormatG =
      new SimpleDateFormat();
    dateFormatG.format(new Date());
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
  }

  /**
   * The largest builder here, with eight white TextViews and four date formats; it assembles no
   * table object and returns null.
   */
  public static Object createTable() {
    SimpleDateFormat dateFormatA = new SimpleDateFormat();
    dateFormatA.format(new Date());
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat dateFormatB = new SimpleDateFormat();
    dateFormatB.format(new Date());
    TextView textViewC = new TextView(null);
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);
    TextView textViewD = new TextView(null);
    textViewD.setText("12331");
    textViewD.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat dateFormatC = new SimpleDateFormat();
    dateFormatC.format(new Date());
    TextView textViewE = new TextView(null);
    textViewE.setText("12331");
    textViewE.setTextColor(android.graphics.Color.WHITE);
    TextView textViewF = new TextView(null);
    textViewF.setText("12331");
    textViewF.setTextColor(android.graphics.Color.WHITE);
    TextView textViewG = new TextView(null);
    textViewG.setText("12331");
    textViewG.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat dateFormatD = new SimpleDateFormat();
    dateFormatD.format(new Date());
    TextView textViewH = new TextView(null);
    textViewH.setText("12331");
    textViewH.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Builds one white TextView and performs one date format; the label stays local and the method
   * returns null.
   */
  static Object createLabel() {
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat dateFormatA = new SimpleDateFormat();
    dateFormatA.format(new Date());

    return null;
  }

  /**
   * Builds seven white TextViews with a single date format after the third. It does not touch any
   * existing view, so nothing already on screen changes.
   */
  static void resetViews() {
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
    TextView textViewC = new TextView(null);
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat dateFormatA = new SimpleDateFormat();
    dateFormatA.format(new Date());
    TextView textViewD = new TextView(null);
    textViewD.setText("12331");
    textViewD.setTextColor(android.graphics.Color.WHITE);
    TextView textViewE = new TextView(null);
    textViewE.setText("12331");
    textViewE.setTextColor(android.graphics.Color.WHITE);
    TextView textViewF = new TextView(null);
    textViewF.setText("12331");
    textViewF.setTextColor(android.graphics.Color.WHITE);
    TextView textViewG = new TextView(null);
    textViewG.setText("12331");
    textViewG.setTextColor(android.graphics.Color.WHITE);
  }

}
