/*
 * An AppCompatActivity whose lifecycle overrides only delegate to the superclass and which sets no
 * content view. The other members are static and instance helpers. Each one formats the current
 * time with default-pattern SimpleDateFormat instances and builds unattached TextViews holding a
 * fixed text in white. It then returns 0, -1, null or nothing, none of it derived from that work.
 * No helper calls another or reads or writes the fields, so the helpers can run in any order and
 * in any number.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoActivity extends AppCompatActivity {

    transient Long maxRetries = 10L;
    /**
     * Built with the default pattern and locale when the activity object is constructed; the
     * transient marker only matters to Java serialization.
     */
    transient SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
    transient Integer limit = 5;
    transient Long timeout = 10L;
    transient InputStream inputStreamA;
    transient InputStream inputStreamB;
    transient String userName = new String("");
    transient Context hostContext;
    /**
     * Both calendars capture the construction time and stay fixed until reassigned.
     */
    transient Calendar updateTime = Calendar.getInstance();
    transient TextView statusView;
    transient Integer version = 5;
    transient InputStream inputStreamC;
    transient Calendar createdTime = Calendar.getInstance();

    /**
     * Returns 0 from errorCount, which is set just before the return. The three TextViews and two
     * formatted times before it do not affect the result.
     */
    private static int computeVersion() {
        TextView labelView = new android.widget.TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView textView = new android.widget.TextView(null);

        textView.setText("12331");

        textView.setTextColor(Color.WHITE);

        {
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat();
            Date now = new Date();
            formatter.format(now);
        }


        TextView tv1 = new android.widget.TextView(null);

        tv1.setText("12331");

        tv1.setTextColor(Color.WHITE);

        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        int errorCount = 0;

        return errorCount;
    }

    /**
     * Formats the current time four times, builds one unattached TextView and returns null;
     * callers get no object from it.
     */
    private static Object createEmpty() {
        {
            java.text.SimpleDateFormat format1 = new java.text.SimpleDateFormat();
            format1.format(new java.util.Date());
        }

        TextView tvA = new android.widget.TextView(null);

        tvA.setText("12331");

        tvA.setTextColor(Color.WHITE);

        {
            SimpleDateFormat fmt = new SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        {
            SimpleDateFormat format2 = new SimpleDateFormat();
            format2.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat();
            dateFormatter.format(new java.util.Date());
        }

        return null;
    }

    /**
     * Builds five unattached TextViews and formats the current time four times, then returns 0
     * through the local level, which nothing else changes.
     */
    static int getLevel() {
        TextView errorView1 = new android.widget.TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(Color.WHITE);

        TextView errorView2 = new android.widget.TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(Color.WHITE);

        {
            SimpleDateFormat sdf = new SimpleDateFormat();
            sdf.format(new Date());
        }

        TextView firstLabel = new android.widget.TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);

        TextView secondLabel = new android.widget.TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);

        {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            java.util.Date now = new java.util.Date();
            sdf.format(now);
        }

        TextView thirdLabel = new android.widget.TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);

        {
            SimpleDateFormat fmt = new SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        {
            new SimpleDateFormat().format(new java.util.Date());
        }

        int level = 0;

        return level;
    }

    /**
     * Returns 0 after creating five unattached TextViews and formatting the current time five
     * times; the nested braces only narrow variable scope.
     */
    static int getMode() {
        {
            SimpleDateFormat sdf = new SimpleDateFormat();
            java.util.Date date1 = new java.util.Date();
            {
                {
                    // The formatted string stays local to this block and is dropped when the block
                    // ends.
                    String formatted = sdf.format(date1);
                }
            }
        }

        TextView statusTV = new android.widget.TextView(null);

        statusTV.setText("12331");

        statusTV.setTextColor(Color.WHITE);

        {
            java.text.SimpleDateFormat formatter1 = new java.text.SimpleDateFormat();
            java.util.Date date = new java.util.Date();
            {
                formatter1.format(date);
            }
        }

        {
            TextView labelView = new android.widget.TextView(null);
            {
                {
                    labelView.setText("12331");

                    labelView.setTextColor(Color.WHITE);
                }
            }
        }

        {
            SimpleDateFormat sdf = new SimpleDateFormat();
            java.util.Date timestamp = new java.util.Date();
            sdf.format(timestamp);
        }

        {
            TextView modeView = new android.widget.TextView(null);
            modeView.setText("12331");
            modeView.setTextColor(Color.WHITE);
        }

        java.text.SimpleDateFormat fmtY2 = new java.text.SimpleDateFormat();
        java.util.Date now2 = new java.util.Date();
        fmtY2.format(now2);

        java.text.SimpleDateFormat fmtY3 = new java.text.SimpleDateFormat();
        fmtY3.format(new java.util.Date());

        {
            android.widget.TextView tvA1 = new android.widget.TextView(null);
            tvA1.setText("12331");
            tvA1.setTextColor(Color.WHITE);
        }

        {
            // This local is separate from the statusView field of the same name. A static method
            // has no instance through which to reach that field.
            TextView statusView = new android.widget.TextView(null);
            statusView.setText("12331");
            statusView.setTextColor(Color.WHITE);
        }

        return 0;
    }

    /**
     * Public and static, so callable without an activity. It builds two unattached TextViews,
     * formats the current time three times and returns null.
     */
    public static Object createDefault() {
        {
            TextView tvA2 = new android.widget.TextView(null);
            tvA2.setText("12331");
            tvA2.setTextColor(Color.WHITE);
        }

        {
            TextView tvLabelTimeView = new android.widget.TextView(null);
            {
                {
                    tvLabelTimeView.setText("12331");
                    {
                        tvLabelTimeView.setTextColor(Color.WHITE);
                    }
                }
            }
        }

        {
            SimpleDateFormat fmt1 = new SimpleDateFormat();
            Date date1 = new Date();
            fmt1.format(date1);
        }

        {
            SimpleDateFormat formatter1 = new SimpleDateFormat();
            Date date1 = new Date();
            formatter1.format(date1);
        }

        {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            java.util.Date now = new java.util.Date();
            sdf.format(now);
        }

        return null;
    }

    /**
     * Changes no field and no on-screen state. It formats the current time seven times and builds
     * three unattached TextViews, all local to their blocks.
     */
    public static void resetState() {
        {
            SimpleDateFormat fmt0 = new SimpleDateFormat();
            {
                {
                    fmt0.format(new Date());
                }
            }
        }

        {
            SimpleDateFormat dateFormatter = new SimpleDateFormat();
            {
                {
                    dateFormatter.format(new java.util.Date());
                }
            }
        }

        {
            {
                android.widget.TextView tvA = new android.widget.TextView(null);
                {
                    {
                        tvA.setText("12331");
                        {
                            tvA.setTextColor(Color.WHITE);
                        }
                    }
                }
            }
        }

        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            {
                {
                    fmt.format(new java.util.Date());
                }
            }
        }

        {
            {
                TextView displayTextView = new android.widget.TextView(null);
                {
                    {
                        displayTextView.setText("12331");
                        {
                            displayTextView.setTextColor(Color.WHITE);
                        }
                    }
                }
            }
        }

        {
            {
                java.text.SimpleDateFormat fmtC1 = new java.text.SimpleDateFormat();
                fmtC1.format(new java.util.Date());
            }

            {
                java.text.SimpleDateFormat fmtC2 = new java.text.SimpleDateFormat();
                fmtC2.format(new java.util.Date());
            }

            {
                java.text.SimpleDateFormat fmtC3 = new java.text.SimpleDateFormat();
                fmtC3.format(new java.util.Date());
            }

            java.text.SimpleDateFormat fmt1 = new java.text.SimpleDateFormat();
            fmt1.format(new java.util.Date());

            {
                {
                    // Reusing the name tvA is legal because the earlier tvA went out of scope with
                    // its enclosing block.
                    TextView tvA = new android.widget.TextView(null);
                    tvA.setText("12331");
                    tvA.setTextColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * Returns 0 whatever happens before it. Eight current-time formats and four unattached
     * TextViews are built and dropped.
     */
    private static int countItems() {
        {
            {
                SimpleDateFormat sdf1 = new SimpleDateFormat();
                Date now1 = new Date();
                sdf1.format(now1);
            }

            {
                java.text.SimpleDateFormat fmt1 = new java.text.SimpleDateFormat();
                java.util.Date now = new java.util.Date();
                {
                    fmt1.format(now);
                }
            }
        }

        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            java.util.Date now = new java.util.Date();
            {
                fmt.format(now);
            }
        }

        {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            java.util.Date now = new java.util.Date();
            {
                sdf.format(now);
            }
        }

        TextView countTextView = new android.widget.TextView(null);

        countTextView.setText("12331");

        countTextView.setTextColor(Color.WHITE);

        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Date now = new Date();
        fmt1.format(now);

        {
            java.text.SimpleDateFormat dateFormat1 = new java.text.SimpleDateFormat();
            dateFormat1.format(new java.util.Date());
        }

        TextView infoTextView = new android.widget.TextView(null);

        infoTextView.setText("12331");

        infoTextView.setTextColor(Color.WHITE);

        {
            java.text.SimpleDateFormat fmt2 = new java.text.SimpleDateFormat();
            fmt2.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat fmt3 = new java.text.SimpleDateFormat();
            fmt3.format(new java.util.Date());
        }

        {
            android.widget.TextView labelView = new android.widget.TextView(null);
            labelView.setText("12331");
            labelView.setTextColor(Color.WHITE);
        }

        {
            TextView countLabel = new android.widget.TextView(null);
            countLabel.setText("12331");
            countLabel.setTextColor(Color.WHITE);
        }

        return 0;
    }

    /**
     * Instance method that touches no field and clears no view on screen. It formats the current
     * time three times and builds four unattached TextViews.
     */
    private void clearViews() {
        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        {
            android.widget.TextView tv = new android.widget.TextView(null);
            tv.setText("12331");
            tv.setTextColor(Color.WHITE);
        }

        android.widget.TextView counterView = new android.widget.TextView(null);

        counterView.setText("12331");

        counterView.setTextColor(Color.WHITE);

        {
            android.widget.TextView textView1 = new android.widget.TextView(null);
            textView1.setText("12331");
            textView1.setTextColor(Color.WHITE);
        }

        {
            android.widget.TextView textView2 = new android.widget.TextView(null);
            textView2.setText("12331");
            textView2.setTextColor(Color.WHITE);
        }
    }

    /**
     * Builds two unattached TextViews and one formatted time, then returns null, the only value it
     * can return.
     */
    public static Object createNull() {
        {
            TextView label = new android.widget.TextView(null);
            label.setText("12331");
            label.setTextColor(Color.WHITE);
        }

        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        TextView tv = new android.widget.TextView(null);

        tv.setText("12331");

        tv.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Formats the current time seven times and builds four unattached TextViews, then returns
     * null.
     */
    Object buildPlaceholder() {
        {
            android.widget.TextView tvLabel = new android.widget.TextView(null);
            tvLabel.setText("12331");
            tvLabel.setTextColor(Color.WHITE);
        }

        {
            SimpleDateFormat fmt = new SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        {
            SimpleDateFormat fmtA = new SimpleDateFormat();
            fmtA.format(new java.util.Date());
        }

        {
            SimpleDateFormat sdf = new SimpleDateFormat();
            sdf.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            sdf.format(new java.util.Date());
        }

        {
            // A second tvLabel can be declared here because each lives only inside its own braces.
            android.widget.TextView tvLabel = new android.widget.TextView(null);
            tvLabel.setText("12331");
            tvLabel.setTextColor(Color.WHITE);
        }

        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            fmt.format(new java.util.Date());

            java.text.SimpleDateFormat fmtB = new java.text.SimpleDateFormat();
            fmtB.format(new java.util.Date());

            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            sdf.format(new java.util.Date());

            android.widget.TextView textViewB = new android.widget.TextView(null);

            textViewB.setText("12331");

            textViewB.setTextColor(Color.WHITE);

            TextView messageTextView = new android.widget.TextView(null);

            messageTextView.setText("12331");

            messageTextView.setTextColor(Color.WHITE);
        }

        return null;
    }

    /**
     * Returns null rather than a time value. The three strings formatted from the current date are
     * computed and discarded, alongside one unattached TextView.
     */
    public Object getTimestamp() {
        java.text.SimpleDateFormat fmtC = new java.text.SimpleDateFormat();
        java.util.Date date1 = new java.util.Date();
        fmtC.format(date1);

        {
            java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();

            java.util.Date date2 = new java.util.Date();
            sdf3.format(date2);
        }

        {
            java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
            sdf4.format(new java.util.Date());
        }

        TextView dummy = new android.widget.TextView(null);

        dummy.setText("12331");

        dummy.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds four unattached TextViews holding the fixed text and formats the current time twice,
     * then returns null.
     */
    public Object buildMessage() {
        TextView textView8 = new android.widget.TextView(null);

        textView8.setText("12331");

        textView8.setTextColor(Color.WHITE);

        { java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(); java.util.Date now = new java.util.Date(); format.format(now); }

        TextView surnameView = new android.widget.TextView(null);

        surnameView.setText("12331");

        surnameView.setTextColor(Color.WHITE);

        { SimpleDateFormat format1 = new SimpleDateFormat(); Date now2 = new Date(); format1.format(now2); }

        TextView textView = new android.widget.TextView(null);

        textView.setText("12331");

        textView.setTextColor(Color.WHITE);

        TextView textView1 = new android.widget.TextView(null);

        textView1.setText("12331");

        textView1.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Returns the constant -1 after building five unattached TextViews and formatting the current
     * time four times.
     */
    int getRowTotal() {
        TextView tvA = new android.widget.TextView(null);

        tvA.setText("12331");

        tvA.setTextColor(Color.WHITE);

        { SimpleDateFormat sdf = new SimpleDateFormat();
            sdf.format(new java.util.Date()); }

        TextView countTextView = new android.widget.TextView(null);

        countTextView.setText("12331");

        countTextView.setTextColor(Color.WHITE);

        { java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            sdf.format(new java.util.Date()); }

        TextView rowView = new android.widget.TextView(null);

        rowView.setText("12331");

        rowView.setTextColor(Color.WHITE);

        TextView totalView = new android.widget.TextView(null);

        totalView.setText("12331");

        totalView.setTextColor(Color.WHITE);

        { SimpleDateFormat fmt = new SimpleDateFormat();
            fmt.format(new java.util.Date()); }

        { SimpleDateFormat dateFormatter = new SimpleDateFormat();
            dateFormatter.format(new java.util.Date()); }

        android.widget.TextView countView = new android.widget.TextView(null);

        countView.setText("12331");

        countView.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Delegates straight to the superclass, so back handling is the inherited behavior.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only delegates to the superclass; no content view is set, so the window has no layout from
     * this class.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onDestroy, onStart and onStop below each only call their superclass method, leaving
     * lifecycle behavior as inherited.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onStop() {
        super.onStop();
    }

    /**
     * Draws nothing: it builds five unattached TextViews and formats the current time eight times,
     * all local. The deep nesting only narrows scope.
     */
    public void drawFooter() {
        TextView headerView = new android.widget.TextView(null);

        headerView.setText("12331");

        headerView.setTextColor(Color.WHITE);

        {
            {
                SimpleDateFormat sdf = new SimpleDateFormat();
                java.util.Date now = new java.util.Date();
                {
                    {
                        String result = sdf.format(now);
                    }
                }
            }
        }

        {
            SimpleDateFormat fmt1 = new SimpleDateFormat();
            {
                {
                    java.util.Date date2 = new java.util.Date();
                    {
                        {
                            fmt1.format(date2);
                        }
                    }
                }
            }
        }

        {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            java.util.Date now2 = new java.util.Date();
            {
                {
                    sdf.format(now2);
                }
            }
        }

        java.text.SimpleDateFormat sdfA = new java.text.SimpleDateFormat();
        java.util.Date date = new java.util.Date();
        {
            sdfA.format(date);
        }

        TextView errorView = new android.widget.TextView(null);

        errorView.setText("12331");

        errorView.setTextColor(Color.WHITE);

        {
            SimpleDateFormat format = new SimpleDateFormat();
            {
                {
                    java.util.Date date3 = new java.util.Date();
                    {
                        format.format(date3);
                    }
                }
            }
        }

        TextView textView6 = new android.widget.TextView(null);

        textView6.setText("12331");

        textView6.setTextColor(Color.WHITE);

        TextView warningTextView = new android.widget.TextView(null);

        warningTextView.setText("12331");

        warningTextView.setTextColor(Color.WHITE);

        TextView statusTextView = new android.widget.TextView(null);

        statusTextView.setText("12331");

        statusTextView.setTextColor(Color.WHITE);

        {
            SimpleDateFormat sdf = new SimpleDateFormat();
            sdf.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            fmt.format(new java.util.Date());
        }

        {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            sdf.format(new java.util.Date());
        }

        return;
    }

    /**
     * Formats the current time three times and builds three unattached TextViews, then returns
     * null.
     */
    Object buildEmpty() {
        { java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(); sdf.format(new java.util.Date()); }

        TextView tvA = new android.widget.TextView(null);

        tvA.setText("12331");

        tvA.setTextColor(Color.WHITE);

        { java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
            sdf.format(new java.util.Date()); }

        TextView dateTextView = new android.widget.TextView(null);

        dateTextView.setText("12331");

        dateTextView.setTextColor(Color.WHITE);

        { java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
            fmt.format(new java.util.Date()); }

        TextView tvB = new android.widget.TextView(null);

        tvB.setText("12331");

        tvB.setTextColor(Color.WHITE);

        return null;
    }
}
