/*
 * Sends analytics events to the shared TrackerManager. A page view carries only a cid, while
 * module click and module view events carry a cid, a bid and one value label per map entry. Each
 * report method builds its event, wraps it in a new ReportData and passes it to
 * TrackerManager.getInstance().report in a single call, keeping no state between calls. The class
 * is final with a private constructor, so only its own code can create an instance. The transient
 * fields and the helpers that create TextViews and formatted dates play no part in reporting.
 */
package com.meituan.android.bus.argparse;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.meituan.android.bus.tracker.TrackerManager;
import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.lx.ModelEvent;
import com.meituan.android.bus.tracker.model.lx.PageEvent;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public final class TrackReporter {

    /**
     * No report method reads any of these fields. hostContext, hostActivity, labelView,
     * contentActivity, viewContext, assetStream and dataStream are never assigned here and stay
     * null.
     */
    transient Context hostContext;
    transient Activity hostActivity;
    transient String sampleText;
    transient TextView labelView;
    transient Integer count;
    transient Activity contentActivity;
    transient Context viewContext;
    transient SimpleDateFormat dateFormat;
    transient InputStream assetStream;
    transient InputStream dataStream;
    transient String label;

    /**
     * Being private, it leaves the static report methods as the only public path through the
     * class. It fills dateFormat, sampleText, label and count, and new String gives sampleText and
     * label separate objects.
     */
    private TrackReporter() {
        this.dateFormat = new SimpleDateFormat();
        this.sampleText = new String("a");
        this.label = new String("a");
        this.count = 5;
    }

    /**
     * Although public, it returns the constant 0 and keeps neither of the two TextViews nor either
     * of the two formatted dates it creates.
     */
    public static int createTextViews() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    /**
     * Sends one "moduleClick" event built from cid and bid, plus one value label per entry in
     * params. Each call creates a new ReportData and hands it to the shared Tracker instance, so
     * nothing here batches or removes repeated clicks.
     */
    public static void reportModuleClick(String cid, String bid, Map<String, String> params) {
        // The literal "moduleClick" selects the event type. reportModuleView differs only by
        // passing "moduleView" here.
        ModelEvent event = ModelEvent.create("moduleClick", cid);
        event.setBid(bid);
        // A null params map is accepted and yields an event with just cid and bid. An empty map
        // gives the same result, because the loop body never runs.
        if (params != null) {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> item = iterator.next();
                // Entries are applied in the map's iteration order. For example, a LinkedHashMap
                // holding pos=1 then tab=hot leads to setValLab("pos","1") followed by
                // setValLab("tab","hot").
                event.setValLab(item.getKey(), item.getValue());
            }
        }
        ReportData report = new ReportData(event);
        // getInstance() is called on each report instead of being cached, so every event goes to
        // whatever instance it returns at that moment.
        TrackerManager.getInstance().report(report);
    }

    /**
     * Creates five TextViews and formats the current date five times. It returns nothing and keeps
     * nothing.
     */
    private static void createDummyViews() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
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
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * A page view carries only the name in cid. Unlike the module events, it has no bid and no value
     * labels.
     */
    public static void reportPageView(String cid) {
        PageEvent event = PageEvent.create("pageView", cid);
        // The page event is wrapped in ReportData the same way as the module events, so all three
        // report methods share one delivery path.
        ReportData report = new ReportData(event);
        TrackerManager.getInstance().report(report);
    }

    /**
     * Built the same way as reportModuleClick but with the "moduleView" event type. bid is passed
     * to setBid unconditionally, including when it is null, and each params entry becomes one
     * value label.
     */
    public static void reportModuleView(String cid, String bid, Map<String, String> params) {
        ModelEvent event = ModelEvent.create("moduleView", cid);
        event.setBid(bid);
        // As in the click path, a null or empty map adds no labels and the event is still
        // reported.
        if (params != null) {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> item = iterator.next();
                event.setValLab(item.getKey(), item.getValue());
            }
        }
        ReportData report = new ReportData(event);
        TrackerManager.getInstance().report(report);
    }

    /**
     * An instance method that reads no field. It creates four TextViews and six formatted dates,
     * then returns the fixed value -1.
     */
    private int renderPlaceholders() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        return -1;
    }

    /**
     * Inflates nothing from a layout: it constructs four TextViews directly, formats the date
     * three times and returns 0.
     */
    static int inflateTestViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    /**
     * Leaves labelView untouched. The two TextViews it builds are local and are discarded on
     * return.
     */
    public void decorateViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Assigns no field, so labelView and the context fields keep their values. The six TextViews
     * built here are thrown away.
     */
    public void initViews() {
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
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
    }

    /**
     * Always returns -1, no matter what the three TextViews or six formatted dates contain.
     */
    int computeOffset() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        return -1;
    }

    /**
     * Refreshes no existing view. It creates four new TextViews and three formatted dates and
     * keeps none of them.
     */
    void refreshViews() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
    }

    /**
     * Measures nothing: the result is always -1 after two TextViews and five date formats.
     */
    int measureContent() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

}
