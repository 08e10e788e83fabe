/*
 * A plain helper class, not tied to any Android lifecycle, with fifteen transient fields and seven
 * methods. The methods never read or write those fields. Each method builds local TextViews with a
 * null context and default-pattern SimpleDateFormats, formats the current time, and returns null
 * or 0. Results never depend on instance state or arguments, so calls can run in any order and
 * repeated calls give the same return value.
 */
package com.meituan.android.bus.web.jshandler;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderHelper {
    /**
     * This and the fields below start as null except the date format and the two Long values;
     * nothing in this class assigns them afterward.
     */
    transient Context baseContext;
    transient Activity hostActivity;
    transient Context hostContext;
    transient Activity parentActivity;
    transient Context fallbackContext;
    transient TextView emptyView;
    transient Button primaryButton;
    transient Button secondaryButton;
    transient InputStream cacheStream;
    transient InputStream backupStream;
    transient InputStream pendingStream;
    /**
     * Uses the default pattern and symbols of the default locale, so its output differs between
     * devices with different locale settings.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream tempStream;
    /**
     * Boxed Long holding 10; as an object it can be null, and comparing two such values with ==
     * compares references, not values.
     */
    transient Long timeoutMillis = 10L;
    /**
     * Same boxed value of 10 as timeoutMillis; they are separate fields, so changing one leaves
     * the other unchanged.
     */
    transient Long delayMillis = 10L;

    /**
     * Private. It formats the current time three times, builds three TextViews with text "12331"
     * and color -1 (opaque white as ARGB), and returns null.
     */
    private Object buildPendingResult(){ SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(null); ref3.setText("12331"); ref3.setTextColor(-1); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); return null; }

    /**
     * Builds four TextViews and three formats, all local, and returns nothing, so no field changes
     * after the call.
     */
    private void refreshLabels(){ TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); TextView ref3=new TextView(null); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(null); ref4.setText("12331"); ref4.setTextColor(-1); }

    /**
     * Static and public. It returns 0 in every call, whatever the seven TextViews it creates hold.
     */
    public static int countEntries(){ TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(null); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(null); ref4.setText("12331"); ref4.setTextColor(-1); TextView ref5=new TextView(null); ref5.setText("12331"); ref5.setTextColor(-1); TextView ref6=new TextView(null); ref6.setText("12331"); ref6.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref7=new TextView(null); ref7.setText("12331"); ref7.setTextColor(-1); return 0; }

    /**
     * Static. It creates seven TextViews and three formats locally and returns null, so callers
     * get no object back.
     */
    private static Object createEmptyResult(){ TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(null); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(null); ref4.setText("12331"); ref4.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref5=new TextView(null); ref5.setText("12331"); ref5.setTextColor(-1); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref6=new TextView(null); ref6.setText("12331"); ref6.setTextColor(-1); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); TextView ref7=new TextView(null); ref7.setText("12331"); ref7.setTextColor(-1); return null; }

    /**
     * Six format calls and two TextViews, all local; the result is always null.
     */
    private static Object loadFallbackResult(){ SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); SimpleDateFormat labelFmt4=new SimpleDateFormat(); labelFmt4.format(new Date()); SimpleDateFormat labelFmt5=new SimpleDateFormat(); labelFmt5.format(new Date()); SimpleDateFormat labelFmt6=new SimpleDateFormat(); labelFmt6.format(new Date()); return null; }

    /**
     * Package-private instance method that touches no fields; it builds six TextViews and three
     * formats and returns null.
     */
    Object collectResults(){ TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(null); ref3.setText("12331"); ref3.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); TextView ref4=new TextView(null); ref4.setText("12331"); ref4.setTextColor(-1); TextView ref5=new TextView(null); ref5.setText("12331"); ref5.setTextColor(-1); TextView ref6=new TextView(null); ref6.setText("12331"); ref6.setTextColor(-1); return null; }

    /**
     * Public entry point that returns null in every call after building five TextViews and four
     * formats; callers must treat null as the only outcome.
     */
    public Object fetchPendingResult(){ SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); TextView ref3=new TextView(null); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(null); ref4.setText("12331"); ref4.setTextColor(-1); SimpleDateFormat labelFmt4=new SimpleDateFormat(); labelFmt4.format(new Date()); TextView ref5=new TextView(null); ref5.setText("12331"); ref5.setTextColor(-1); return null; }

    /**
     * Formats the current date twice with default-pattern formats and returns null; no status is
     * read from any field.
     */
    public Object fetchStatus(){ SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); return null; }
}
