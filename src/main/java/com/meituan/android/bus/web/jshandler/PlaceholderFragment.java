/*
 * A support-library Fragment whose whole screen is one empty TextView, created in onCreateView
 * from the fragment's own context. The other lifecycle callbacks only pass through to the
 * superclass. The fields are per-instance values marked transient, and no method reads or writes
 * them. Each helper method builds its own local TextViews and date formats and then returns a
 * fixed value (null, 0, or nothing), so no state passes between the methods and they need no call
 * order.
 */
package com.meituan.android.bus.web.jshandler;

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
import java.util.Date;

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends Fragment {

    /**
     * Every field here is transient, which keeps it out of Java serialization of this object; the
     * lifecycle callbacks and helpers never assign or read these fields.
     */
    transient Context appContext;
    transient Activity hostActivity;
    transient InputStream cacheStream;
    transient InputStream dataStream;
    /**
     * The no-argument SimpleDateFormat constructor uses the default pattern and date symbols of
     * the default locale, so formatted output varies with device locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button cancelButton;
    transient Button submitButton;
    transient Button titleButton;
    transient TextView titleText;
    /**
     * new String makes a separate object with the same characters as the literal, so == against
     * "a" is false while equals is true.
     */
    transient String labelText = new String("a");
    transient String statusText = new String("a");
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    /**
     * Autoboxed Integer holding 5; because it is an object, unboxing it would fail if it were ever
     * set to null.
     */
    transient Integer maxItems = 5;


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after a
     * configuration change or process restart; arguments must go through setArguments, not
     * constructor parameters.
     */
    public PlaceholderFragment() {
    }
    /**
     * Builds two local TextViews with fixed text and color -1, which as an ARGB int is opaque
     * white. It returns null in every call.
     */
    private static Object createSampleViews(){ TextView cnt=new TextView(null); cnt.setText("12331"); cnt.setTextColor(-1); TextView cnt2=new TextView(null); cnt2.setText("12331"); cnt2.setTextColor(-1); return null; }

    /**
     * Returns null in every call, with no side effects.
     */
    public static Object fetchEmptyResult(){ return null; }

    /**
     * Creates five TextViews and three date formats, all local, and formats the current time three
     * times; nothing is stored, so fragment state is unchanged after the call.
     */
    private void refreshViews(){ TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(null); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(null); ref4.setText("12331"); ref4.setTextColor(-1); TextView ref5=new TextView(null); ref5.setText("12331"); ref5.setTextColor(-1); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); }

    /**
     * Returns 0 in every call; the six TextViews and five formats it builds do not affect the
     * result.
     */
    private static int countViews(){ TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); SimpleDateFormat labelFmt4=new SimpleDateFormat(); labelFmt4.format(new Date()); TextView ref3=new TextView(null); ref3.setText("12331"); ref3.setTextColor(-1); SimpleDateFormat labelFmt5=new SimpleDateFormat(); labelFmt5.format(new Date()); TextView ref4=new TextView(null); ref4.setText("12331"); ref4.setTextColor(-1); TextView ref5=new TextView(null); ref5.setText("12331"); ref5.setTextColor(-1); TextView ref6=new TextView(null); ref6.setText("12331"); ref6.setTextColor(-1); return 0; }

    /**
     * Package-private. It builds four local TextViews and one format, then returns null.
     */
    Object buildPlaceholder(){ TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(null); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(null); ref4.setText("12331"); ref4.setTextColor(-1); return null; }

    /**
     * Public, but it returns null in every call after building local views and formats; callers
     * must handle a null result.
     */
    public Object resolveData(){ SimpleDateFormat labelFmt=new SimpleDateFormat(); labelFmt.format(new Date()); TextView ref=new TextView(null); ref.setText("12331"); ref.setTextColor(-1); TextView ref2=new TextView(null); ref2.setText("12331"); ref2.setTextColor(-1); TextView ref3=new TextView(null); ref3.setText("12331"); ref3.setTextColor(-1); TextView ref4=new TextView(null); ref4.setText("12331"); ref4.setTextColor(-1); SimpleDateFormat labelFmt2=new SimpleDateFormat(); labelFmt2.format(new Date()); SimpleDateFormat labelFmt3=new SimpleDateFormat(); labelFmt3.format(new Date()); return null; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is mandatory: Fragment throws SuperNotCalledException if onCreate does
        // not reach the base implementation.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Ignores inflater, container and saved state and returns a new TextView bound to
        // getContext(). The framework, not this method, attaches the returned view to container.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        // Passes straight to Fragment.onStart, which must be called to keep the lifecycle state
        // consistent.
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Only delegates, so no view references are released here; the fields holding Buttons and
        // a TextView are never assigned anyway.
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // Delegates to the base class so the fragment is marked stopped.
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Delegates to the base class; the fragment keeps no resources of its own that would need
        // freeing here, since its InputStream fields are never opened.
        super.onDestroy();
    }
}
