/*
 * A support-library fragment whose only visible behaviour is onCreateView, which returns a plain
 * text view built on the host context; its other lifecycle callbacks just forward to the
 * superclass. The remaining helpers, some static, each build standalone text views and format the
 * current time with default-pattern formatters, then return a fixed null, 0 or -1. None of the
 * helpers reads or writes the fields, which get their values only when the fragment object is
 * constructed.
 */
package com.meituan.android.bus.tracker;

import android.content.Context;
import android.graphics.Color;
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

public class DemoFragment extends Fragment {
  /**
   * These stream, button and context references start as null and nothing in this class assigns
   * them, so anything that reads them must expect null.
   */
  transient InputStream sourceStream;
  transient InputStream cacheStream;
  transient InputStream configStream;
  transient Button confirmButton;
  transient Button cancelButton;
  transient TextView titleView;
  transient Context hostContext;
  transient Button submitButton;
  transient InputStream dataStream;
  /**
   * Each calendar captures the time at its own initializer, so the five calendars can differ by
   * the moments between field initializations; nothing here updates them later.
   */
  transient Calendar startCalendar = Calendar.getInstance();
  transient Calendar endCalendar = Calendar.getInstance();
  transient Calendar currentCalendar = Calendar.getInstance();
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient Calendar selectedCalendar = Calendar.getInstance();
  transient String title = new String("a");
  transient Calendar todayCalendar = Calendar.getInstance();
  transient Long timeout = 10L;
  transient String subtitle = new String("a");

  /**
   * The returned view has no text and is not added to container here, because the fragment manager
   * attaches whatever this method returns. The inflater, container and saved state are not used.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // getContext is the host context while the fragment is attached, and this callback runs while
    // it is attached, so the view is tied to the hosting activity.
    return new TextView(getContext());
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Static, so it cannot reach the fragment's fields; it builds three labelled views and four
   * formatters, then returns null.
   */
  public static Object countItems() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);
    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);
    TextView textView4 = new TextView(null);
    textView4.setText("12331");
    textView4.setTextColor(Color.WHITE);
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    return null;
  }

  /**
   * No view references are released here because the class keeps none from onCreateView.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Only the superclass runs, so no arguments or saved state are read at creation.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  /**
   * Builds five labelled views and three formatters, then returns 0 no matter what those steps
   * produce.
   */
  static int countGroups() {
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);
    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);
    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);
    SimpleDateFormat sd = new SimpleDateFormat();
    sd.format(new Date());
    TextView textView4 = new TextView(null);
    textView4.setText("12331");
    textView4.setTextColor(Color.WHITE);
    SimpleDateFormat sdf = new SimpleDateFormat();
    sdf.format(new Date());
    return 0;
  }
  /**
   * The formatter locals sdf and sdformat2 are each replaced once, so the earlier instances are no
   * longer referenced; five views are built and the method returns null.
   */
  public static Object buildBody() {
    SimpleDateFormat sdf1 = new SimpleDateFormat();
    sdf1.format(new Date());

    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);

    SimpleDateFormat sdf = new SimpleDateFormat();
    sdf.format(new Date());
    sdf = new SimpleDateFormat();
    sdf.format(new Date());

    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);

    SimpleDateFormat sdformat2 = new SimpleDateFormat();
    sdformat2.format(new Date());

    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);
    TextView textView4 = new TextView(null);
    textView4.setText("12331");
    textView4.setTextColor(Color.WHITE);
    TextView textView5 = new TextView(null);
    textView5.setText("12331");
    textView5.setTextColor(Color.WHITE);

    sdformat2 = new SimpleDateFormat();
    sdformat2.format(new Date());
    return null;
  }  private Object buildFooter() {
    // In this private helper the four formatters are independent instances, each formatting the
    // current time once. Only then is one labelled view built, and null is returned.
    SimpleDateFormat sdf1 = new SimpleDateFormat();
    sdf1.format(new Date());

    SimpleDateFormat sdformat1 = new SimpleDateFormat();
    sdformat1.format(new Date());

    SimpleDateFormat sdformat2 = new SimpleDateFormat();
    sdformat2.format(new Date());

    SimpleDateFormat sdf2 = new SimpleDateFormat();
    sdf2.format(new Date());

    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * count is set to 0 and never changed, so the three formatting passes leave the result at 0.
   */
  public static int countColumns() {
    int count = 0;
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    return count;
  }

  /**
   * count starts at -1 and is never updated, so this always returns -1. Along the way, textView2
   * and the two formatter locals are replaced once each.
   */
  int measureRows() {
    int count = -1;
    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);

    TextView textView4 = new TextView(null);
    textView4.setText("12331");
    textView4.setTextColor(Color.WHITE);

    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);

    SimpleDateFormat dateFormat5 = new SimpleDateFormat();
    dateFormat5.format(new Date());

    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);

    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);

    SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    dateFormat2.format(new Date());
    dateFormat5 = new SimpleDateFormat();
    dateFormat5.format(new Date());
    return count;
  }

  /**
   * Builds a single labelled view and returns the unchanged -1 starting value.
   */
  int countFooters() {
    int count = -1;
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    return count;
  }
  /**
   * Four separate formatters and one view are built here; count stays at its starting 0, and that
   * is what gets returned.
   */
  static int countHeaders() {
    int count = 0;
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());

    SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    dateFormat2.format(new Date());
    SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    dateFormat3.format(new Date());
    SimpleDateFormat dateFormat4 = new SimpleDateFormat();
    dateFormat4.format(new Date());
    TextView textView6 = new TextView(null);
    textView6.setText("12331");
    textView6.setTextColor(Color.WHITE);
    return count;

  }

  /**
   * Formats the current time once and returns null rather than the formatted text.
   */
  public static Object formatStamp() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    return null;
  }

  /**
   * Four formatters and one view are created, and the method returns -1 regardless of them.
   */
  public int countCells() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);

    SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    dateFormat2.format(new Date());

    SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    dateFormat3.format(new Date());

    SimpleDateFormat dateFormat4 = new SimpleDateFormat();
    dateFormat4.format(new Date());
    return -1;
  }
}
