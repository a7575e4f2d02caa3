/*
 * Loads images from URLs or resource ids into ImageView instances with Glide, adding optional
 * placeholders, size overrides, scale types and rounded-corner or circle transforms. Most
 * loadImage, loadCircleImage and loadTopRoundImage/loadBottomRoundImage overloads fill in default
 * arguments and funnel into the nine-argument loadImage, which builds one RequestOptions, chooses
 * a GIF or bitmap request by URL suffix and reports the result to an optional LoadCallback.
 * getRequestManager ties each request to the view's Activity when one can be found, otherwise to
 * the application context. The two nested transformations crop the source to the target aspect
 * ratio, draw it through a BitmapShader into a pooled bitmap with rounded corners, and repaint
 * unwanted corners square.
 */
package com.veltaza.library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.veltaza.library.common.LoadCallback;

import java.security.MessageDigest;

/**
 * 描述：Glide工具类
 */

public class GlideUtils {

    /** 配置请求参数 */
    public static RequestOptions getRequestOptions(boolean isCache) {
        // Disk caching is ALL when isCache is true and NONE otherwise; the memory cache stays on,
        // priority is LOW and centerCrop is applied. Within this class only the resource-id
        // loadImage uses these options, always with true.
        RequestOptions DOWNLOAD_ONLY_OPTIONS =
                RequestOptions.diskCacheStrategyOf(isCache ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                        .priority(Priority.LOW)
                        .skipMemoryCache(false)
                        .centerCrop();
        return DOWNLOAD_ONLY_OPTIONS;
    }

    /**
     * Unlike the URL overloads, this uses the caller's Context directly, not the view's Activity,
     * and runs no transformation beyond the centerCrop in getRequestOptions.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(getRequestOptions(true)).into(imageView);
    }

    /**
     * These URL-only overloads default scaleType to null, placeResId to 0 and callback to null, so
     * no scale option, placeholder or callback is applied downstream.
     */
    public static void loadImage(String url, ImageView mImageView) {
        loadImage(url, mImageView, null, 0, null);
    }

    public static void loadImage(String url, ImageView mImageView, int placeResId) {
        loadImage(url, mImageView, null, placeResId, null);
    }

    public static void loadImage(String url, ImageView mImageView, ImageView.ScaleType scaleType) {
        loadImage(url, mImageView, scaleType, 0, null);
    }


    public static void loadImage(String url, ImageView mImageView, ImageView.ScaleType scaleType, int placeResId) {
        loadImage(url, mImageView, scaleType, placeResId, null);
    }

    /**
     * Only an error drawable is set here, with no placeholder, and the listener is passed through
     * a raw cast so a RequestListener<Object> can attach to a Drawable request.
     */
    public static void loadImg(String url, ImageView imgView, int placeResId, RequestListener<Object> requestListener) {
        RequestManager requestManager = Glide.with(imgView.getContext());
        RequestBuilder<Drawable> builder = requestManager.load(url).error(placeResId);
        if (requestListener != null) {
            builder = builder.listener((RequestListener) requestListener);
        }
        builder.into(imgView);
    }

    /**
     * Forwards with radius 0, so the radius overload creates no rounding transformation.
     */
    public static void loadImage(String url, ImageView mImageView, ImageView.ScaleType scaleType, int placeResId, LoadCallback callback) {
        loadImage(url, 0, mImageView, scaleType, placeResId, callback);
    }

    public static void loadImage(String url, int radius, ImageView mImageView) {
        loadImage(url, radius, mImageView, null, 0, null);
    }

    public static void loadImage(String url, int radius, ImageView mImageView, int placeResId) {
        loadImage(url, radius, mImageView, null, placeResId, null);
    }

    public static void loadImage(String url, int radius, ImageView mImageView, ImageView.ScaleType scaleType) {
        loadImage(url, radius, mImageView, scaleType, 0, null);
    }

    public static void loadImage(String url, int radius, ImageView mImageView, ImageView.ScaleType scaleType, int placeResId) {
        loadImage(url, radius, mImageView, scaleType, placeResId, null);
    }

    /**
     * Logs the URL, then uses placeResId as both placeholder and error drawable.
     */
    public static void loadCenterCropAndRadiusImage(Context context, String url, int radius, ImageView mImageView, int placeResId) {
        LogUtils.d("src",url);

        // CenterCrop runs before RoundedCorners, so the corners are cut on the already-cropped
        // bounds that fill the view.
        Glide.with(context).load(url).placeholder(placeResId).error(placeResId)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(mImageView);
    }


    /**
     * Passes width and height as 0, so the central loader skips override and Glide sizes the image
     * from the view.
     */
    public static void loadImage(String url, int radius, ImageView mImageView, ImageView.ScaleType scaleType, int placeResId, LoadCallback callback) {
        loadImage(url, radius, 0, 0, mImageView, scaleType, placeResId, callback);
    }

    /**
     * This family forwards with radius 0, so only the size override, scale type and placeholder
     * differ from a plain load.
     */
    public static void loadImage(String url, int width, int height, ImageView mImageView) {
        loadImage(url, width, height, mImageView, null, 0, null);
    }

    public static void loadImage(String url, int width, int height, ImageView mImageView, int placeResId) {
        loadImage(url, width, height, mImageView, null, placeResId, null);
    }

    public static void loadImage(String url, int width, int height, ImageView mImageView, ImageView.ScaleType scaleType) {
        loadImage(url, width, height, mImageView, scaleType, 0, null);
    }

    public static void loadImage(String url, int width, int height, ImageView mImageView, ImageView.ScaleType scaleType, int placeResId) {
        loadImage(url, width, height, mImageView, scaleType, placeResId, null);
    }


    public static void loadImage(String url, int width, int height, ImageView mImageView, ImageView.ScaleType scaleType, int placeResId, LoadCallback callback) {
        loadImage(url, 0, width, height, mImageView, scaleType, placeResId, callback);
    }

    /**
     * These overloads fill scaleType, placeResId and callback with null, 0 and null before
     * reaching the transformation-choosing overload.
     */
    public static void loadImage(String url, int radius, int width, int height, ImageView mImageView) {
        loadImage(url, radius, width, height, mImageView, null, 0, null);
    }

    public static void loadImage(String url, int radius, final int width, final int height, ImageView mImageView, int placeResId) {
        loadImage(url, radius, width, height, mImageView, null, placeResId, null);
    }

    public static void loadImage(String url, int radius, final int width, final int height, ImageView mImageView, ImageView.ScaleType scaleType) {
        loadImage(url, radius, width, height, mImageView, scaleType, 0, null);
    }


    public static void loadImage(String url, int radius, final int width, final int height, ImageView mImageView, ImageView.ScaleType scaleType, int placeResId) {
        loadImage(url, radius, width, height, mImageView, scaleType, placeResId, null);
    }

    /**
     * 加载图片
     *
     * @param url
     * @param radius
     * @param mImageView
     */
    public static void loadImage(final String url, int radius, final int width, final int height, final ImageView mImageView, ImageView.ScaleType scaleType, int placeResId, final LoadCallback callback) {
        // Stays null when radius is 0 or negative, so the central loader then applies no custom
        // transform.
        Transformation<Bitmap> transformation = null;
        if (radius > 0) {
            // With no scale type the Geo variant is chosen, which for square targets scales the
            // whole source by its longer side; with a scale type the plain RoundTransformation
            // crops to the target ratio instead.
            if (scaleType == null) {
                transformation = new GeoRoundTransformation(ContextUtils.getContext(), radius);
            } else {
                transformation = new RoundTransformation(ContextUtils.getContext(), radius);
            }
        }
        loadImage(url, transformation, width, height, mImageView, scaleType, placeResId, 0, callback);
    }

    /**
     * The shortest overload passes 0 for width and height, so no override is set and the view's
     * own size is used.
     */
    public static void loadCircleImage(String url, ImageView mImageView) {
        loadCircleImage(url, 0, 0, mImageView);
    }

    public static void loadCircleImage(String url, final int width, final int height, ImageView mImageView) {
        loadCircleImage(url, width, height, mImageView, null);
    }

    public static void loadCircleImage(String url, final int width, final int height, ImageView mImageView, ImageView.ScaleType scaleType) {
        loadCircleImage(url, width, height, mImageView, scaleType, 0);
    }

    public static void loadCircleImage(String url, final int width, final int height, ImageView mImageView, ImageView.ScaleType scaleType, int placeResId) {
        // CircleCrop is the transformation; failResId is fixed at 0, so no error drawable is set
        // on this path.
        loadImage(url, new CircleCrop(), width, height, mImageView, scaleType, placeResId, 0, null);
    }

    public static void loadTopRoundImage(String url, int radius, final int width, final int height, ImageView mImageView, ImageView.ScaleType scaleType) {
        // The four flags follow the constructor order left-top, right-top, left-bottom,
        // right-bottom, so only the two top corners stay round.
        Transformation<Bitmap> transformation = new RoundTransformation(ContextUtils.getContext(), radius, true, true, false, false);
        loadImage(url, transformation, width, height, mImageView, scaleType, 0, 0, null);
    }

    public static void loadBottomRoundImage(String url, int radius, final int width, final int height, ImageView mImageView, ImageView.ScaleType scaleType) {
        // Here only the two bottom corners stay round; the top two are repainted square inside
        // RoundTransformation.
        Transformation<Bitmap> transformation = new RoundTransformation(ContextUtils.getContext(), radius, false, false, true, true);
        loadImage(url, transformation, width, height, mImageView, scaleType, 0, 0, null);
    }

    /**
     * Every option is set on one RequestOptions and applied just before into; disk caching is
     * always ALL here and the memory cache stays enabled.
     */
    public static void loadImage(final String url, Transformation<Bitmap> transformation, final int width, final int height, final ImageView mImageView, ImageView.ScaleType scaleType, int placeResId, int failResId, final LoadCallback callback) {

        RequestManager manager = getRequestManager(mImageView);
        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).skipMemoryCache(false);
        // Both sizes must be positive; for example 200x0 sets no override and Glide measures the
        // view instead.
        if (width > 0 && height > 0) {
            options.override(width, height);
        }
        // The scale option is applied before any custom transformation is set on the same options.
        setScaleType(options, scaleType);
        if (transformation != null) {
            options.transform(transformation);
        }
        // A zero id means no placeholder; likewise failResId 0 below leaves the error drawable
        // unset.
        if (placeResId != 0) {
            options.placeholder(placeResId);
        }
        if (failResId != 0) {
            options.error(failResId);
        }
        RequestBuilder builder;
        // Only the exact lowercase suffix "gif" selects the animated GIF request; any other value,
        // including other letter cases, takes the bitmap path.
        String suffix = StringUtils.getSuffix(url);
        if ("gif".equals(suffix)) {
            builder = manager.asGif().addListener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    // On failure the callback receives the exception's message; nothing is
                    // reported when callback is null.
                    LogUtils.i("sunshine-tools", "onLoadFailed");
                    if (callback != null) {
                        callback.fail(e.getMessage());
                    }
                    // Returning false lets Glide go on to show the error drawable, if one is set,
                    // in the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.success(mImageView, url, resource);
                    }
                    // Returning false leaves Glide to set the GifDrawable into the view as usual,
                    // after the callback has run.
                    return false;
                }
            });
        } else {
            // Non-GIF URLs are decoded as a single Bitmap, so the listener and the transformations
            // all work on Bitmap.
            builder = manager.asBitmap().addListener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    LogUtils.i("sunshine-tools", "onLoadFailed");
                    if (callback != null) {
                        callback.fail(e.getMessage());
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        // The callback gets the view, the original url and the decoded Bitmap,
                        // before Glide sets it into the view.
                        callback.success(mImageView, url, resource);
                    }
                    return false;
                }
            });
        }
        // The builder is raw because its type depends on the branch; load, options and target are
        // applied in this order to start the request.
        builder.load(url).apply(options).into(mImageView);
    }

    /**
     * An Activity-scoped manager ties the request to that Activity's lifecycle.
     */
    private static RequestManager getRequestManager(ImageView mImageView) {
        boolean hasGlide = true;
        RequestManager requestManager = null;
        try {
            // A null view, a view with no resolvable Activity, or an exception while resolving it
            // leaves requestManager null.
            if (mImageView != null) {
                Activity activity = ActivityUtils.getActivityByView(mImageView);
                if (activity != null) {
                    requestManager = Glide.with(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!hasGlide) {
                requestManager = Glide.with(ContextUtils.getContext());
            }
        }
        // Any null result falls back to a manager bound to the application context, so this method
        // returns a manager in every case except when Glide.with itself throws.
        return requestManager != null ? requestManager : Glide.with(ContextUtils.getContext());
    }

    /**
     * Null leaves the options unchanged; CENTER_CROP and FIT_CENTER map to the matching Glide
     * option and every other ScaleType, such as FIT_XY or CENTER, maps to centerInside.
     */
    private static void setScaleType(RequestOptions options, ImageView.ScaleType scaleType) {
        if (scaleType == null) {
            return;
        }
        switch (scaleType) {
            case CENTER_CROP:
                options.centerCrop();
                break;

            case FIT_CENTER:
                options.fitCenter();
                break;

            default:
                options.centerInside();
                break;
        }
    }


    /**
     * Crops the source to the aspect ratio of the requested output size, centered, keeping source
     * resolution, then draws it with rounded corners whose radius is scaled to the crop.
     */
    public static class RoundTransformation implements Transformation<Bitmap> {

        private float radius;
        private BitmapPool mBitmapPool;
        private PaintFlagsDrawFilter filter;

        /**
         * All four corners are rounded unless the six-argument constructor turns some off.
         */
        private boolean cornerLeftTop = true;
        private boolean cornerRightTop = true;
        private boolean cornerLeftBottom = true;
        private boolean cornerRightBottom = true;

        public RoundTransformation(Context context, float radius) {
            this.radius = radius;
            // The pool comes from the application context's Glide instance, so the output bitmap
            // can be reused by Glide.
            mBitmapPool = Glide.get(context.getApplicationContext()).getBitmapPool();
            filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        }

        public RoundTransformation(Context context, float radius, boolean cornerLeftTop, boolean cornerRightTop, boolean cornerLeftBottom, boolean cornerRightBottom) {
            this.radius = radius;
            this.cornerLeftTop = cornerLeftTop;
            this.cornerRightTop = cornerRightTop;
            this.cornerLeftBottom = cornerLeftBottom;
            this.cornerRightBottom = cornerRightBottom;
            mBitmapPool = Glide.get(context.getApplicationContext()).getBitmapPool();
            filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        }

        @Override
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            // A missing resource or bitmap yields null rather than an exception.
            if (resource == null || resource.get() == null) {
                return null;
            }
            Bitmap bitmap = resource.get();
            int finalWidth, finalHeight;
            if (outWidth > outHeight) {
                //宽大于高，以宽为准进行裁剪
                float hwScale = outHeight * 1.0f / outWidth;
                // Example: output 200x100 on a 400x400 source gives hwScale 0.5, so the crop is
                // 400 wide and 200 high.
                finalWidth = bitmap.getWidth();
                finalHeight = (int) (bitmap.getWidth() * hwScale);
                // Example: output 200x100 on a 400x100 source would need height 200, which is too
                // tall, so the crop becomes 200x100 from the full height.
                if (finalHeight > bitmap.getHeight()) {
                    //高不够了，还是以高为准
                    hwScale = outWidth * 1.0f / outHeight;
                    finalHeight = bitmap.getHeight();
                    finalWidth = (int) (bitmap.getHeight() * hwScale);
                }
            } else if (outWidth < outHeight) {
                //高大于宽，以高为准进行裁剪
                float whScale = outWidth * 1.0f / outHeight;
                // Mirror case: output 100x200 on a 400x400 source gives a 200x400 crop using the
                // full height.
                finalHeight = bitmap.getHeight();
                finalWidth = (int) (bitmap.getHeight() * whScale);
                if (finalWidth > bitmap.getWidth()) {
                    //宽不够了，还是以宽为准
                    whScale = outHeight * 1.0f / outWidth;
                    finalWidth = bitmap.getWidth();
                    finalHeight = (int) (bitmap.getWidth() * whScale);
                }
            } else {
                //宽高相等，直接裁剪
                finalHeight = Math.min(bitmap.getWidth(), bitmap.getHeight());
                // A square target gets a square as large as the shorter side of the source.
                // Example: a 100x200 source gives a 100x100 region with dy = 50.
                finalWidth = finalHeight;
            }

            //应该以高度为基准进行缩放
            float radius = this.radius * ((float) finalHeight / outHeight);

            //从BitmapPool中取缓存bitmap,如果没有则自己创建
            Bitmap outBitmap = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
            // The radius computed above is in source pixels: 10 on a 200x100 output with a 400x200
            // crop becomes 10 * 200 / 100 = 20.
            if (outBitmap == null) {
                outBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
            }

            //使用outBitmap创建一个Canvas
            Canvas canvas = new Canvas(outBitmap);

            //创建一个画笔
            Paint paint = new Paint();

            //BitmapShader的作用就是在某个区域内以某种方式重复绘制指定的bitmap
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            //计算偏移
            int dx = (bitmap.getWidth() - finalWidth) / 2;
            // The crop is centered: for the 400x400 source cropped to 400x200, dx is 0 and dy is
            // (400 - 200) / 2 = 100.
            int dy = (bitmap.getHeight() - finalHeight) / 2;
            // The translation is applied only when the crop is off-center, moving the source so
            // its middle part lands at the canvas origin.
            if (dx != 0 || dy != 0) {
                Matrix matrix = new Matrix();  // shader的变换矩阵，这里用于平移居中
                matrix.setTranslate(-dx, -dy);
                bitmapShader.setLocalMatrix(matrix);
            }
            //设置shader
            paint.setShader(bitmapShader);
            // Anti-aliasing here smooths the rounded edges drawn through the shader.
            paint.setAntiAlias(true);

            //圆形矩形区域
            RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
            //绘制圆角矩形
            canvas.drawRoundRect(rectF, radius, radius, paint);

            //不需要圆角的角补成直角
            if (!cornerLeftTop) {
                // The same shader paint fills the corner square, so the image covers the area the
                // rounded rectangle left empty and the corner looks square.
                canvas.drawRect(0, 0, radius, radius, paint);
            }
            if (!cornerRightTop) {
                canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
            }
            if (!cornerLeftBottom) {
                canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
            }
            if (!cornerRightBottom) {
                canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
            }
            // Wrapping with the pool lets Glide return outBitmap to the pool when the resource is
            // released.
            return BitmapResource.obtain(outBitmap, mBitmapPool);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }

    /**
     * Uses the same corner logic as RoundTransformation. For a square target it fits the longer
     * side of the source to the target size, and the radius scales by outHeight / finalHeight. The
     * canvas draws through the anti-aliasing filter.
     */
    public static class GeoRoundTransformation implements Transformation<Bitmap> {

        /**
         * Fields mirror RoundTransformation: the radius, the shared pool, an anti-aliasing draw
         * filter applied to the canvas, and per-corner rounding flags.
         */
        private float radius;
        private BitmapPool mBitmapPool;
        private PaintFlagsDrawFilter filter;

        private boolean cornerLeftTop = true;
        private boolean cornerRightTop = true;
        private boolean cornerLeftBottom = true;
        private boolean cornerRightBottom = true;

        public GeoRoundTransformation(Context context, float radius) {
            this.radius = radius;
            mBitmapPool = Glide.get(context.getApplicationContext()).getBitmapPool();
            filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        }

        public GeoRoundTransformation(Context context, float radius, boolean cornerLeftTop, boolean cornerRightTop, boolean cornerLeftBottom, boolean cornerRightBottom) {
            this.radius = radius;
            this.cornerLeftTop = cornerLeftTop;
            this.cornerRightTop = cornerRightTop;
            this.cornerLeftBottom = cornerLeftBottom;
            this.cornerRightBottom = cornerRightBottom;
            mBitmapPool = Glide.get(context.getApplicationContext()).getBitmapPool();
            filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        }

        @Override
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            if (resource == null || resource.get() == null) {
                return null;
            }
            Bitmap bitmap = resource.get();
            int finalWidth, finalHeight;
            // For non-square outputs the crop size is computed exactly as in RoundTransformation,
            // in source pixels.
            if (outWidth > outHeight) {
                //宽大于高，以宽为准进行裁剪
                float hwScale = outHeight * 1.0f / outWidth;
                finalWidth = bitmap.getWidth();
                finalHeight = (int) (bitmap.getWidth() * hwScale);
                if (finalHeight > bitmap.getHeight()) {
                    //高不够了，还是以高为准
                    hwScale = outWidth * 1.0f / outHeight;
                    finalHeight = bitmap.getHeight();
                    finalWidth = (int) (bitmap.getHeight() * hwScale);
                }
            } else if (outWidth < outHeight) {
                //高大于宽，以高为准进行裁剪
                float whScale = outWidth * 1.0f / outHeight;
                finalHeight = bitmap.getHeight();
                finalWidth = (int) (bitmap.getHeight() * whScale);
                if (finalWidth > bitmap.getWidth()) {
                    //宽不够了，还是以宽为准
                    whScale = outHeight * 1.0f / outWidth;
                    finalWidth = bitmap.getWidth();
                    finalHeight = (int) (bitmap.getWidth() * whScale);
                }
            } else {
                //宽高相等，按图片的长边缩放
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    // Square output scales by the longer side: a 400x200 source into 100x100 gives
                    // scale 0.25 and a 100x50 result, so the whole image fits without cropping.
                    float scale = outWidth * 1.0f / bitmap.getWidth();
                    finalWidth = outWidth;
                    finalHeight = (int) (bitmap.getHeight() * scale);
                } else {
                    float scale = outHeight * 1.0f / bitmap.getHeight();
                    finalHeight = outHeight;
                    finalWidth = (int) (bitmap.getWidth() * scale);
                }
            }

            //应该以高度为基准进行缩放
            Log.i("sunshine-tools", "outHeight->" + outHeight);
            Log.i("sunshine-tools", "finalHeight->" + finalHeight);
            // Example: a 10 radius on a 100x100 output with a 100x50 result becomes 10 * 100 / 50
            // = 20; for a 200x100 output with a 200-high crop it becomes 10 * 100 / 200 = 5.
            float radius = this.radius * ((float) outHeight / finalHeight);
            Log.i("sunshine-tools", "radius->" + radius);

            //从BitmapPool中取缓存bitmap,如果没有则自己创建
            Bitmap outBitmap = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
            if (outBitmap == null) {
                outBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
            }

            //使用outBitmap创建一个Canvas
            Canvas canvas = new Canvas(outBitmap);

            //创建一个画笔
            Paint paint = new Paint();
            // The shader set below supplies the pixels, so this color does not show where the
            // shader covers.
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);

            //BitmapShader的作用就是在某个区域内以某种方式重复绘制指定的bitmap
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            //设置shader
            paint.setShader(bitmapShader);
            // The shader is scaled to the computed size (a square target) or keeps the source scale
            // and is centered on the computed crop (any other target).
            float scale = Math.max(finalWidth * 1.0f / bitmap.getWidth(), finalHeight * 1.0f / bitmap.getHeight());
            // For the square example scale is max(100/400, 50/200) = 0.25 with no offset; for a
            // 400x400 source cropped to 400x200, scale is 1 and the y offset is (200 - 400) / 2 =
            // -100.
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((finalWidth - bitmap.getWidth() * scale) / 2, (finalHeight - bitmap.getHeight() * scale) / 2);
            bitmapShader.setLocalMatrix(matrix);

            //画布进行抗锯齿操作，让边缘更好看
            canvas.setDrawFilter(filter);

            //圆形矩形区域
            RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
            //绘制圆角矩形
            canvas.drawRoundRect(rectF, radius, radius, paint);

            //不需要圆角的角补成直角
            if (!cornerLeftTop) {
                // As in RoundTransformation, these squares are painted from the shader to undo
                // rounding on corners whose flag is false; this class's constructors default all
                // flags to true.
                canvas.drawRect(0, 0, radius, radius, paint);
            }
            if (!cornerRightTop) {
                canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
            }
            if (!cornerLeftBottom) {
                canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
            }
            if (!cornerRightBottom) {
                canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
            }
            // The pool-backed resource lets Glide recycle outBitmap once it is no longer
            // displayed.
            return BitmapResource.obtain(outBitmap, mBitmapPool);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }
}
