/*
 * Passes a Glide bitmap request on to an ImagePreview callback: a loaded bitmap goes to
 * onLoadSucceed and a failure goes to onLoadFailed.
 */
package com.veltaza.module_common.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltaza.module_common.widget.ImagePreview;

/**
 * Glide target that hands a loaded bitmap or the failure to an ImagePreview load callback.
 */
public class GlideSimpleImgTarget extends CustomTarget<Bitmap> {
    /**
     * May be null; each forwarding method checks it, so a null callback makes this target quietly
     * drop every result.
     */
    private final ImagePreview.LoadCallback callback;

    public GlideSimpleImgTarget(ImagePreview.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (callback != null) {
            callback.onLoadSucceed(resource);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (callback != null) {
            callback.onLoadFailed();
        }
    }

    /**
     * Left empty, so nothing is passed on when Glide clears the request.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
