/*
 * Loads pictures into ImageViews for the picture selector through Glide, with one shared instance
 * handed out by createGlideEngine. Every load first asks ActivityCompatHelper.assertValidRequest
 * about the context and returns without starting a request when that check fails. The loads differ
 * only in sizing: as is, capped at a given size, at the picture's known size, or cropped to a
 * fixed square for album covers and grid cells. pauseRequests and resumeRequests pass straight to
 * Glide's request manager for the context, under the same check.
 */
package com.veltaza.module_common.utils.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Glide image engine for the picture selector and its previews.
 */
public class ImagePreviewEngine implements ImageEngine {
    /**
     * Side in pixels that grid thumbnails are decoded at and cropped to, so each cell holds a
     * small bitmap instead of the full picture.
     */
    private static final int GRID_SIZE = 200;
    private static ImagePreviewEngine instance;

    private ImagePreviewEngine() {
    }

    /**
     * Builds the instance on first call; synchronized so two threads asking at once cannot each
     * create one.
     */
    public static synchronized ImagePreviewEngine createGlideEngine() {
        if (instance == null) {
            instance = new ImagePreviewEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override caps the decoded size at maxWidth by maxHeight pixels, so a large picture is
        // downsampled before it reaches the view.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /** Loads the picture at its own width and height (when known), without the grid's crop. */
    public void loadOriginImage(Context context, String url, ImageView imageView, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // When either side is zero or negative (size unknown), no override is set and Glide sizes
        // the image from the target view; for 1080 by 1920 it decodes at exactly that size.
        RequestOptions options = width > 0 && height > 0 ? new RequestOptions().override(width, height) : new RequestOptions();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // asBitmap decodes a still bitmap, then 180 by 180 with centerCrop fills the square cover
        // without stretching.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(GRID_SIZE, GRID_SIZE).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // For a rejected context, pausing is skipped too, so Glide.with is not called for it.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
