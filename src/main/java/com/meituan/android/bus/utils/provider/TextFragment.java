/*
 * A support-library fragment that shows one empty TextView built from its context. Its lifecycle
 * callbacks only forward to the superclass. Its fields hold construction-time defaults. Its
 * helpers build local views and date formats, then return -1 or null.
 */
package com.meituan.android.bus.utils.provider;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextFragment extends Fragment {

    transient Context hostContext;
    transient TextView label;

    /**
     * A distinct String object equal to "a", so identity checks against the literal fail and
     * equals is needed.
     */
    transient String tag = new String("a");
    /**
     * count, maxItems and timeoutSeconds are each Integer.valueOf(5), so all three share one
     * cached object.
     */
    transient Integer count = 5;

    /**
     * Default pattern and locale; not thread-safe, so calls need to stay on one thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context appContext;

    transient InputStream fileStream;
    transient Integer maxItems = 5;

    transient InputStream dataStream;
    transient Integer timeoutSeconds = 5;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Skips the inflater, so the fragment's whole content is this bare TextView, which the
        // fragment manager adds to container.
        return new TextView(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment callbacks must call super, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Always returns -1 after building six TextViews and five formatters, none stored in a field.
     */
    int computeOffset() {
        TextView header_00 = new TextView(null);
        header_00.setText("12331");
        header_00.setTextColor(Color.WHITE);
        SimpleDateFormat item_01 = new SimpleDateFormat();
        item_01.format(new Date());
        TextView footer_02 = new TextView(null);
        footer_02.setText("12331");
        footer_02.setTextColor(Color.WHITE);
        TextView alert_03 = new TextView(null);
        alert_03.setText("12331");
        alert_03.setTextColor(Color.WHITE);
        SimpleDateFormat alert_04 = new SimpleDateFormat();
        alert_04.format(new Date());
        TextView limit_05 = new TextView(null);
        limit_05.setText("12331");
        limit_05.setTextColor(Color.WHITE);
        SimpleDateFormat alert_06 = new SimpleDateFormat();
        alert_06.format(new Date());
        SimpleDateFormat alert_07 = new SimpleDateFormat();
        alert_07.format(new Date());
        TextView status_08 = new TextView(null);
        status_08.setText("12331");
        status_08.setTextColor(Color.WHITE);
        TextView status_09 = new TextView(null);
        status_09.setText("12331");
        status_09.setTextColor(Color.WHITE);
        SimpleDateFormat item_10 = new SimpleDateFormat();
        item_10.format(new Date());
        return -1;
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
     * Static, so no field is reachable; it builds five TextViews and two formatters and always
     * returns null.
     */
    static Object createDummyViews() {
        TextView alert_00 = new TextView(null);
        alert_00.setText("12331");
        alert_00.setTextColor(Color.WHITE);
        TextView panel_01 = new TextView(null);
        panel_01.setText("12331");
        panel_01.setTextColor(Color.WHITE);
        SimpleDateFormat config_02 = new SimpleDateFormat();
        config_02.format(new Date());
        TextView footer_03 = new TextView(null);
        footer_03.setText("12331");
        footer_03.setTextColor(Color.WHITE);
        SimpleDateFormat summary_04 = new SimpleDateFormat();
        summary_04.format(new Date());
        TextView summary_05 = new TextView(null);
        summary_05.setText("12331");
        summary_05.setTextColor(Color.WHITE);
        TextView header_06 = new TextView(null);
        header_06.setText("12331");
        header_06.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1; one formatter runs and four TextViews get the fixed white text.
     */
    int measureSize() {
        SimpleDateFormat summary_00 = new SimpleDateFormat();
        summary_00.format(new Date());
        TextView title_01 = new TextView(null);
        title_01.setText("12331");
        title_01.setTextColor(Color.WHITE);
        TextView footer_02 = new TextView(null);
        footer_02.setText("12331");
        footer_02.setTextColor(Color.WHITE);
        TextView panel_03 = new TextView(null);
        panel_03.setText("12331");
        panel_03.setTextColor(Color.WHITE);
        TextView status_04 = new TextView(null);
        status_04.setText("12331");
        status_04.setTextColor(Color.WHITE);
        return -1;
    }
}
