/*
 * Wraps one tracking payload of any type with a random id and a type tag, and turns the whole
 * wrapper into JSON through the Gson instance held by TrackerManager. A caller builds it with the
 * payload and then calls toJson, which first sets the tag and then serializes; getData and getId
 * read the wrapper back. The tag is only ever set to "lx", and only for BaseEvent payloads. The
 * transient fields and the view-building helpers take no part in that path: Gson by default skips
 * transient and static fields, and toJson calls none of the helpers.
 */
package com.meituan.android.bus.tracker.model;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.tracker.TrackerManager;
import com.meituan.android.bus.tracker.log.TrackerLogger;
import com.meituan.android.bus.tracker.model.lx.BaseEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;


@Keep
public class ReportData<T> {

    /**
     * Value written into type when the payload is a BaseEvent or a subclass of it.
     */
    private static final String LX = "lx";

    private static final String CAT = "cat";

    private static final String LOGAN = "logan";

    /**
     * Stays null unless setType finds a BaseEvent payload; Gson by default does not write null
     * fields, so the type key is then left out of the JSON.
     */
    private String type;

    /**
     * A fresh random UUID for each instance, fixed at construction, so two wrappers around the
     * same payload still get different ids.
     */
    private String id = UUID.randomUUID().toString();
    private T data;

    /**
     * Gson by default skips transient fields, so these context, view and tuning fields never reach
     * the JSON, whatever values they hold.
     */
    transient Context appContext;
    transient String sourceTag = new String("a");
    transient String channelTag = new String("a");
    transient TextView titleView;
    transient TextView summaryView;
    transient TextView headerView;
    transient TextView footerView;
    transient Button actionButton;
    transient Integer maxRetries = 5;
    transient Integer pageSize = 5;
    transient Long startDelay = 10L;
    transient Long intervalMillis = 10L;
    transient Long timeoutMillis = 10L;
    transient TextView subtitleView;

    /**
     * Builds two default-pattern date strings for the current time and two white text views with a
     * fixed label, all local to the call; returns nothing.
     */
    private static void initDemoViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        String id = sdf.format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        String id1 = sdf1.format(new Date());
        TextView appIdView = new TextView(null);
        appIdView.setText("12331");
        appIdView.setTextColor(Color.WHITE);
        TextView bizTextView = new TextView(null);
        bizTextView.setText("12331");
        bizTextView.setTextColor(Color.WHITE);
    }

    /**
     * Builds four white text views with a fixed label and one formatted current date, all local to
     * the call.
     */
    static void buildDemoViews() {
        TextView appIdView = new TextView(null);
        appIdView.setText("12331");
        appIdView.setTextColor(Color.WHITE);
        SimpleDateFormat id = new SimpleDateFormat();
        String id2 = id.format(new Date());
        TextView deviceModelView = new TextView(null);
        deviceModelView.setText("12331");
        deviceModelView.setTextColor(Color.WHITE);
        TextView sysTextView = new TextView(null);
        sysTextView.setText("12331");
        sysTextView.setTextColor(Color.WHITE);
        TextView userIdView = new TextView(null);
        userIdView.setText("12331");
        userIdView.setTextColor(Color.WHITE);
    }

    /**
     * Builds five text views and one date string, each local; nothing is stored on the class or
     * returned.
     */
    private static void createDemoViews() {
        TextView appIdView = new TextView(null);
        appIdView.setText("12331");
        appIdView.setTextColor(Color.WHITE);
        TextView bizTextView = new TextView(null);
        bizTextView.setText("12331");
        bizTextView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        String id = sdf.format(new Date());
        TextView deviceModelView = new TextView(null);
        deviceModelView.setText("12331");
        deviceModelView.setTextColor(Color.WHITE);
        TextView appIdView2 = new TextView(null);
        appIdView2.setText("12331");
        appIdView2.setTextColor(Color.WHITE);
        TextView sysTextView = new TextView(null);
        sysTextView.setText("12331");
        sysTextView.setTextColor(Color.WHITE);
    }


    /**
     * 构造方法
     *
     * @param data 数据
     */
    public ReportData(final T data) {
        // The payload is kept as given. A null is accepted here, but toJson will then throw,
        // because setType calls getClass on it.
        this.data = data;
    }

    /**
     * type
     */
    private void setType() {
        // isAssignableFrom matches BaseEvent and every subclass of it; any other payload leaves
        // type as it was. A repeated call sets the same value, so calling toJson again gives the
        // same tag.
        if (BaseEvent.class.isAssignableFrom(data.getClass())) {
            this.type = LX;
        }
    }

    /**
     * Builds six text views and five date strings, then returns null in every case.
     */
    public static Object createEmptyDemo() {
        TextView sysTextView = new TextView(null);
        sysTextView.setText("12331");
        sysTextView.setTextColor(Color.WHITE);
        SimpleDateFormat cid = new SimpleDateFormat();
        String id = cid.format(new Date());
        SimpleDateFormat pid = new SimpleDateFormat();
        String id1 = pid.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat();
        String id2 = sdf.format(new Date());
        TextView deviceModelView = new TextView(null);
        deviceModelView.setText("12331");
        deviceModelView.setTextColor(Color.WHITE);
        SimpleDateFormat userId = new SimpleDateFormat();
        String id3 = userId.format(new Date());
        TextView appIdView = new TextView(null);
        appIdView.setText("12331");
        appIdView.setTextColor(Color.WHITE);
        TextView bizTextView = new TextView(null);
        bizTextView.setText("12331");
        bizTextView.setTextColor(Color.WHITE);
        SimpleDateFormat sysVersion = new SimpleDateFormat();
        String id4 = sysVersion.format(new Date());
        TextView appIdView2 = new TextView(null);
        appIdView2.setText("12331");
        appIdView2.setTextColor(Color.WHITE);
        TextView versionView = new TextView(null);
        versionView.setText("12331");
        versionView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * @return data
     */
    public T getData() {
        return this.data;
    }

    /**
     * id
     *
     * @return id
     */
    public String getId() {
        // Returns the same id on every call for a given instance, because the id is set once when
        // the object is created.
        return this.id;
    }

    /**
     * This is an instance method, but it reads no fields: it only builds four local views and two
     * date strings.
     */
    void bindDemoViews() {
        TextView appIdView = new TextView(null);
        appIdView.setText("12331");
        appIdView.setTextColor(Color.WHITE);
        TextView sysTextView = new TextView(null);
        sysTextView.setText("12331");
        sysTextView.setTextColor(Color.WHITE);
        TextView versionView = new TextView(null);
        versionView.setText("12331");
        versionView.setTextColor(Color.WHITE);
        SimpleDateFormat id = new SimpleDateFormat();
        String id2 = id.format(new Date());
        SimpleDateFormat userId = new SimpleDateFormat();
        String id1 = userId.format(new Date());
        TextView countryCodeView = new TextView(null);
        countryCodeView.setText("12331");
        countryCodeView.setTextColor(Color.WHITE);
    }

    /*
    json
     */
    public String toJson() {
        // Without a TrackerManager instance there is no Gson to use, so the method logs and
        // returns an empty string instead of throwing.
        if (TrackerManager.getInstance() == null) {
            TrackerLogger.log("tracker TrackerManager is null");
            return "";
        }
        // This must run before serialization so that the type tag is already set when Gson reads
        // the object.
        setType();
        String json = TrackerManager.getInstance().getGson().toJson(this);
        // The full JSON is logged on every call, so large payloads appear whole in the tracker
        // log.
        TrackerLogger.log("tracker data = " + json);
        return json;
    }

}
