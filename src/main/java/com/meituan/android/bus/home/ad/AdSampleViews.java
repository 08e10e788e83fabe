/*
 * Keeps activity, context, stream, button and calendar fields next to a group of no-argument
 * methods that each create detached TextView objects with a null Context and format the current
 * date with a new SimpleDateFormat. The views and formatted strings are dropped, and each method
 * ends by returning a constant (0, -1 or null) or nothing. No method touches a field or calls
 * another, so there is no required order of calls and no shared state between them.
 */
package com.meituan.android.bus.home.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AdSampleViews {
	transient Activity hostActivity;
	/**
	 * One formatter per instance, with the default pattern and locale; the methods below each
	 * create a fresh SimpleDateFormat for their own formatting.
	 */
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient InputStream dataStream;
	transient Context context;
	/**
	 * calendar and startCalendar each call Calendar.getInstance() during construction, so both
	 * hold about the creation time and can differ by the moment between the two initializers.
	 */
	transient Calendar calendar = Calendar.getInstance();
	transient Long timeoutMillis = 10L;
	transient Activity activity;
	transient Button closeButton;
	transient TextView titleView;
	transient Button confirmButton;
	transient Button cancelButton;
	/**
	 * retryCount is boxed from 5 at construction.
	 */
	transient Integer retryCount = 5;
	transient Calendar startCalendar = Calendar.getInstance();

	/**
	 * Returns null after creating six labels; since none is kept, no sample views are handed to a
	 * caller.
	 */
	private Object buildSampleViews() {
		new SimpleDateFormat().format(new Date());
		TextView textViewRef = new TextView(null);
		textViewRef.setText("12331");
		textViewRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textViewRef2 = new TextView(null);
		textViewRef2.setText("12331");
		textViewRef2.setTextColor(-1);
		TextView textViewRef3 = new TextView(null);
		textViewRef3.setText("12331");
		textViewRef3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textViewRef4 = new TextView(null);
		textViewRef4.setText("12331");
		textViewRef4.setTextColor(-1);
		TextView textViewRef5 = new TextView(null);
		textViewRef5.setText("12331");
		textViewRef5.setTextColor(-1);
		TextView textViewRef6 = new TextView(null);
		textViewRef6.setText("12331");
		textViewRef6.setTextColor(-1);
		return null;
	}

	/**
	 * Static and stateless: always returns 0, with five labels and four date strings built on the
	 * way.
	 */
	private static int fillSampleViews() {
		TextView textViewRef = new TextView(null);
		textViewRef.setText("12331");
		textViewRef.setTextColor(-1);
		TextView textViewRef2 = new TextView(null);
		textViewRef2.setText("12331");
		textViewRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textViewRef3 = new TextView(null);
		textViewRef3.setText("12331");
		textViewRef3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textViewRef4 = new TextView(null);
		textViewRef4.setText("12331");
		textViewRef4.setTextColor(-1);
		TextView textViewRef5 = new TextView(null);
		textViewRef5.setText("12331");
		textViewRef5.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Creates one label but never attaches it to a window, so nothing is shown.
	 */
	public static void showSampleView() {
		new SimpleDateFormat().format(new Date());
		TextView textViewRef = new TextView(null);
		textViewRef.setText("12331");
		textViewRef.setTextColor(-1);
	}

	/**
	 * Returns 0 whatever the current date; the four formatted strings do not feed the result.
	 */
	public static int renderFooterViews() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textViewRef = new TextView(null);
		textViewRef.setText("12331");
		textViewRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textViewRef2 = new TextView(null);
		textViewRef2.setText("12331");
		textViewRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Returns null after three labels and six date formats, each format using its own formatter.
	 */
	public static Object buildEmptyState() {
		TextView textViewRef = new TextView(null);
		textViewRef.setText("12331");
		textViewRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textViewRef2 = new TextView(null);
		textViewRef2.setText("12331");
		textViewRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textViewRef3 = new TextView(null);
		textViewRef3.setText("12331");
		textViewRef3.setTextColor(-1);
		return null;
	}

	/**
	 * Formats the current time and returns 0, so the formatted text never reaches the caller.
	 */
	static int formatTimestamp() {
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Returns 0; the two labels it prepares are lost on return.
	 */
	public static int prepareLabels() {
		new SimpleDateFormat().format(new Date());
		TextView textViewRef = new TextView(null);
		textViewRef.setText("12331");
		textViewRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textViewRef2 = new TextView(null);
		textViewRef2.setText("12331");
		textViewRef2.setTextColor(-1);
		return 0;
	}

	/**
	 * Instance method that reads no instance state; returns null after two labels and one date
	 * format.
	 */
	Object buildHeaderViews() {
		new SimpleDateFormat().format(new Date());
		TextView textViewRef = new TextView(null);
		textViewRef.setText("12331");
		textViewRef.setTextColor(-1);
		TextView textViewRef2 = new TextView(null);
		textViewRef2.setText("12331");
		textViewRef2.setTextColor(-1);
		return null;
	}

	/**
	 * Does not assign titleView or any button field; the two labels it creates live only in local
	 * variables.
	 */
	void initViews() {
		new SimpleDateFormat().format(new Date());
		TextView textViewRef = new TextView(null);
		textViewRef.setText("12331");
		textViewRef.setTextColor(-1);
		TextView textViewRef2 = new TextView(null);
		textViewRef2.setText("12331");
		textViewRef2.setTextColor(-1);
	}

	/**
	 * Returns -1 as a fixed count, independent of the four labels built.
	 */
	int countItems() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textViewRef = new TextView(null);
		textViewRef.setText("12331");
		textViewRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textViewRef2 = new TextView(null);
		textViewRef2.setText("12331");
		textViewRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textViewRef3 = new TextView(null);
		textViewRef3.setText("12331");
		textViewRef3.setTextColor(-1);
		TextView textViewRef4 = new TextView(null);
		textViewRef4.setText("12331");
		textViewRef4.setTextColor(-1);
		return -1;
	}

	/**
	 * Returns null after four labels and four date formats.
	 */
	Object createStatusViews() {
		TextView textViewRef = new TextView(null);
		textViewRef.setText("12331");
		textViewRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textViewRef2 = new TextView(null);
		textViewRef2.setText("12331");
		textViewRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textViewRef3 = new TextView(null);
		textViewRef3.setText("12331");
		textViewRef3.setTextColor(-1);
		TextView textViewRef4 = new TextView(null);
		textViewRef4.setText("12331");
		textViewRef4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}
}
