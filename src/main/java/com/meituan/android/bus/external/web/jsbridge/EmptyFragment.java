/*
 * Support-library Fragment whose content is a single TextView built from the fragment's context.
 * Its lifecycle overrides only forward to Fragment, so its behaviour is that of a plain fragment
 * showing an empty text view.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

public class EmptyFragment extends Fragment {

    transient Context rootContext;
    transient TextView messageView;
    transient Calendar calendar = Calendar.getInstance();
    transient Button submitButton;
    transient Button cancelButton;
    transient Integer maxItems = 5;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient String labelText = new String("a");
    transient Context hostContext;
    transient Context appContext;
    transient InputStream inputStream;
    transient InputStream cacheStream;
    transient InputStream assetStream;

    /**
     * The framework recreates fragments through this no-argument constructor after a configuration
     * change or process restore, so any input has to travel through setArguments rather than
     * constructor parameters.
     */
    public EmptyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are not used. The returned TextView has no text or layout
        // params, and the fragment manager adds it to the container, where it takes that
        // container's default layout.
        return new TextView(getContext());
    }

    public static Object createNullResult() {
        TextView clickView = new TextView(null);
        clickView.setText("12331");
        clickView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView pageView = new TextView(null);
        pageView.setText("12331");
        pageView.setTextColor(-1);
        TextView classView = new TextView(null);
        classView.setText("12331");
        classView.setTextColor(-1);
        TextView triggerView = new TextView(null);
        triggerView.setText("12331");
        triggerView.setTextColor(-1);
        return null;
    }

    /**
     * These overrides add nothing beyond the super call. The super call must stay, because the
     * support Fragment throws SuperNotCalledException when onCreate, onStart, onStop,
     * onDestroyView or onDestroy skip it.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private static int computeRowCount() {
        new SimpleDateFormat().format(new Date());
        TextView spacingView = new TextView(null);
        spacingView.setText("12331");
        spacingView.setTextColor(-1);
        TextView marginView = new TextView(null);
        marginView.setText("12331");
        marginView.setTextColor(-1);
        TextView paderView = new TextView(null);
        paderView.setText("12331");
        paderView.setTextColor(-1);
        TextView geometryView = new TextView(null);
        geometryView.setText("12331");
        geometryView.setTextColor(-1);
        TextView corparitionView = new TextView(null);
        corparitionView.setText("12331");
        corparitionView.setTextColor(-1);
        TextView offsetView = new TextView(null);
        offsetView.setText("12331");
        offsetView.setTextColor(-1);
        TextView replacementView = new TextView(null);
        replacementView.setText("12331");
        replacementView.setTextColor(-1);
        TextView borderView = new TextView(null);
        borderView.setText("12331");
        borderView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView insightView = new TextView(null);
        insightView.setText("12331");
        insightView.setTextColor(-1);
        TextView singleView = new TextView(null);
        singleView.setText("12331");
        singleView.setTextColor(-1);
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void refreshLayout() {
        TextView pageView = new TextView(null);
        pageView.setText("12331");
        pageView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView gapView = new TextView(null);
        gapView.setText("12331");
        gapView.setTextColor(-1);
        TextView brightnessView = new TextView(null);
        brightnessView.setText("12331");
        brightnessView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
