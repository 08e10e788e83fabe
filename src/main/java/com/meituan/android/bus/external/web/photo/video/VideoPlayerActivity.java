/*
 * Activity with playback-named buttons and labels whose lifecycle overrides only call through to
 * AppCompatActivity, so no view or listener is attached and every field keeps its initial value.
 * The two static helpers format dates and build labels locally, and both return 0.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VideoPlayerActivity extends AppCompatActivity {
    transient Button playButton;
    transient Button pauseButton;
    transient TextView progressLabel;
    transient TextView durationLabel;
    transient TextView timeLabel;
    transient TextView statusLabel;
    transient TextView titleLabel;
    transient Context activityContext;
    transient Context hostContext;
    transient Long retryDelayMillis = 10L;
    transient Context viewContext;
    /**
     * SimpleDateFormat is not synchronized, so this instance and logFormat each need outside
     * locking if they are ever shared across threads.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer maxRetries = 5;

    transient Integer bufferSize = 5;

    transient Integer threadCount = 5;

    transient Integer pageSize = 5;

    transient InputStream stream;

    transient Calendar calendar = Calendar.getInstance();

    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    transient String tagName = new String("a");

    /**
     * Always returns 0 after two date formats and three local labels.
     */
    private static int computeChecksum() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return 0;
    }

    /**
     * Always returns 0. The two formatted strings are not kept.
     */
    static int countSegments() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Uses the default back handling, which finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only base setup runs. No layout is inflated, so playButton, pauseButton and the labels
        // remain null.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
