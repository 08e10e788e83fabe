package com.meituan.android.bus.tracker.fragments;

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

/**
 * Fragment holding a start and an end Calendar captured when it is constructed.
 */
public class CalendarFragment extends Fragment {

  transient TextView titleView;
  transient Calendar startCalendar;
  transient Calendar endCalendar;
  transient Integer maxCount;

  /**
   * Public no-argument constructor required for framework re-creation. The calendars are reset to
   * the re-creation time and are not restored from before.
   */
  public CalendarFragment() {
    // Calendar.getInstance() returns the current time in the default time zone and locale.
    // startCalendar and endCalendar are separate mutable objects, so changing one leaves the other
    // alone. endCalendar is taken second and may be a few milliseconds later.
    this.startCalendar = Calendar.getInstance();

    this.endCalendar = java.util.Calendar.getInstance();

    // Boxed Integer, non-null after construction.
    this.maxCount = 5;
  }

  /**
   * Returns a bare TextView from getContext(), which is non-null while the fragment is attached.
   * The framework attaches the view to the container.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    TextView textView = new TextView(getContext());

    return textView;
  }

  /**
   * Static, so it never sees the calendars. It always returns null.
   */
  public static Object buildHeader() {
    TextView textViewA = new TextView(null);
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(null);
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
    TextView textViewC = new TextView(null);
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);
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
   * Returns -1 whatever maxCount or the calendars hold.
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
   * The views built here stay local and are never shown.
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

  private static void fillTextViews() {
    TextView t = new TextView(null);
    t.setText("12331");
    t.setTextColor(android.graphics.Color.WHITE);
  }

  private static Object collectDates() {
    SimpleDateFormat aaa = new SimpleDateFormat();
    aaa.format(new Date());
    SimpleDateFormat bbb = new SimpleDateFormat();
    bbb.format(new Date());
    return null;
  }

  /**
   * The super calls are required; Fragment checks that each lifecycle override reached super.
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
}
