/*
 * Trade event built on ModelEvent, so it carries bid and the options map along with the base
 * fields, and adds an orderId set through a chained setter. Its own static create hides
 * ModelEvent.create and returns a PayEvent. Each instance also gets transient defaults, including
 * three separate SimpleDateFormat objects. The helper methods that return a value give fixed
 * results of null, 0 or -1 rather than reading payment state.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.app.Activity;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 交易事件
 */
@Keep
public class PayEvent extends ModelEvent {
    /**
     * Private, so code outside PayEvent cannot reference these and passes its own type string to
     * create.
     */
    private static final String ORDER = "order";  //下单事件
    private static final String PAY = "pay";

    /**
     * Null until setOrderId is called; the value is stored as given, with no check for null or
     * empty.
     */
    private String orderId;

    /**
     * Empty body, so calling it has no effect.
     */
    private static void releaseResources() {}
    /**
     * The view, stream, activity and button fields here start null, while payRetryDelay is 10L and
     * channel is a new String equal to "a".
     */
    transient TextView statusView;
    transient TextView amountView;
    transient InputStream signatureStream;
    transient Long payRetryDelay = 10L;
    transient String channel = new String("a");
    /**
     * Each PayEvent builds its own SimpleDateFormat here and in dateFormat and timeFormat;
     * SimpleDateFormat keeps mutable state, so one instance should not be used from several
     * threads at once without locking.
     */
    transient SimpleDateFormat zoneFormat = new SimpleDateFormat();
    transient Activity activity;
    transient Button payButton;



    /**
     * Static, and always returns null.
     */
    public static Object buildReceipt() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String output = formatter.format(new Date());
        return null;
    }


    /**
     * Per-instance defaults: payRetries is 5 and payTimeout is 10L.
     */
    transient Integer payRetries = 5;
    transient Long payTimeout = 10L;
    /**
     * Private static, so it reaches no event's fields, and it returns nothing.
     */
    private static void logPayment() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String now = formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String now1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String now2 = formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String now3 = formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String now4 = formatter4.format(new Date());
    }
    /**
     * maxAmount and batchSize default to 10L, batchLimit to 5.
     */
    transient Long maxAmount = 10L;
    transient Long batchSize = 10L;
    transient Integer batchLimit = 5;

    /**
     * Like channel, a distinct String object equal to "a" but not identical with the literal.
     */
    transient String currency = new String("a");


    transient InputStream receiptStream;

    /**
     * Delegates up through ModelEvent to BaseEvent; PayEvent's own field initializers, such as the
     * SimpleDateFormat fields, run only after that super call returns.
     */
    public PayEvent(String type, String cid) {
        super(type, cid);
    }

    /**
     * Returns this as PayEvent; since setBid and setOptions return ModelEvent, put setOrderId
     * first in a chain, e.g. PayEvent.create(type, cid).setOrderId(id).setBid(b).
     */
    public PayEvent setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }


    /**
     * Static methods are hidden, not overridden: PayEvent.create returns a PayEvent, while
     * ModelEvent.create with the same arguments returns a plain ModelEvent with no orderId.
     */
    public static PayEvent create(String type, String cid) {
        return new PayEvent(type, cid);
    }
    /**
     * Package-private static, and always returns null.
     */
    static Object prepareRefund() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String remark = formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String remark1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String remark2 = formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String remark3 = formatter3.format(new Date());
        return null;
    }
    /**
     * Package-private static, and always returns null.
     */
    static Object fetchBalance() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String result = formatter.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String result1 = formatter1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    /**
     * Public static, and always returns null.
     */
    public static Object queryStatus() {
        TextView nameTextView = new TextView(null);
        nameTextView.setText("12331");
        nameTextView.setTextColor(-1);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String date = dateFormat.format(new Date());

        TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(-1);

        TextView descTextView = new TextView(null);
        descTextView.setText("12331");
        descTextView.setTextColor(-1);

        TextView numberTextView = new TextView(null);
        numberTextView.setText("12331");
        numberTextView.setTextColor(-1);

        return null;
    }

    /**
     * Private instance method with no return value that assigns no field.
     */
    private void refreshStatusViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String output = formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String output1 = formatter1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Static, and always returns 0.
     */
    static int countPaymentViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String output = formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String output1 = formatter1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * Private static with no return value, so it reaches no instance field.
     */
    private static void renderPaymentViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String output = formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String output1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String output2 = formatter2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String output3 = formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String output4 = formatter4.format(new Date());
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String output5 = formatter5.format(new Date());
        SimpleDateFormat formatter6 = new SimpleDateFormat();
        String output6 = formatter6.format(new Date());
    }

    /**
     * Private, and always returns null.
     */
    private Object buildOrderSummary() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String output = formatter.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String output1 = formatter1.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String output2 = formatter2.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    /**
     * Two more per-instance formatters using the default pattern and locale, created when the
     * PayEvent is constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Always returns null; its local dateFormat shadows the field of the same name, so the field
     * is left untouched.
     */
    public Object buildDetails() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String date1 = dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String date2 = dateFormat1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String date3 = dateFormat2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String date4 = dateFormat3.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String date5 = dateFormat4.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    /**
     * Returns the constant -1; the payRetries field, which defaults to 5, is not read here.
     */
    public int getRetryCount() {
        TextView tile = new TextView(null);
        tile.setText("12331");
        tile.setTextColor(-1);
        TextView tile1 = new TextView(null);
        tile1.setText("12331");
        tile1.setTextColor(-1);
        SimpleDateFormat timeFormat3 = new SimpleDateFormat();
        String date6 = timeFormat3.format(new Date());
        return -1;
    }

    /**
     * Returns the value from the last setOrderId call, or null if there was none.
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Public, and always returns null whatever the order or payment fields hold.
     */
    public Object validatePayment() {
        SimpleDateFormat timeFormat2 = new SimpleDateFormat();
        String date0 = timeFormat2.format(new Date());
        SimpleDateFormat timeFormat3 = new SimpleDateFormat();
        String date_1 = timeFormat3.format(new Date());
        SimpleDateFormat timeFormat4 = new SimpleDateFormat();
        String date2 = timeFormat4.format(new Date());
        TextView tile4 = new TextView(null);
        tile4.setText("12331");
        tile4.setTextColor(-1);

        SimpleDateFormat timeFormat5 = new SimpleDateFormat();
        String date_2 = timeFormat5.format(new Date());
        SimpleDateFormat timeFormat6 = new SimpleDateFormat();
        String date3 = timeFormat6.format(new Date());
        SimpleDateFormat timeFormat7 = new SimpleDateFormat();
        String date_3 = timeFormat7.format(new Date());
        TextView tile5 = new TextView(null);
        tile5.setText("12331");
        tile5.setTextColor(-1);

        TextView tile6 = new TextView(null);
        tile6.setText("12331");
        tile6.setTextColor(-1);

        TextView tile7 = new TextView(null);
        tile7.setText("12331");
        tile7.setTextColor(-1);

        SimpleDateFormat timeFormat8 = new SimpleDateFormat();
        String date_4 = timeFormat8.format(new Date());
        return null;
    }

    /**
     * Source-retention marker distinct from ModelEvent.Marker; declaring it here hides the
     * inherited ModelEvent.Marker, so PayEvent.Marker names this type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }
}
