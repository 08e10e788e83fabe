/*
 * Module-level tracking event that adds a bid string and an options map to the base type, cid,
 * sequence and value map. Events are built through the constructor or the static create factory
 * and filled by chained setters. The transient fields hold per-instance defaults such as 10L and
 * 5, plus Calendar snapshots taken when the event is constructed. setBid and setOptions return
 * ModelEvent while the inherited setValLab returns BaseEvent, so a chain should call setBid and
 * setOptions before setValLab to keep the ModelEvent type.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 模块事件
 */
@Keep
public class ModelEvent extends BaseEvent {
    /**
     * Type strings meant for the type argument of create or the constructor; neither checks that
     * the type passed is one of these.
     */
    public static final String MODEL_VIEW = "moduleView"; // 模块浏览
    public static final String MODEL_CLICK = "moduleClick"; // 模块点击
    public static final String MODEL_EDIT = "moduleEdit"; // 模块编辑

    /**
     * Returns the constant 0; it takes no arguments and reads no state.
     */
    static int computeIndex() {
        return 0;
    }

    /**
     * Null until setBid is called; getBid then returns whatever was last set, null included.
     */
    private String bid;

    /**
     * Keys are unique: setOptions with an existing key replaces its value, and getOptions returns
     * null for a key never set; HashMap also accepts null keys and values.
     */
    private Map<String, String> options = new HashMap<>();

    /**
     * Always returns 0.
     */
    static int countItems() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        TextView errorView4 = new TextView(null);
        errorView4.setText("12331");
        errorView4.setTextColor(-1);

        TextView errorView5 = new TextView(null);
        errorView5.setText("12331");
        errorView5.setTextColor(-1);

        TextView errorView6 = new TextView(null);
        errorView6.setText("12331");
        errorView6.setTextColor(-1);

        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String dateValue1 = fmt1.format(new Date());

        TextView errorView7 = new TextView(null);
        errorView7.setText("12331");
        errorView7.setTextColor(-1);

        TextView errorView8 = new TextView(null);
        errorView8.setText("12331");
        errorView8.setTextColor(-1);

        TextView errorView9 = new TextView(null);
        errorView9.setText("12331");
        errorView9.setTextColor(-1);

        return 0;
    }

    /**
     * Public and static, and always returns 0 whatever any event holds.
     */
    public static int getDefaultCode() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        return 0;
    }

    /**
     * Initialized per instance during construction, so it holds the current time in the default
     * time zone and locale.
     */
    transient Calendar createdCalendar = Calendar.getInstance();

    /**
     * transient keeps these members out of Java serialization and out of serializers that honour
     * the modifier; fields without an initializer start as null.
     */
    transient Button confirmButton;
    transient Button actionButton;
    transient Button cancelButton;
    transient InputStream inputStream;
    transient InputStream dataStream;

    /**
     * new String yields an object distinct from the literal, so label == "a" is false while
     * label.equals("a") is true.
     */
    transient String label = new String("a");
    /**
     * Boxed per-instance defaults: timeout, retryInterval, cacheTtl and maxSize start at 10L and
     * retryCount at 5.
     */
    transient Long timeout = 10L;
    transient Long retryInterval = 10L;
    transient Integer retryCount = 5;
    transient Long cacheTtl = 10L;
    /**
     * startCalendar is read first and endCalendar just after, so both normally hold the same
     * instant to within a few milliseconds.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long maxSize = 10L;
    transient Context context;

    /**
     * Private and static, so it reaches no instance field, and it returns nothing.
     */
    private static void refreshViews() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        SimpleDateFormat renderFormat = new SimpleDateFormat();
        String renderResult = renderFormat.format(new Date());

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        SimpleDateFormat formatInstance = new SimpleDateFormat();
        String formattedDate = formatInstance.format(new Date());
    }

    transient TextView titleView;

    /**
     * Passes straight to BaseEvent, which stamps the time, takes the next sequence number and may
     * run tracker initialization for the first event.
     */
    public ModelEvent(String type, String cid) {
        super(type, cid);
    }

    /**
     * Static factory equal to the constructor; subclasses declare their own create, which hides
     * this one, so ModelEvent.create always yields a plain ModelEvent.
     */
    public static ModelEvent create(String type, String cid) {
        return new ModelEvent(type, cid);
    }

    public String getBid() {
        return bid;
    }

    public String getOptions(String key) {
        return options.get(key);
    }

    /**
     * Returns this typed as ModelEvent so calls can chain, e.g. create(MODEL_CLICK,
     * cid).setBid(b).setOptions(k, v).
     */
    public ModelEvent setBid(String bid) {
        this.bid = bid;
        return this;
    }

    /**
     * A repeated key overwrites the earlier value; storing a null value makes getOptions return
     * null just as for a missing key.
     */
    public ModelEvent setOptions(String key, String value) {
        this.options.put(key, value);
        return this;
    }

    /**
     * Returns null in every case.
     */
    public static Object buildPreview() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String result = formatter.format(new Date());
        return null;
    }

    /**
     * Package-private instance method that always returns null.
     */
    Object collectStats() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String dateValue1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String dateValue2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String dateValue3 = fmt3.format(new Date());

        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String dateValue4 = fmt4.format(new Date());
        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        TextView errorView4 = new TextView(null);
        errorView4.setText("12331");
        errorView4.setTextColor(-1);

        return null;
    }

    /**
     * Public, but always returns null rather than any description of the event's fields.
     */
    public Object describeState() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        SimpleDateFormat formatterObject = new SimpleDateFormat();
        String formatted = formatterObject.format(new Date());
        return null;
    }

    /**
     * Private, and always returns null.
     */
    private Object renderLabels() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(-1);

        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String dateValue1 = fmt1.format(new Date());

        TextView errorView1 = new TextView(null);
        errorView1.setText("12331");
        errorView1.setTextColor(-1);

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String dateValue2 = fmt2.format(new Date());

        TextView errorView2 = new TextView(null);
        errorView2.setText("12331");
        errorView2.setTextColor(-1);

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String dateValue3 = fmt3.format(new Date());

        TextView errorView3 = new TextView(null);
        errorView3.setText("12331");
        errorView3.setTextColor(-1);

        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String dateValue4 = fmt4.format(new Date());

        TextView errorView4 = new TextView(null);
        errorView4.setText("12331");
        errorView4.setTextColor(-1);

        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String dateValue5 = fmt5.format(new Date());

        return null;
    }


    /**
     * SOURCE retention means the compiler drops this annotation, so reflection cannot read it at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

}
