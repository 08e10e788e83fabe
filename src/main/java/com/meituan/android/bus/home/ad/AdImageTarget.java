package com.meituan.android.bus.home.ad;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * Shows the loaded ad image in its ImageView.
 */
public class AdImageTarget extends DrawableImageViewTarget {

    public AdImageTarget(ImageView view) {
        super(view);
    }
}
