/*
 * Adapts Glide's CustomTarget so subclasses receive only the loaded drawable: the two-argument
 * callback drops the transition and forwards to the abstract one-argument method, and clearing the
 * load does nothing here.
 */
package com.meituan.android.bus.utils.image.target;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that hands the loaded drawable to {@link #onResourceReady(Drawable)}.
 */
public abstract class DrawableTarget extends CustomTarget<Drawable> {

    public abstract void onResourceReady(@NonNull Drawable resource);

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        onResourceReady(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
