/*
 * Represents one bridge message as five optional strings: handler name, callback id, data,
 * response id and response data. Conversion to and from a JSON object uses one fixed set of keys.
 * fromJson parses a single object and listFromJson parses an array of them; toJson writes the
 * reverse form. Parse errors are printed and whatever was built so far is returned, so callers get
 * no exception and must check fields for null. Absent keys become null when parsing and are left
 * out when writing, so a message survives a round trip unchanged.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage {

    private static final String PROTOCOL_KEY = "protocol";
    /**
     * These key constants are shared by both parsers and toJson. Renaming one changes the wire
     * format in both directions at once.
     */
    private static final String HANDLER_NAME_KEY ="handlerName";
    private static final String CALLBACK_ID_KEY = "callbackId";
    private static final String RESPONSE_DATA_KEY = "responseData";
    private static final String RESPONSE_ID_KEY = "responseId";
    private static final String DATA_KEY = "data";
    /**
     * Each of the five message fields may be null; the parsers store null for every key missing
     * from the input.
     */
    private String handlerName;
    private String responseId;
    private String data;
    private String responseData;
    private String callbackId;

    transient Activity activityA;
    transient Context contextA;

    transient String placeholderTagA = new String("a");
    transient Long timeoutMsA = 10L;
    transient String placeholderTagB = new String("a");
    transient Long timeoutMsB = 10L;
    transient TextView textViewA;
    transient Activity activityC;
    transient Context contextB;
    transient Activity activityB;
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream streamB;
    transient InputStream streamA;
    transient InputStream streamC;
    transient Button buttonA;

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    /**
     * Builds one message per array element, reading each key only if present. A JSONException
     * stops the loop and the messages parsed so far are returned. For example
     * [{"handlerName":"a"},5] yields a one-element list, because getJSONObject(1) fails on 5;
     * malformed text yields an empty list.
     */
    public static List<BridgeMessage> listFromJson(String src) {
        List<BridgeMessage> bridgeMessages = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(src);
            for (int index = 0; index < jsonArray.length(); index++) {
                BridgeMessage bridgeMessage = new BridgeMessage();
                JSONObject jsonObj = jsonArray.getJSONObject(index);
                // getString turns non-string values into text. For example {"data":{"k":1}} stores
                // data as the string {"k":1}, which handlers must parse again themselves.
                bridgeMessage.setHandlerName(jsonObj.has(HANDLER_NAME_KEY)?jsonObj.getString(HANDLER_NAME_KEY):null);
                bridgeMessage.setCallbackId(jsonObj.has(CALLBACK_ID_KEY)?jsonObj.getString(CALLBACK_ID_KEY):null);
                bridgeMessage.setResponseData(jsonObj.has(RESPONSE_DATA_KEY)?jsonObj.getString(RESPONSE_DATA_KEY):null);
                bridgeMessage.setResponseId(jsonObj.has(RESPONSE_ID_KEY)?jsonObj.getString(RESPONSE_ID_KEY):null);
                bridgeMessage.setData(jsonObj.has(DATA_KEY)?jsonObj.getString(DATA_KEY):null);
                bridgeMessages.add(bridgeMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bridgeMessages;
    }

    /**
     * Reads a single object with the same key rules as listFromJson. On malformed text the fields
     * set before the failure keep their values and the rest stay null; the returned message is
     * never null.
     */
    public static BridgeMessage fromJson(String src) {
        BridgeMessage bridgeMessage = new BridgeMessage();
        try {
            JSONObject jsonObj = new JSONObject(src);
            bridgeMessage.setHandlerName(jsonObj.has(HANDLER_NAME_KEY)?jsonObj.getString(HANDLER_NAME_KEY):null);
            bridgeMessage.setCallbackId(jsonObj.has(CALLBACK_ID_KEY)?jsonObj.getString(CALLBACK_ID_KEY):null);
            bridgeMessage.setResponseData(jsonObj.has(RESPONSE_DATA_KEY)?jsonObj.getString(RESPONSE_DATA_KEY):null);
            bridgeMessage.setResponseId(jsonObj.has(RESPONSE_ID_KEY)?jsonObj.getString(RESPONSE_ID_KEY):null);
            bridgeMessage.setData(jsonObj.has(DATA_KEY)?jsonObj.getString(DATA_KEY):null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bridgeMessage;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    /**
     * Writes all five fields under the shared keys. JSONObject.put with a null value removes that
     * key, so unset fields are omitted, and fromJson reads them back as null.
     */
    public String toJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(CALLBACK_ID_KEY,getCallbackId());
            jsonObj.put(DATA_KEY,getData());
            jsonObj.put(HANDLER_NAME_KEY,getHandlerName());
            jsonObj.put(RESPONSE_DATA_KEY,getResponseData());
            jsonObj.put(RESPONSE_ID_KEY,getResponseId());
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the caller gets null rather than a partially filled JSON string,
            // so callers must handle a null result.
            return null;
        }
        return jsonObj.toString();
    }

    void buildDummyViewsP() {
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);


        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


    }

    int buildDummyViewsO() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }


    public void buildDummyViewsN() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);


        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private void buildDummyViewsM() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(-1);

    }

    public static void buildDummyDatesD() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
    }

    private int buildDummyViewsJ() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        return -1;
    }

    private Object buildDummyViewsK() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        return null;
    }

    private static Object buildDummyViewsL() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(-1);

        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(-1);

        return null;
    }

}
