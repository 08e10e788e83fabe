/*
 * A holder of panel-related transient fields with default values: several Integers of 5, Longs of
 * 10, and calendar and format objects made at construction. Its three methods build local
 * TextViews and formatted dates, discard them, and return fixed results. createHeader and
 * createFooter return null and getRowCount returns -1. No method reads or writes any field, so
 * field values never influence those results.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WidgetPanel {
    /**
     * The boxed defaults of 5 and 10 are only initial values; nothing in this class reads them.
     * getRowCount, for instance, reports -1 rather than rowCount.
     */
    transient Integer rowCount = 5;
    transient String title = new String("a");
    transient Integer maxLines = 5;
    transient Context appContext;
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient Button leftButton;
    transient Button rightButton;
    transient Button closeButton;
    transient TextView statusView;
    transient Long timeoutMillis = 10L;
    /**
     * Holds the time at which the panel object was created. It is not refreshed later.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer padding = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer columnCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    transient TextView messageView;

    /**
     * Static, and always returns null after creating four views and five formatted dates, so
     * callers get no header object from it.
     */
    static Object createHeader() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns -1 regardless of rowCount. With the default rowCount of 5, the method still yields
     * -1.
     */
    private int getRowCount() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds six views and three formatted dates, then returns null, so a caller must handle a
     * null footer in every case.
     */
    Object createFooter() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return null;
    }
}
