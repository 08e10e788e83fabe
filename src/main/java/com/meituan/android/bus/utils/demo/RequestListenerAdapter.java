/*
 * Reduces Glide's RequestListener to two hooks. A failed load goes to handleException with only
 * its exception, and a ready resource goes to handleResource with only the resource. Both hooks
 * default to false, so a subclass overrides only the ones it needs.
 */
package com.meituan.android.bus.utils.demo;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class RequestListenerAdapter<R> implements RequestListener<R> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        // e is nullable, so any override of handleException must accept null.
        return handleException(e);
    }

    public boolean handleException(Exception e) {
        // Returning false lets Glide continue with the target's own handling; returning true marks
        // the event as consumed.
        return false;
    }

    public boolean handleResource(R resource) {
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return handleResource(resource);
    }
}
