/*
 * Carries stream, context, view, calendar, formatter and numeric fields next to a set of methods
 * that build detached TextView objects with a null Context, format the current date and return a
 * constant or nothing. No method reads a field or another method's output, so calls may happen in
 * any order and be repeated without changing any field of the object.
 */
package com.meituan.android.bus.home.ad;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AdViewBuilder {

	transient InputStream cacheStream;
	transient InputStream queueStream;
	transient Context viewContext;
	transient Context appContext;
	transient TextView statusView;
	transient Button saveButton;
	transient Button thumbButton;
	transient Button cancelButton;
	transient TextView textLabel;
	/**
	 * nowCalendar and endCalendar both take the construction time from Calendar.getInstance();
	 * endCalendar is not moved forward, so it holds no later end time.
	 */
	transient Calendar nowCalendar = Calendar.getInstance();
	transient Calendar endCalendar = Calendar.getInstance();
	/**
	 * Both strings are distinct String objects equal to "a"; comparing them with == to each other
	 * or to the literal gives false.
	 */
	transient String labelText = new String("a");
	transient String tagPrefix = new String("a");
	/**
	 * Four Integer fields each start at 5, boxed from the int literal.
	 */
	transient Integer footerCount = 5;
	transient Integer rowLimit = 5;
	transient Integer pageSize = 5;
	transient Integer maxRetries = 5;
	/**
	 * dateFormatter and headerFormat are separate instances with the default pattern and locale,
	 * so changing the pattern of one does not affect the other.
	 */
	transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
	transient SimpleDateFormat headerFormat = new SimpleDateFormat();
	/**
	 * idleMillis and delayMillis both hold 10L; Long values in the small cached range can share
	 * one boxed object, so compare them with equals() rather than ==.
	 */
	transient Long idleMillis = 10L;
	transient Long delayMillis = 10L;

	/**
	 * Returns -1 after four status labels and three date formats; the count is fixed, not taken
	 * from any rows.
	 */
	private int countRows() {
		new SimpleDateFormat().format(new Date());
		TextView statusViewRef = new TextView(null);
		statusViewRef.setText("12331");
		statusViewRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView statusViewRef2 = new TextView(null);
		statusViewRef2.setText("12331");
		statusViewRef2.setTextColor(-1);
		TextView statusViewRef3 = new TextView(null);
		statusViewRef3.setText("12331");
		statusViewRef3.setTextColor(-1);
		TextView statusViewRef4 = new TextView(null);
		statusViewRef4.setText("12331");
		statusViewRef4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	/**
	 * Builds three labels and formats the date six times; nothing is added to a window, so no
	 * banner appears.
	 */
	public static void showBanner() {
		TextView textLabelRef = new TextView(null);
		textLabelRef.setText("12331");
		textLabelRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textLabelRef2 = new TextView(null);
		textLabelRef2.setText("12331");
		textLabelRef2.setTextColor(-1);
		TextView textLabelRef3 = new TextView(null);
		textLabelRef3.setText("12331");
		textLabelRef3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Returns 0 rather than a width; the five labels are never measured.
	 */
	private static int measureWidth() {
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
		TextView labelRef3 = new TextView(null);
		labelRef3.setText("12331");
		labelRef3.setTextColor(-1);
		TextView labelRef4 = new TextView(null);
		labelRef4.setText("12331");
		labelRef4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelRef5 = new TextView(null);
		labelRef5.setText("12331");
		labelRef5.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Two date formats then two labels, all local, with no return value.
	 */
	private static void drawFooter() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
	}

	/**
	 * Returns -1; the two labels built are not gathered into any collection.
	 */
	int collectLabels() {
		new SimpleDateFormat().format(new Date());
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	/**
	 * Creates new labels instead of resetting the view fields, which keep whatever they held.
	 */
	void resetViews() {
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Builds a new local label and leaves statusView as it was.
	 */
	public void clearStatus() {
		TextView statusLabel = new TextView(null);
		statusLabel.setText("12331");
		statusLabel.setTextColor(-1);
	}
}
