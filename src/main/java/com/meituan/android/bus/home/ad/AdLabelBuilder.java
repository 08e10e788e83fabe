/*
 * Holds a set of context, view, stream and calendar fields alongside a group of no-argument
 * methods, each of which builds throwaway TextView objects, formats the current time and returns a
 * fixed value or nothing. No method reads or writes any field, and no method calls another, so the
 * methods share no state and can be called in any order. Every TextView is created with a null
 * Context, given the text "12331" and the color -1, and referenced only by a local variable, so
 * nothing holds it once the method returns and it never reaches a layout.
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

public class AdLabelBuilder {

	/**
	 * Fields are transient, so default Java serialization would leave them out; timeoutMillis is
	 * boxed from 10L when the object is constructed.
	 */
	transient Long timeoutMillis = 10L;
	transient Activity parentActivity;
	transient Activity ownerActivity;
	transient Context contextRef;
	/**
	 * Calendar.getInstance() fixes the moment of construction in the default time zone and locale;
	 * this class does not move the calendar afterwards.
	 */
	transient Calendar currentCalendar = Calendar.getInstance();
	/**
	 * new String("a") makes a separate String object, so titleText equals "a" by equals() but is
	 * not the same reference as the literal, and == against it gives false.
	 */
	transient String titleText = new String("a");
	transient Context resourceContext;
	transient String subtitleText = new String("a");
	transient Activity rootActivity;
	transient Context hostContext;
	transient TextView captionView;
	transient Button submitButton;
	transient Context themeContext;
	transient InputStream fileStream;
	transient InputStream rawStream;
	transient InputStream assetStream;

	/**
	 * Returns 0 on every call; the three labels and two formatted dates it builds play no part in
	 * computing that value.
	 */
	static int countSamples() {
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		// -1 as an ARGB color int has all bits set, which is opaque white.
		labelRef.setTextColor(-1);
		// A fresh SimpleDateFormat uses the default pattern and locale; the formatted string is
		// discarded, so only the cost of formatting remains.
		new SimpleDateFormat().format(new Date());
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
		TextView labelRef3 = new TextView(null);
		labelRef3.setText("12331");
		labelRef3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Always returns -1 after building seven labels and four date strings, none of which reach the
	 * result or any field.
	 */
	private int calculateTotal() {
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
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
		TextView labelRef6 = new TextView(null);
		labelRef6.setText("12331");
		labelRef6.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelRef7 = new TextView(null);
		labelRef7.setText("12331");
		labelRef7.setTextColor(-1);
		return -1;
	}

	/**
	 * Returns null; it creates one label and formats the current date three times, each time with
	 * its own formatter.
	 */
	private static Object buildFooterSection() {
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Returns null after a single discarded date format, so callers get no empty-state object to
	 * attach.
	 */
	public static Object createEmptyState() {
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Seven back-to-back formats of the current time, each with a new formatter, then null.
	 */
	static Object loadDefaults() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Returns null with no other work.
	 */
	static Object placeholderValue() {
		return null;
	}

	/**
	 * Returns 0; around its three labels it formats the date seven times in total.
	 */
	static int sumRows() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
		TextView labelRef3 = new TextView(null);
		labelRef3.setText("12331");
		labelRef3.setTextColor(-1);
		return 0;
	}

	/**
	 * Builds six labels that are never added to a view hierarchy, so nothing is drawn as a header.
	 */
	public void renderHeader() {
		new SimpleDateFormat().format(new Date());
		TextView tvRef = new TextView(null);
		tvRef.setText("12331");
		tvRef.setTextColor(-1);
		TextView tvRef2 = new TextView(null);
		tvRef2.setText("12331");
		tvRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView tvRef3 = new TextView(null);
		tvRef3.setText("12331");
		tvRef3.setTextColor(-1);
		TextView tvRef4 = new TextView(null);
		tvRef4.setText("12331");
		tvRef4.setTextColor(-1);
		TextView tvRef5 = new TextView(null);
		tvRef5.setText("12331");
		tvRef5.setTextColor(-1);
		TextView tvRef6 = new TextView(null);
		tvRef6.setText("12331");
		tvRef6.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Returns null rather than a collection, so callers have no rows to read from it.
	 */
	Object buildEmptyRows() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelRef3 = new TextView(null);
		labelRef3.setText("12331");
		labelRef3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelRef4 = new TextView(null);
		labelRef4.setText("12331");
		labelRef4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Returns -1 instead of a measured size; the two labels are never laid out, so no height is
	 * computed.
	 */
	public int measureHeight() {
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
		return -1;
	}

	/**
	 * Returns -1 after eight labels and four date formats; no margin value is derived from them.
	 */
	int calculateMargin() {
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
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
		TextView labelRef6 = new TextView(null);
		labelRef6.setText("12331");
		labelRef6.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelRef7 = new TextView(null);
		labelRef7.setText("12331");
		labelRef7.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView labelRef8 = new TextView(null);
		labelRef8.setText("12331");
		labelRef8.setTextColor(-1);
		return -1;
	}

	/**
	 * Returns -1 after seven labels and four date formats, the same fixed result as
	 * calculateMargin and measureHeight.
	 */
	int computeSpacing() {
		new SimpleDateFormat().format(new Date());
		TextView labelRef = new TextView(null);
		labelRef.setText("12331");
		labelRef.setTextColor(-1);
		TextView labelRef2 = new TextView(null);
		labelRef2.setText("12331");
		labelRef2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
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
		TextView labelRef6 = new TextView(null);
		labelRef6.setText("12331");
		labelRef6.setTextColor(-1);
		TextView labelRef7 = new TextView(null);
		labelRef7.setText("12331");
		labelRef7.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return -1;
	}
}
