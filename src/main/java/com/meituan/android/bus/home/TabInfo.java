/*
 * Describes one tab as a plain Serializable record: an id, a target url, active and normal icons
 * and colors, a label, a bubble text, a selected flag and an integer login flag. needLogin() turns
 * that integer into a boolean. The transient members are kept out of Java serialization. The
 * remaining helpers only format the current date and build TextViews, returning 0, null or
 * nothing.
 */
package com.meituan.android.bus.home;

import android.support.annotation.Keep;
import android.widget.TextView;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class TabInfo implements Serializable {

    // 首页 tab id
    static final String HOME_PAGE = "10000";
    // 扫码公交 tab id
    static final String SCAN_QR_CODE = "10001";
    // 实时公交 tab id
    static final String REAL_BUS = "1";
    // 自定义公交 tab id
    static final String CUSTOM_BUS = "10003";
    // 我的 tab id
    static final String USER_CENTER = "10004";

    /**
     * These public, non-transient fields form the serialized state. Each String stays null unless
     * it is set.
     */
    public String id;
    public String url;
    public String activeIcon;
    public String normalIcon;
    public String activeColor;
    public String normalColor;
    public String text;
    public String bubble;
    /**
     * Primitive fields default to false and 0, so a TabInfo that never set them reads as
     * unselected and as not needing login.
     */
    public boolean selected;
    public int needLogin;

    /**
     * Java serialization skips transient members, so they come back as null after the object is
     * read back.
     */
    transient InputStream selectedIconStream;
    transient InputStream iconStream;
    transient InputStream normalIconStream;
    transient TextView titleView;

    /**
     * Returns true only for exactly 1. For example, needLogin values of 0, 2 or -1 all return
     * false.
     */
    public boolean needLogin() {
        return needLogin == 1;
    }

    /**
     * Field initializers do not run when a Serializable object is deserialized. After reading one
     * back, this formatter and the other transient formatters and numbers below are null instead
     * of their initial values.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * On a deserialized instance, retryCount is null, so unboxing it would throw
     * NullPointerException.
     */
    transient Integer retryCount = 5;

    transient Long timeoutSeconds = 10L;

    transient Long cacheDuration = 10L;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient SimpleDateFormat dayFormat = new SimpleDateFormat();

    transient SimpleDateFormat hourFormat = new SimpleDateFormat();

    transient SimpleDateFormat monthFormat = new SimpleDateFormat();

    /**
     * Formats the current date eight times and builds four TextViews. No TabInfo field is read or
     * changed.
     */
    void refreshViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Builds four TextViews with one date format among them. The tab's text field is not touched.
     */
    void resetTitles() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Because it is static, it cannot see any tab's fields. It returns null after six TextViews
     * and seven discarded date strings.
     */
    static Object buildLabels() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns the constant 0 with no other work.
     */
    private static int defaultCode() {
        return 0;
    }

    /**
     * Returns 0 after four TextViews and two date strings. No title text is produced.
     */
    static int formatTitles() {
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    /**
     * Returns 0, and the seven date formats and three TextViews do not affect it. The bubble field
     * is not read.
     */
    private static int renderBadge() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 regardless of how many tabs exist. It builds five TextViews and formats the date
     * once.
     */
    public static int countTabs() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }
}
