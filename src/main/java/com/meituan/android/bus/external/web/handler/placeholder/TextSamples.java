/*
 * Holds a kept entry point that logs the user out through SessionManager, alongside static and
 * private helpers that format the current date and style TextViews built with a null Context,
 * discarding both. logout is the only member that reaches shared state: the SessionManager
 * obtained for the given Context, the same lookup TokenHandler uses when it reads the session.
 */
package com.meituan.android.bus.external.web.handler.placeholder;

import android.content.Context;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextSamples extends BaseSamples {
    transient InputStream inputStream;
    transient Integer thumbCount = 5;
    transient TextView label;
    transient Long version = 10L;
    transient Integer upvotes = 5;

    @Keep
    public static void logout(Context context) {
        // Looks up the SessionManager for the given Context on each call instead of holding it,
        // then delegates the logout to it.
        SessionManager.getInstance(context).logout();
    }

    /**
     * Returns null after two views and two date formats.
     */
    public static Object resetPendingResult() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Void; formats the date three times and styles three local views, none of which is shown.
     */
    public static void showThanks() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    public static void logDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private; five discarded date formats and two views, with no result.
     */
    private void computeContextValue() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
