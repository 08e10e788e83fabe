/*
 * Holds a set of transient, default-initialized fields and three static helpers. Each helper
 * formats the current time with default-pattern SimpleDateFormat instances and builds unattached
 * white TextViews. It then returns a constant, 0, null or nothing, that does not depend on that
 * work. Being static, the helpers cannot read or write the instance fields, and none of them calls
 * another.
 */
package com.meituan.android.bus.debug;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DebugInfo {
    transient TextView summaryView;
    transient Button actionButton;
    transient String title = new String("");
    /**
     * Both formatters use the default pattern and locale and are built when a DebugInfo is
     * constructed. The calendars below likewise hold the construction time and do not advance.
     */
    transient SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
    transient String note = new String("");
    transient Long timeoutMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer limit = 5;
    transient SimpleDateFormat dateFormat2 = new java.text.SimpleDateFormat();
    transient Integer size = 5;
    transient String label = new String("");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer level = 5;

    /**
     * Returns 0 after formatting the current time five times and discarding each string.
     */
    static int countDays() {
        {
            java.text.SimpleDateFormat formatter1 = new java.text.SimpleDateFormat();
            formatter1.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
            formatter.format(new java.util.Date());
        }

        new SimpleDateFormat().format(new java.util.Date());

        new SimpleDateFormat().format(new java.util.Date());

        new SimpleDateFormat().format(new java.util.Date());

        int dayCount = 0;

        return dayCount;
    }

    /**
     * Builds three unattached TextViews showing the fixed text in white and formats the current
     * time six times, then returns null.
     */
    static Object createDefault() {
        {
            TextView tvA = new android.widget.TextView(null);
            tvA.setText("12331");
            tvA.setTextColor(Color.WHITE);
        }

        {
            SimpleDateFormat fmt = new SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        {
            TextView tvB = new android.widget.TextView(null);
            tvB.setText("12331");
            tvB.setTextColor(Color.WHITE);
        }

        {
            SimpleDateFormat dateFormatter = new SimpleDateFormat();
            dateFormatter.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        TextView textView1 = new android.widget.TextView(null);

        textView1.setText("12331");

        textView1.setTextColor(Color.WHITE);
        {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat();
            format.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat();
            format.format(new java.util.Date());
        }

        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new java.util.Date());

        return null;
    }


    /**
     * The nested blocks only limit the scope of local formatters and views, so their nesting
     * changes no shared state. Four TextViews and four formatted times are created and dropped
     * before the method returns.
     */
    private static void renderFields() {

        {
            {
                {
                    java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
                    fmt.format(new java.util.Date());
                }

                {
                    java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();

                    java.util.Date now = new java.util.Date();
                    String formatted = fmt.format(now);
                }

                {
                    java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
                    fmt.format(new java.util.Date());
                }

                android.widget.TextView fieldTxtV = new android.widget.TextView(null);

                fieldTxtV.setText("12331");

                fieldTxtV.setTextColor(Color.WHITE);
            }

            TextView tvB = new android.widget.TextView(null);

            tvB.setText("12331");

            tvB.setTextColor(Color.WHITE);
            {
                java.text.SimpleDateFormat format1 = new java.text.SimpleDateFormat();
                format1.format(new java.util.Date());
            }

            TextView tvC = new android.widget.TextView(null);

            tvC.setText("12331");

            tvC.setTextColor(Color.WHITE);

            TextView tvD = new android.widget.TextView(null);

            tvD.setText("12331");

            tvD.setTextColor(Color.WHITE);
        }

        return;
    }
}
