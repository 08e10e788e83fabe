/*
 * An activity whose lifecycle callbacks only forward to the superclass and whose helper methods
 * each build standalone text views and format the current time, then return a fixed value of null,
 * 0 or -1. No state passes between the methods: each one works only on its own locals, and the
 * instance fields get their values only at construction. onCreate sets no content view, so none of
 * the views built here are shown on screen.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoActivity extends AppCompatActivity {
  /**
   * These view, stream and activity references start as null and nothing in this class assigns
   * them, so any code that reads them must handle null.
   */
  transient Button confirmButton;
  transient TextView titleView;
  transient Button cancelButton;
  transient Activity parentActivity;
  transient Button backButton;
  transient Button nextButton;
  transient Button submitButton;
  transient InputStream dataStream;
  transient InputStream configStream;
  transient Activity callerActivity;
  /**
   * The value fields below get their starting values at construction: one-letter strings, counts
   * of 5, a timeout of 10L, and date formats that use the default pattern and locale.
   */
  transient String title = new String("a");
  transient Integer pageSize = 5;
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient String subtitle = new String("a");
  transient SimpleDateFormat timeFormat = new SimpleDateFormat();
  transient Integer retryCount = 5;
  transient SimpleDateFormat displayFormat = new SimpleDateFormat();
  transient Long timeout = 10L;
  transient String tag = new String("a");
  /**
   * Calendar.getInstance captures the moment the activity object is constructed, in the default
   * time zone and locale; the value stays the same afterwards.
   */
  transient Calendar calendar = Calendar.getInstance();
  transient Integer maxItems = 5;

  /**
   * Sets up a text view with a fixed label in white but returns null, so the caller never gets a
   * reference to the view.
   */
  public Object createTextView() {
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * Uses the default back handling with nothing added before or after it.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Each new formatter replaces the previous one in the same local variable, so only the latest
   * formatter is still referenced at any point. The three labelled views stay local, and the
   * method returns null no matter what was built.
   */
  private Object buildViews() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);
    return null;
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  /**
   * Every call creates a new default-pattern formatter for the current time, and the formatted
   * string is not stored anywhere.
   */
  private void refreshDate() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  /**
   * Only the superclass setup runs here: no layout is inflated and no field is assigned.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Builds one formatter and one labelled view, then returns null in place of either object.
   */
  private Object renderSample() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * count starts at 0 and nothing changes it, so the four formatting passes do not affect the
   * result and the method always returns 0. Because it is static, it needs no activity instance.
   */
  public static int computeDefault() {
    int count = 0;
    SimpleDateFormat sdf2 = new SimpleDateFormat();
    sdf2.format(new Date());
    sdf2 = new SimpleDateFormat();
    sdf2.format(new Date());
    sdf2 = new SimpleDateFormat();
    sdf2.format(new Date());
    sdf2 = new SimpleDateFormat();
    sdf2.format(new Date());
    return count;

  }

  /**
   * Builds five labelled views and formats the time four times, then returns -1 whatever those
   * steps produce.
   */
  public int computeLimit() {
    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);

    SimpleDateFormat sdformat1 = new SimpleDateFormat();
    sdformat1.format(new Date());

    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);

    sdformat1 = new SimpleDateFormat();
    sdformat1.format(new Date());

    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);

    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);

    TextView textView4 = new TextView(null);
    textView4.setText("12331");
    textView4.setTextColor(Color.WHITE);

    SimpleDateFormat sdf2 = new SimpleDateFormat();
    sdf2.format(new Date());

    SimpleDateFormat sdf = new SimpleDateFormat();
    sdf.format(new Date());
    return -1;

  }

  /**
   * Returns null after building two labelled views and one formatter, so callers get nothing
   * usable back.
   */
  public Object buildPlaceholder() {
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * Builds one labelled view and formats the time once, keeping neither result.
   */
  void showSample() {
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
  }

  /**
   * Builds three labelled views and one formatter as locals, all of which become unreachable once
   * the method ends.
   */
  void layoutViews() {
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView1 = new TextView(null);
    textView1.setText("12331");
    textView1.setTextColor(Color.WHITE);
  }

  /**
   * Builds two formatters and two labelled views in a fixed order; none of them is returned or
   * stored in a field.
   */
  public void updateState() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    TextView textView4 = new TextView(null);
    textView4.setText("12331");
    textView4.setTextColor(Color.WHITE);

    SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    dateFormat1.format(new Date());
  }

  /**
   * The formatter local is replaced halfway through, and the method returns null in every case.
   */
  public Object buildDateLabel() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
    return null;
  }

  public int countLabels() {
    SimpleDateFormat sdformat4 = new SimpleDateFormat();
    sdformat4.format(new Date());
    sdformat4 = new SimpleDateFormat();
    sdformat4.format(new Date());

    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);
    // Reassigning textView drops the first view, so only the second one is still referenced from
    // here on.
    textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(Color.WHITE);

    sdformat4 = new SimpleDateFormat();
    sdformat4.format(new Date());
    sdformat4 = new SimpleDateFormat();
    sdformat4.format(new Date());

    TextView textView2 = new TextView(null);
    textView2.setText("12331");
    textView2.setTextColor(Color.WHITE);
    TextView textView3 = new TextView(null);
    textView3.setText("12331");
    textView3.setTextColor(Color.WHITE);
    TextView textView4 = new TextView(null);
    textView4.setText("12331");
    textView4.setTextColor(Color.WHITE);
    TextView textView5 = new TextView(null);
    textView5.setText("12331");
    textView5.setTextColor(Color.WHITE);
    // The six views and four formats have no effect on this value, so every call returns -1.
    return -1;
  }}
