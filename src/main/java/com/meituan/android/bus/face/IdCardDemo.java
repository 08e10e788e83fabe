/*
 * An activity that takes a name and card number from its intent, lets the user capture two ID-card
 * images through CameraActivity, and uploads them with FaceNet.uploadIdCard behind a blocking
 * progress dialog. The outcome goes to IdCardResultCallback, which reads the package-visible type
 * field and calls dismissProgress. For type 1 the callback returns the upload result to the
 * caller; for type 2 it goes on to face verification. A missing name or card number closes the
 * activity at once.
 */
package com.meituan.android.bus.face;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.meituan.android.bus.face.cardchoose.CameraActivity;
import com.meituan.android.bus.face.cardchoose.CameraLauncher;

import java.io.File;

public class IdCardDemo extends AppCompatActivity {

    private String name;
    private String cardNum;
    /**
     * Comes from the "type" intent extra, default 1; IdCardResultCallback chooses its path from
     * this value.
     */
    int type = 1;

    private ProgressDialog progressDialog;
    /**
     * IdCardResultCallback calls this once the upload finishes; any Throwable from dismiss is only
     * printed, so closing the dialog never crashes the callback.
     */
    final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }
    }
    private String[] imagePaths;

    /**
     * Runs from both onCreate and onNewIntent. A non-null intent without the extras sets name or
     * cardNum to null, and the check below then closes the activity.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            name = intent.getStringExtra("name");
            cardNum = intent.getStringExtra("cardNum");
            type = intent.getIntExtra("type", 1);
            String appId = intent.getStringExtra("appId");
            if (!TextUtils.isEmpty(appId)) {
                FaceNet.appId = appId;
            }
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardNum)) {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code used when CameraActivity is started from the capture button.
        if (requestCode == 3) {
            if (resultCode == CameraActivity.RESULT_CAPTURED) {
                imagePaths = data != null ? data.getStringArrayExtra("image_path") : null;
                // Both paths must be non-empty; otherwise a toast is shown and the activity stays
                // open so the user can capture again.
                if (imagePaths == null || TextUtils.isEmpty(imagePaths[0]) || TextUtils.isEmpty(imagePaths[1])) {
                    ToastUtils2.showToast(this, getResources().getString(R.string.bus_face_id_card_get_error));
                } else {
                    String uploadString = getResources().getString(R.string.bus_face_id_card_upload);
                    // The dialog is created once and reused; making it non-cancelable stops the
                    // user from dismissing it while the upload runs.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage(uploadString);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                    }
                    // A dialog that is already showing is dismissed first, then shown again.
                    if (progressDialog.isShowing()) {
                        dismissProgress();
                    }
                    try {
                        progressDialog.show();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    // The upload result arrives at IdCardResultCallback, which dismisses the
                    // dialog.
                    FaceNet.uploadIdCard(this, name, cardNum,
                            new File(imagePaths[0]),
                            new File(imagePaths[1]), new IdCardResultCallback(this));
                }
            } else {
                // Any result code other than RESULT_CAPTURED is treated as a cancel by the user.
                ToastUtils2.showToast(this, getResources().getString(R.string.bus_face_user_cancel));
            }
        }
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("sys", IdCardHandler.class.isEnum() + "  " + FaceHandler.class.isEnum());
        setContentView(R.layout.bus_face_demo_activity);
        handleIntent(getIntent());
        int color = Color.parseColor("#222222");
        // 5.0 及以上将状态栏设为标题栏颜色加深后的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Each RGB channel is scaled by 0.56078434 and rounded, and alpha is forced to 0xff:
            // for 0x22 (34), 34 × 0.56078434 + 0.5 = 19.57, which truncates to 19 (0x13), so
            // #222222 becomes #FF131313.
            getWindow().setStatusBarColor(
                    (((int)(((color >> 16) & 0xff) * 0.56078434f+0.5)) << 16) | 0xff000000 | (((int)(((color >> 8) & 0xff) * 0.56078434f+0.5)) << 8) | ((int)(((color >> 0) & 0xff) * 0.56078434f+0.5))
            );
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        Drawable closeDrawable = ContextCompat.getDrawable(this, R.drawable.bus_face_ic_back_arrow);
        // setTint needs API 21, so older devices, or a failed drawable load, get the platform
        // close icon untinted.
        if (closeDrawable == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            closeDrawable = ContextCompat.getDrawable(this, android.R.drawable.ic_menu_close_clear_cancel);
        } else {
            closeDrawable.setTint(Color.parseColor("#222222"));
        }
        toolbar.setNavigationIcon(closeDrawable);
        toolbar.setTitle(" ");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        findViewById(R.id.start_capture).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                CameraLauncher launcher = new CameraLauncher(IdCardDemo.this);
                // When the launcher has a fragment, that fragment receives the result; otherwise
                // this activity does, and onActivityResult above handles request code 3.
                Activity activity = launcher.activityRef.get();
                Fragment fragment = launcher.fragmentRef.get();
                Intent intent = new Intent(activity, CameraActivity.class);
                intent.putExtra("take_type", 3);
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 3);
                } else {
                    activity.startActivityForResult(intent, 3);
                }
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the extras, so a reused instance picks up the new name, card number, type and
        // appId.
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon closes the screen the same way as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
