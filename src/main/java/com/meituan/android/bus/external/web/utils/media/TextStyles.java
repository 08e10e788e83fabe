/*
 * Holds transient view, context, button, counter, text and date-format fields, plus one method
 * that builds TextViews on the context returned by AppContextHolder rather than a null Context,
 * leaving the fields untouched.
 */
package com.meituan.android.bus.external.web.utils.media;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.base.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TextStyles {

    transient TextView firstView;
    transient Activity activity;
    transient TextView secondView;
    transient Context firstContext;
    transient Button firstButton;
    transient Button secondButton;
    transient Button thirdButton;
    transient Context secondContext;
    transient TextView thirdView;
    transient Button fourthButton;
    /**
     * Counters start at 5, and each of the four SimpleDateFormat fields is a separate instance
     * with the default pattern and locale.
     */
    transient Integer firstCount = 5;
    transient SimpleDateFormat firstFormat = new SimpleDateFormat();
    transient SimpleDateFormat secondFormat = new SimpleDateFormat();
    transient String firstText = new String("a");
    transient Integer secondCount = 5;
    transient SimpleDateFormat thirdFormat = new SimpleDateFormat();
    transient String secondText = new String("a");
    transient Integer thirdCount = 5;
    transient SimpleDateFormat fourthFormat = new SimpleDateFormat();

    /**
     * Builds six TextViews with the application context and formats the current time twice with a
     * default-pattern SimpleDateFormat. Nothing is stored or returned.
     */
    void applyStyles() {
        // getContext() is called again for each view, so each view gets whatever context the
        // holder returns at that moment. No view outlives the call.
        TextView view = new TextView(AppContextHolder.getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(AppContextHolder.getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        // Two new SimpleDateFormat instances are created here instead of using the four held in
        // fields, and both strings are thrown away.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(AppContextHolder.getContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(AppContextHolder.getContext());
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(AppContextHolder.getContext());
        view5.setText("12331");
        view5.setTextColor(-1);
    }
}
