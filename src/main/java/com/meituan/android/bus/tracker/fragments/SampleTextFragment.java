/*
 * A support-library Fragment whose view is one empty TextView on the fragment's context, with
 * lifecycle overrides that only call super. The constructor sets limit to 5, label to a new String
 * equal to "a" and timeoutMillis to 10, and leaves the Context, Activity, stream and view fields
 * null. Every helper builds TextViews on the context returned by AppContextHolder.getContext,
 * gives each the fixed literal in white, and formats the current date with fresh default
 * SimpleDateFormat instances. The helpers return 0, -1, null or nothing, independent of the fields
 * and of each other, so none relies on a call order.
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

import com.meituan.android.bus.app.base.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleTextFragment extends Fragment {

  /**
   * The Context, Activity, InputStream, TextView and Button fields stay null after construction,
   * and nothing in this class opens or closes the streams.
   */
  transient Context argContext;
  transient InputStream sourceStream;
  transient Activity hostActivity;
  transient Integer limit;
  transient Context baseContext;
  transient Context hostContext;
  transient Context appContext;
  transient InputStream backupStream;
  transient TextView labelView;
  transient Activity parentActivity;
  transient InputStream cacheStream;
  transient Button actionButton;
  transient Activity ownerActivity;
  transient TextView statusView;
  transient String label;
  transient Activity callerActivity;
  transient Long timeoutMillis;

  /**
   * new String("a") makes a separate object on each construction, so label.equals("a") is true
   * while label == "a" is false; code comparing label must use equals. limit and timeoutMillis are
   * boxed, and unboxing them after construction gives 5 and 10 rather than throwing.
   */
  public SampleTextFragment() {
    this.limit = 5;
    this.label = new String("a");
    this.timeoutMillis = 10L;
  }

  /**
   * Returns a fresh un-inflated TextView on the attached host context, not on the context
   * AppContextHolder supplies to the helpers below.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return new TextView(getContext());
  }

  /**
   * Static: performs six date formats and builds five white TextViews, starting with one format
   * and ending with three, then returns 0.
   */
  static int initViews() {
    SimpleDateFormat aa = new SimpleDateFormat();
    aa.format(new Date());

    // AppContextHolder.getContext is called once for every TextView, so each view takes whatever
    // context the holder returns at that moment.
    TextView textView = new TextView(AppContextHolder.getContext());
    textView.setText("12331");
    // Color.WHITE is 0xFFFFFFFF, so the int passed here equals -1.
    textView.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat f = new SimpleDateFormat();
    f.format(new Date());

    SimpleDateFormat abc = new SimpleDateFormat();
    abc.format(new Date());

    TextView textViewA = new TextView(AppContextHolder.getContext());
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(AppContextHolder.getContext());
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
    TextView textViewC = new TextView(AppContextHolder.getContext());
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);
    TextView textViewD = new TextView(AppContextHolder.getContext());
    textViewD.setText("12331");
    textViewD.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat aaa = new SimpleDateFormat();
    aaa.format(new Date());
    SimpleDateFormat bbb = new SimpleDateFormat();
    bbb.format(new Date());
    SimpleDateFormat ccc = new SimpleDateFormat();
    ccc.format(new Date());
    return 0;
  }

  /**
   * Builds four white TextViews, each given the literal text, and performs four date formats; it
   * returns null.
   */
  private static Object makeEmptyViews() {
    SimpleDateFormat a = new SimpleDateFormat();
    a.format(new Date());
    TextView textView = new TextView(AppContextHolder.getContext());
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat s = new SimpleDateFormat();
    s.format(new Date());

    TextView textViewA = new TextView(AppContextHolder.getContext());
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat r = new SimpleDateFormat();
    r.format(new Date());

    SimpleDateFormat f = new SimpleDateFormat();
    f.format(new Date());

    TextView textViewB = new TextView(AppContextHolder.getContext());
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
    TextView textViewC = new TextView(AppContextHolder.getContext());
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Public static: performs seven date formats and builds five white TextViews, ending with 0. No
   * view owned by a fragment is set up.
   */
  public static int setupViews() {
    SimpleDateFormat a = new SimpleDateFormat();
    a.format(new Date());

    SimpleDateFormat s = new SimpleDateFormat();
    s.format(new Date());
    TextView textView = new TextView(AppContextHolder.getContext());
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat f = new SimpleDateFormat();
    f.format(new Date());

    TextView textViewA = new TextView(AppContextHolder.getContext());
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat r = new SimpleDateFormat();
    r.format(new Date());

    TextView textViewAA = new TextView(AppContextHolder.getContext());
    textViewAA.setText("12331");
    textViewAA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(AppContextHolder.getContext());
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
    TextView textViewC = new TextView(AppContextHolder.getContext());
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat aaa = new SimpleDateFormat();
    aaa.format(new Date());
    SimpleDateFormat bbb = new SimpleDateFormat();
    bbb.format(new Date());
    SimpleDateFormat ccc = new SimpleDateFormat();
    ccc.format(new Date());
    return 0;
  }

  /**
   * Builds two white TextViews with two date formats between them, then returns 0.
   */
  static int populateViews() {
    TextView textView = new TextView(AppContextHolder.getContext());
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat aa = new SimpleDateFormat();
    aa.format(new Date());
    SimpleDateFormat f = new SimpleDateFormat();
    f.format(new Date());

    TextView textViewA = new TextView(AppContextHolder.getContext());
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    return 0;
  }

  /**
   * Derives nothing from data: it performs five date formats and builds three white TextViews,
   * then returns the fixed value -1.
   */
  int computeIndex() {
    SimpleDateFormat a = new SimpleDateFormat();
    a.format(new Date());
    SimpleDateFormat bbb = new SimpleDateFormat();
    bbb.format(new Date());
    SimpleDateFormat ccc = new SimpleDateFormat();
    ccc.format(new Date());

    TextView textView = new TextView(AppContextHolder.getContext());
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat f = new SimpleDateFormat();
    f.format(new Date());

    TextView textViewA = new TextView(AppContextHolder.getContext());
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(AppContextHolder.getContext());
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat aaa = new SimpleDateFormat();
    aaa.format(new Date());

    return -1;
  }

  /**
   * Builds ten white TextViews on the holder's context, with one date format after the fourth; the
   * value returned is always -1.
   */
  int computeOffset() {
    TextView textView = new TextView(AppContextHolder.getContext());
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);
    TextView textViewA = new TextView(AppContextHolder.getContext());
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(AppContextHolder.getContext());
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
    TextView textViewC = new TextView(AppContextHolder.getContext());
    textViewC.setText("12331");
    textViewC.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat aaa = new SimpleDateFormat();
    aaa.format(new Date());

    TextView textViewD = new TextView(AppContextHolder.getContext());
    textViewD.setText("12331");
    textViewD.setTextColor(android.graphics.Color.WHITE);
    TextView textViewE = new TextView(AppContextHolder.getContext());
    textViewE.setText("12331");
    textViewE.setTextColor(android.graphics.Color.WHITE);
    TextView textViewF = new TextView(AppContextHolder.getContext());
    textViewF.setText("12331");
    textViewF.setTextColor(android.graphics.Color.WHITE);
    TextView textViewG = new TextView(AppContextHolder.getContext());
    textViewG.setText("12331");
    textViewG.setTextColor(android.graphics.Color.WHITE);
    TextView textViewH = new TextView(AppContextHolder.getContext());
    textViewH.setText("12331");
    textViewH.setTextColor(android.graphics.Color.WHITE);
    TextView textViewI = new TextView(AppContextHolder.getContext());
    textViewI.setText("12331");
    textViewI.setTextColor(android.graphics.Color.WHITE);

    return -1;
  }

  /**
   * Public instance method: builds three white TextViews and performs two date formats. No view is
   * measured, laid out or attached.
   */
  public void layoutViews() {
    TextView textView = new TextView(AppContextHolder.getContext());
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat a = new SimpleDateFormat();
    a.format(new Date());

    SimpleDateFormat s = new SimpleDateFormat();
    s.format(new Date());

    TextView textViewA = new TextView(AppContextHolder.getContext());
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);

    TextView textViewB = new TextView(AppContextHolder.getContext());
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);
  }

  /**
   * Builds three white TextViews and performs two date formats; it returns null, not one of the
   * views.
   */
  Object createPlaceholder() {
    SimpleDateFormat s = new SimpleDateFormat();
    s.format(new Date());
    TextView textView = new TextView(AppContextHolder.getContext());
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);
    TextView textViewA = new TextView(AppContextHolder.getContext());
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat f = new SimpleDateFormat();
    f.format(new Date());

    TextView textViewB = new TextView(AppContextHolder.getContext());
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * These overrides only call through. The support Fragment throws SuperNotCalledException when
   * the superclass method is skipped, so added logic must keep the super call.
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
   * Builds one white TextView between two date formats and returns nothing.
   */
  private static void buildStaticViews() {
    SimpleDateFormat a = new SimpleDateFormat();
    a.format(new Date());

    TextView textView = new TextView(AppContextHolder.getContext());
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);
    SimpleDateFormat sdf = new SimpleDateFormat();
    sdf.format(new Date());
  }

  /**
   * Private instance variant: seven white TextViews, with one date format before them and one
   * after the third. Nothing is stored on the fragment.
   */
  private void buildViews() {
    SimpleDateFormat a = new SimpleDateFormat();
    a.format(new Date());

    TextView textView = new TextView(AppContextHolder.getContext());
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);
    TextView textViewA = new TextView(AppContextHolder.getContext());
    textViewA.setText("12331");
    textViewA.setTextColor(android.graphics.Color.WHITE);
    TextView textViewB = new TextView(AppContextHolder.getContext());
    textViewB.setText("12331");
    textViewB.setTextColor(android.graphics.Color.WHITE);

    SimpleDateFormat sdf = new SimpleDateFormat();
    sdf.format(new Date());

    TextView textViewD = new TextView(AppContextHolder.getContext());
    textViewD.setText("12331");
    textViewD.setTextColor(android.graphics.Color.WHITE);
    TextView textViewE = new TextView(AppContextHolder.getContext());
    textViewE.setText("12331");
    textViewE.setTextColor(android.graphics.Color.WHITE);
    TextView textViewF = new TextView(AppContextHolder.getContext());
    textViewF.setText("12331");
    textViewF.setTextColor(android.graphics.Color.WHITE);
    TextView textViewG = new TextView(AppContextHolder.getContext());
    textViewG.setText("12331");
    textViewG.setTextColor(android.graphics.Color.WHITE);
  }
}
