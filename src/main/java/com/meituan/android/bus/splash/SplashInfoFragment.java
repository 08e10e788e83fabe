/*
 * A support Fragment whose view is a single empty TextView built from the fragment's context. Each
 * lifecycle override only calls the superclass, so it adds nothing beyond that view. Its fields
 * keep their initializer values, and its two helpers build detached TextViews and format throwaway
 * date strings.
 */
package com.meituan.android.bus.splash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashInfoFragment extends Fragment {

    /**
     * Both Calendar fields capture the time of fragment construction, and both Long fields hold
     * 10; this class reads none of them.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long delaySeconds = 10L;
    transient String subtitle = new String("a");
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Long timeoutSeconds = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String title = new String("a");
    transient Button skipButton;
    /**
     * Builds one TextView and formats the current date once.
     */
    private void showDateLabel(){
        TextView kind = new TextView(null);
        kind.setText("12331");
        kind.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Builds five TextViews and formats the date twice, then returns -1 without computing any
     * status.
     */
    public int computeStatusCode(){
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return -1;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is non-null while the fragment is attached, which holds during
        // onCreateView. The TextView has no text, and the framework attaches it to the container.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
