/*
 * Wraps Glide in a short fluent chain: loadImage builds a request from the options and stores it,
 * listener optionally wraps that request with an adapter to ImageLoaderRequestListener, and into
 * starts the load. The calls must come in that order, because listener and into both use the
 * stored request.
 */
package com.veltaza.torrelia.aliyun_player.common.utils.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Loads an image with Glide: loadImage, then an optional listener, then into a view. */
public class ImageLoaderImpl {
    private RequestBuilder<?> request;

    public ImageLoaderImpl loadImage(Context context, String url, ImageLoaderOptions options) {
        // With asBitmap the result is decoded to a Bitmap; otherwise Glide's default resource type
        // is used.
        RequestBuilder<?> r = options.asBitmap ? Glide.with(context).asBitmap().load(url) : Glide.with(context).load(url);
        // A placeholder id of 0 sets none, and a multiplier of 0 or less sets no thumbnail; for
        // example, 0.1f first loads a preview at a tenth of the size.
        if (options.placeholder != 0) r = r.placeholder(options.placeholder);
        if (options.thumbnail > 0) r = r.thumbnail(options.thumbnail);
        request = r;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <R> ImageLoaderImpl listener(ImageLoaderRequestListener<R> listener) {
        request = ((RequestBuilder) request).listener(new RequestListener<R>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
                // Glide's exception is reduced to its message, which is null when there is no
                // exception.
                return listener.onLoadFailed(e == null ? null : e.getMessage(), isFirstResource);
            }

            @Override
            public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, isFirstResource);
            }
        });
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
