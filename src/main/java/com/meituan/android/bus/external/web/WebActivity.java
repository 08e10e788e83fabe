/*
 * Hosts one WebFragment in the content container, built from parameters that
 * FileUtils.extractParams pulls from the launch intent. Activity results, back presses and
 * permission results are forwarded to that fragment once it is attached. A fragment already
 * registered under WEB_FRAGMENT_TAG is reused instead of a new one being added. When the intent's
 * "first" extra is true on the first onCreate in the process, creating the fragment is deferred to
 * a 200 ms delayed post from onResume. Activity results that arrive before the fragment is
 * attached are stashed in the pending fields and replayed inside that post. The flags initialized
 * and hasResumed are static, so they hold for the whole process rather than for one activity
 * instance.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.utils.FileUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * render a web content page
 */
public class WebActivity extends AppCompatActivity {
    transient TextView titleView;
    transient InputStream bodyStream;
    /**
     * Together with pendingResultCode, pendingData and hasPendingResult, this holds one activity
     * result that arrived while no fragment was attached. Each new early result overwrites these
     * fields, so only the latest one is kept.
     */
    private int pendingRequestCode;
    transient TextView subtitleView;
    transient Button footerButton;
    transient Activity hostActivity;
    private int pendingResultCode;
    transient InputStream cacheStream;
    private Intent pendingData;
    transient InputStream netStream;
    transient Activity rootActivity;
    transient InputStream popStream;
    transient Activity ownerActivity;
    transient TextView statusView;
    transient Activity callerActivity;
    /**
     * Assigned either to a newly instantiated WebFragment or to the one recovered by tag. It stays
     * null until onCreate, or the delayed runnable posted from onResume, sets it.
     */
    private WebFragment webFragment;
    private boolean hasPendingResult;
    transient Context appContext;
    transient InputStream extraStream;
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Integer maxCount = 5;
    transient Integer retryLimit = 5;
    /**
     * The same tag is used to add the fragment and to look it up again after recreation. That
     * lookup is what keeps a restored activity from adding a second fragment.
     */
    private static final String WEB_FRAGMENT_TAG = "web_fragment";

    /**
     * Static, so it becomes true on the first onCreate of any WebActivity in the process and stays
     * true. Later instances never read the "first" extra, and firstLaunch stays false for them.
     */
    private static boolean initialized = false;
    /**
     * Selects the deferred path: when true, onCreate skips creating the fragment and onResume
     * posts the creation instead. onResume clears it right after posting.
     */
    private boolean firstLaunch = false;
    /**
     * Static, so the task check in onPostResume runs only on the first resume in the process.
     */
    private static boolean hasResumed = false;

    /**
     * reset those pending variables
     */
    private void resetPendingResult() {
        // Called after a stashed or direct result has been delivered, so that a later replay
        // cannot deliver it again. The value -1 marks both codes as unset.
        hasPendingResult = false;
        pendingRequestCode = -1;
        pendingResultCode = -1;
        pendingData = null;
    }

    static void prepareLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public static Object formatDateWithLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    private void prepareFooterLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    static Object prepareHeaderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    public static int countLabels() {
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
        return 0;
    }

