/*
 * Every public loader ends in load, which passes the model and a RequestOptions to Glide bound to
 * the view. A nonzero placeholder is set as both the loading and the error drawable. Radii given
 * in dp go through dp() first. Rounded shapes are cropped to fill before their corners are cut,
 * except in loadFilletImg. CircleBorder is a Glide transformation of its own that draws a ring
 * around a circle crop.
 */
package com.veltaza.library.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.veltaza.library.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Loads images into views with Glide: a URL, a file or a resource id. The placeholder (by default
 * icon_image_error) shows while loading and after a failure. Radii given as px are noted; those
 * given as plain numbers are dp.
 */
public final class ImageLoaderUtil {

    private ImageLoaderUtil() {
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast: 8dp at density 2.75 is 22.0,
     * plus 0.5 gives 22.5, which casts to 22.
     */
    private static int dp(ImageView view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static void load(ImageView view, Object model, int placeholder, RequestOptions options) {
        // A null view is ignored silently, so callers may pass a view that is not yet bound.
        if (view == null) return;
        RequestOptions o = options == null ? new RequestOptions() : options;
        if (placeholder != 0) {
            // The options object that placeholder and error return is kept, so the chain works
            // whether they change the object or give back a new one.
            o = o.placeholder(placeholder).error(placeholder);
        }
        // Glide.with(view) ties the request to the view's lifecycle, and into(view) replaces any
        // earlier request on the same view.
        Glide.with(view).load(model).apply(o).into(view);
    }

    public static void loadImg(ImageView view, Object model) {
        load(view, model, R.mipmap.icon_image_error, null);
    }

    public static void loadImg(ImageView view, Object model, int placeholder) {
        load(view, model, placeholder, null);
    }

    /** No placeholder and no transformation: the picture as it is. */
    public static void loadImgOrigin(ImageView view, Object model, int placeholder) {
        load(view, model, placeholder, new RequestOptions().dontTransform());
    }

    public static void loadImgCenterCrop(ImageView view, Object model) {
        loadImgCenterCrop(view, model, R.mipmap.icon_image_error);
    }

    public static void loadImgCenterCrop(ImageView view, Object model, int placeholder) {
        load(view, model, placeholder, new RequestOptions().centerCrop());
    }

    /** A background picture: cropped to fill, without placeholder. */
    public static void loadImgBg(ImageView view, Object model) {
        load(view, model, 0, new RequestOptions().centerCrop());
    }

    public static void loadCircleImg(ImageView view, Object model) {
        loadCircleImg(view, model, R.mipmap.icon_image_error);
    }

    public static void loadCircleImg(ImageView view, Object model, int placeholder) {
        load(view, model, placeholder, RequestOptions.circleCropTransform());
    }

    /** Circle crop without a placeholder, so the view keeps what it shows until the picture comes. */
    public static void loadCircleImg2(ImageView view, Object model) {
        load(view, model, 0, RequestOptions.circleCropTransform());
    }

    public static void loadBlurImg(ImageView view, Object model) {
        load(view, model, 0, RequestOptions.bitmapTransform(new BlurTransformation(25, 3)));
    }

    /** radiusPx in px. */
    public static void loadRoundImg(ImageView view, Object model, int radiusPx) {
        // Glide's RoundedCorners rejects a radius of 0, so 0 or a negative radius becomes 1 px.
        // CenterCrop runs first, so the corners are cut from the cropped frame.
        load(view, model, R.mipmap.icon_image_error, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, radiusPx))));
    }

    /** radius in dp. */
    public static void loadRoundImg(ImageView view, Object model, int placeholder, int radius) {
        // The dp value is converted before the clamp: a radius of 4 at density 3 gives 12 px, and
        // 0 still ends as 1 px.
        load(view, model, placeholder, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, dp(view, radius)))));
    }

    /** radius in dp. */
    public static void loadRoundedCornerCenterCrop(ImageView view, Object model, int radius) {
        loadRoundedCornerCenterCrop(view, model, R.mipmap.icon_image_error, radius);
    }

    /** radius in dp. */
    public static void loadRoundedCornerCenterCrop(ImageView view, Object model, int placeholder, int radius) {
        loadRoundImg(view, model, placeholder, radius);
    }

    /** radius in dp; the picture is scaled to fit, not cropped. */
    public static void loadFilletImg(ImageView view, Object model, int radius) {
        // With no crop step, the corners are cut at the bitmap's own edges and not at the view's
        // edges.
        load(view, model, R.mipmap.icon_image_error, new RequestOptions().transform(new RoundedCorners(Math.max(1, dp(view, radius)))));
    }

    /** Only the top corners rounded (8dp), as on cards whose text sits below the picture. */
    public static void loadGranularRoundImg(ImageView view, Object model) {
        loadGranularRoundImg(view, R.mipmap.icon_image_error, model);
    }

    public static void loadGranularRoundImg(ImageView view, int placeholder, Object model) {
        float r = dp(view, 8);
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left, so the
        // two zeros keep the bottom square.
        load(view, model, placeholder, new RequestOptions().transform(new CenterCrop(), new GranularRoundedCorners(r, r, 0, 0)));
    }

    /** A circle with a border borderPx wide in borderColor. */
    public static void loadRoundImgWithBorder(ImageView view, Object model, int borderPx, int borderColor) {
        load(view, model, R.mipmap.icon_image_error, new RequestOptions().transform(new CircleBorder(borderPx, borderColor)));
    }

    /**
     * Crops to a circle, paints that circle into a fresh square bitmap, then strokes a ring of the
     * given width and colour over its edge.
     */
    private static final class CircleBorder extends BitmapTransformation {
        private final int border;
        private final int color;

        CircleBorder(int border, int color) {
            this.border = border;
            this.color = color;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // circleCrop fits the circle to outWidth by outHeight. The smaller side then sets the
            // square that is drawn.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            int size = Math.min(circle.getWidth(), circle.getHeight());
            Bitmap out = pool.get(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(circle, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // The CLAMP shader paints the cropped pixels into an oval filling the square.
            canvas.drawOval(new RectF(0, 0, size, size), paint);
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(border);
            stroke.setColor(color);
            // A stroke is centred on its path, so insetting the oval by half the width keeps the
            // whole ring inside the bitmap: a border of 4 on 100 px gives an oval from 2 to 98,
            // and the ring covers 0 to 100.
            float half = border / 2f;
            canvas.drawOval(new RectF(half, half, size - half, size - half), stroke);
            return out;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key holds border and colour, so each variant is cached on disk separately.
            messageDigest.update(("CircleBorder" + border + "_" + color).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations when it matches memory-cache entries, so equals and
            // hashCode use the same two fields as the disk key.
            return o instanceof CircleBorder && ((CircleBorder) o).border == border && ((CircleBorder) o).color == color;
        }

        @Override
        public int hashCode() {
            return ("CircleBorder" + border + "_" + color).hashCode();
        }
    }
}
