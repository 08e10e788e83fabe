/*
 * Shows an inflated album button that, when tapped, requests storage read permission if it is
 * missing and otherwise opens the system image picker from the hosting Activity with request code
 * 1. The host Activity receives both the permission and the picker results. It reads
 * resultListener to pass the chosen image on, and rationaleShown to tell whether storage access
 * was refused for good.
 */
package com.meituan.android.bus.scanqr;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class AlbumView extends FrameLayout implements View.OnClickListener {
    /**
     * Kept from the constructor and cast to Activity for the permission calls and
     * startActivityForResult, so the view must be created with an Activity context.
     */
    Context context;
    ResultListener resultListener;
    /**
     * Records whether a rationale was due just before the latest permission request, so the host
     * can compare it with the state after the user answers.
     */
    boolean rationaleShown;

    public AlbumView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_album_button, this, true);
        setOnClickListener(this);
    }

    public interface ResultListener {
        void onResult(String result);
    }

    void getPicFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            ((Activity) context).startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        boolean permissionGranted = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            rationaleShown = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            return;
        }
        getPicFromAlbum();
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
