/*
 * Maps the title-button settings kept by BaseTitleButtonHandler onto the right-button parameters
 * of the host's WebViewModel and asks the host to redraw. applyTitleBar reads style, content,
 * state and the click choice, sets the icon URL or text, the visibility and the listener, then
 * calls updateTitleBtn. The other helpers style local text views and format dates and return
 * constants or nothing.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Configures the right title bar button from the parsed arguments.
 */
public class TitleRightButtonHandler extends BaseTitleButtonHandler {

    transient Integer retryCount = 5;
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");

    public TitleRightButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Styles three local text views; returns nothing.
     */
    public static void fillSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Styles five local text views and formats the date four times; every field keeps whatever it
     * held.
     */
    private void bindViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    transient InputStream dataStream;
    transient Activity activity;
    transient Button rightButton;
    transient Button titleButton;
    transient TextView titleView;

    /**
     * Content (an icon URL or the label, by style) and state are copied onto the right title
     * button parameters first, then
     * the click listener is chosen. updateTitleBtn comes last so the host redraws with the
     * complete set; calling it earlier would show a partly updated button.
     */
    @Override
    public void applyTitleBar() {
        // Fetched once per call, so every assignment below goes to the same model's right-button
        // parameters.
        WebViewModel m = getSuperWebHost().getWebViewModel();
        // The style says whether the content is an icon URL or the label text; the size has no
        // reader in the title bar.
        m.getTitleBarParams().getRRBtnParam().url = STYLE_ICON.equals(buttonStyle) ? buttonContent : null;
        // Whenever buttonContent is non-null, exactly one of url and text is non-null afterwards.
        // For example, icon style with content "a.png" sets url to "a.png" and clears text, while
        // any other style sets text and clears url, so a change of style leaves no stale content
        // behind.
        m.getTitleBarParams().getRRBtnParam().text = STYLE_ICON.equals(buttonStyle) ? null : buttonContent;
        // Visible for every state except STATE_HIDDEN, so an unknown state shows the button.
        m.getTitleBarParams().getRRBtnParam().visible = !STATE_HIDDEN.equals(buttonState);

        if (callbackOnClick) {
            // report every click to the page with status "action"
            m.getTitleBarParams().getRRBtnParam().listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click builds a fresh success bean whose status is overwritten to
                    // "action", which lets the page tell clicks apart from other replies; sending
                    // it retained keeps the callback usable for the next click.
                    BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
                    result.status = "action";
                    jsRetainCallback(result);
                }
            };
        } else {
            // Without callbackOnClick, the click goes to the clickListener kept in the base class
            // instead of producing an "action" reply here.
            m.getTitleBarParams().getRRBtnParam().listener = clickListener;
        }
        getSuperWebHost().updateTitleBtn();
    }

    /**
     * Returns -1 on every path, after formatting four dates and styling one view.
     */
    int computeResultCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns null; the views and dates it builds stay local.
     */
    public Object sampleResult() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }
}