    public static int countAllLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        return 0;
    }

    private static Object createLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object createLabelPair() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private int buildLabelIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private void formatDatesTwice() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public int labelIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public int labelPosition() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    int findLabelPosition() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    void refreshLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // When the fragment is attached, the result goes straight to it and any older stash is
        // cleared. Otherwise the result is stored for the runnable posted from onResume. Example:
        // a result with requestCode 7 that arrives before the 200 ms post runs is stored, then
        // delivered to the newly added fragment and cleared.
        super.onActivityResult(requestCode, resultCode, data);
        if (isFragmentAdded()) {
            webFragment.onActivityResult(requestCode, resultCode, data);
            resetPendingResult();
        } else {
            hasPendingResult = true;
            pendingRequestCode = requestCode;
            pendingResultCode = resultCode;
            pendingData = data;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the page is left to the fragment's host.
        // With no attached fragment, pressing back does nothing here.
        if (isFragmentAdded()) {
            webFragment.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // firstLaunch comes only from the launch intent's "first" extra, and only on the first
        // onCreate in the process. Otherwise it stays false and the fragment is built right here.
        if (!initialized) {
            initialized = true;
            // Only the "first" extra is read here, defaulting to false when it is absent.
            if(getIntent() != null) {
                firstLaunch = getIntent().getBooleanExtra("first", false);
            }
        }
        // On the normal path the fragment is created or recovered synchronously, before the first
        // resume.
        if(!firstLaunch) {
            Bundle params = null;
            if (getIntent() != null) {
                // When the intent yields no bundle, the activity finishes, because there is
                // nothing to show.
                params = FileUtils.extractParams(getIntent());
            }
            if (params != null) {

                // Supplies #333333 when the statusBarColor key is missing or empty; WebViewModel
                // copies this key into PageParams.
                if (TextUtils.isEmpty(params.getString("statusBarColor"))) {
                    params.putString("statusBarColor", "#333333");
                }
                FragmentManager fragmentManager = getSupportFragmentManager();
                // After a configuration change the fragment manager may already hold the fragment,
                // so it is looked up by tag before any new one is created.
                Fragment fragment = fragmentManager.findFragmentByTag(WEB_FRAGMENT_TAG);
                // recovery fragment instance
                if (fragment == null) {
                    // Fragment.instantiate sets params as the fragment's arguments. WebFragment
                    // hands those arguments to its host in onCreate.
                    webFragment = (WebFragment) Fragment.instantiate(this, WebFragment.class.getName(), params);
                    // commitAllowingStateLoss lets the add go through even after state has been
                    // saved; the add is lost if the activity is then destroyed without the state
                    // being saved again.
                    fragmentManager.beginTransaction().add(R.id.content, webFragment, WEB_FRAGMENT_TAG).commitAllowingStateLoss();
                } else {
                    webFragment = (WebFragment) fragment;
                }
            } else {
                finish();
            }
        }

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // finish self activity when the Activity is not in any stack
        if(!hasResumed && getTaskId()==-1){
            finish();
        }
        hasResumed=true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded only while the fragment is attached. Unlike activity results, permission
        // results that arrive earlier are not stashed.
        if (isFragmentAdded()) {
            webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // firstLaunch is cleared right after posting, so later resumes of this instance never post
        // again. The runnable runs 200 ms later on the main looper.
        if(firstLaunch) {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentByTag(WEB_FRAGMENT_TAG);
                    // recovery fragment instance
                    if (fragment == null) {
                        // The arguments are extracted from the intent again here. This path adds
                        // no statusBarColor default and does not finish the activity when
                        // extraction yields null.
                        webFragment = (WebFragment) Fragment.instantiate(WebActivity.this, WebFragment.class.getName(), FileUtils.extractParams(getIntent()));
                        fragmentManager.beginTransaction().add(R.id.content, webFragment, WEB_FRAGMENT_TAG).commitAllowingStateLoss();
                    } else {
                        webFragment = (WebFragment) fragment;
                    }
                    // Replays a result that onActivityResult stashed before the fragment existed,
                    // then clears it so it is delivered only once.
                    if (hasPendingResult) {
                        webFragment.onActivityResult(pendingRequestCode, pendingResultCode, pendingData);
                        resetPendingResult();
                    }
                }
            }, 200);
            firstLaunch = false;
        }
    }

    public int dateLabelIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    public void showLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    void updateLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public void renderLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }


    /**
     * Guards every forward to the fragment. The reference must be set and the fragment must be
     * attached, so calls that come between the commit and the attachment are stashed (results) or
     * dropped (back, permissions).
     */
    private boolean isFragmentAdded() {
        return webFragment != null && webFragment.isAdded();
    }
}
