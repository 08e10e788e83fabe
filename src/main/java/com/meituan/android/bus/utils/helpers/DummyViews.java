/*
 * Combines view-building methods with a fluent Intent builder. The three outer methods each create
 * TextViews with a null Context, give them the same text and color, format the current time with a
 * default SimpleDateFormat and drop every result; none of them touches the instance fields.
 * IntentBuilder keeps a Uri.Builder and one Intent side by side: the constructors fix the action,
 * category, package and URI base, the put methods add extras to the Intent, appendQuery grows the
 * URI, and toIntent joins the two.
 */
package com.meituan.android.bus.utils.helpers;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.app.base.AppContextHolder;
import com.meituan.android.bus.config.CityConfig;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DummyViews {
    /**
     * The initializer below sets the two formats and the three number fields on each construction,
     * label gets "a", and the three streams stay null.
     */
    transient SimpleDateFormat dateFormat;
    transient SimpleDateFormat timeFormat;
    transient Integer retries;
    transient Long timeoutMs;
    transient String label;
    transient Integer count;
    transient InputStream inputStreamA;
    transient InputStream inputStreamB;
    transient InputStream inputStreamC;

    {
        // Runs on every construction before any constructor body; 10L and 5 are autoboxed to Long
        // and Integer, and new String("a") yields an object equal to the literal but not identical
        // with it.
        timeoutMs = 10L;
        dateFormat = new SimpleDateFormat();
        retries = 5;
        timeFormat = new SimpleDateFormat();
        label = new String("a");
        count = 5;
    }

    /**
     * Makes five TextViews, each with the same text and color -1, which as an ARGB int is opaque
     * white, plus three timestamps in the default pattern; the result is 0 whenever the method
     * completes.
     */
    static int buildViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        String a = new SimpleDateFormat().format(new Date());
        String b = new SimpleDateFormat().format(new Date());
        String c = new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return 0;
    }

    /**
     * The same steps as buildViews with seven views and two timestamps, returning nothing.
     */
    private void populateViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        String a = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        String b = new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
    }

    /**
     * Six views and two timestamps, with no value carried from one step to the next.
     */
    public void showSample() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        String a = new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        String b = new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
    }

    public static class IntentBuilder {
        private static final Gson gson = new Gson();
        private Uri.Builder uriBuilder;

        private Intent intent;

        /**
         * buildUpon keeps uri's scheme, authority, path and query. setPackage limits the Intent to
         * components of this app, and AppContextHolder.getContext() must already return a Context.
         */
        public IntentBuilder(Uri uri) {
            intent = new Intent();
            intent.setPackage(AppContextHolder.getContext().getPackageName());
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
            uriBuilder = uri.buildUpon();
        }

        /**
         * appendPath encodes its argument as one segment. For path "detail" then appendQuery("id",
         * 42), the URI is the CityConfig.cityBusName scheme followed by
         * ://transit.example/detail?id=42.
         */
        public IntentBuilder(String path) {
            uriBuilder = new Uri.Builder();
            uriBuilder.scheme(CityConfig.cityBusName);
            uriBuilder.authority("transit.example");
            uriBuilder.appendPath(path);

            intent = new Intent();
            intent.setPackage(AppContextHolder.getContext().getPackageName());
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
        }

        public Uri buildUri() {
            return uriBuilder.build();
        }

        /**
         * The JSON travels as a String extra, so the receiver reads it with getStringExtra and
         * parses it; a null o is written as "null".
         */
        public IntentBuilder putJson(String key, Object o) {
            return putString(key, gson.toJson(o));
        }

        /**
         * Builds the URI now and sets it as data on the same Intent it returns; a later call after
         * more appendQuery calls replaces the data.
         */
        public Intent toIntent() {
            return intent.setData(uriBuilder.build());
        }

        public IntentBuilder putInt(String key, int value) {
            intent.putExtra(key, value);
            return this;
        }

        public IntentBuilder putSerializable(String key, Serializable value) {
            intent.putExtra(key, value);
            return this;
        }

        /**
         * String.valueOf turns 42 into "42" and null into "null"; a repeated key adds a second
         * parameter rather than replacing the first.
         */
        public IntentBuilder appendQuery(String key, Object value) {
            uriBuilder.appendQueryParameter(key, String.valueOf(value));
            return this;
        }

        public IntentBuilder putString(String key, String value) {
            intent.putExtra(key, value);
            return this;
        }

        public IntentBuilder putIntArray(String key, int[] value) {
            intent.putExtra(key, value);
            return this;
        }

        public IntentBuilder putCharSequenceArray(String key, CharSequence[] value) {
            intent.putExtra(key, value);
            return this;
        }

        public IntentBuilder putBooleanArray(String key, boolean[] value) {
            intent.putExtra(key, value);
            return this;
        }

        @Override
        @NonNull
        public String toString() {
            return uriBuilder.toString();
        }
    }
}
