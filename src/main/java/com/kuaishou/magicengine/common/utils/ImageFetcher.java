/*
 * Wraps the Fresco image pipeline to load URLs into drawee views, fetch decoded bitmaps, preload
 * from the memory cache and report cache status. Each loadImage overload records the URL in the
 * view's fetch_img_url_tag. It then either loads at once or waits for the view to have a real
 * size, using an attach listener and then a one-shot pre-draw listener. Every view-loading path
 * ends in loadImageExcute, which builds a sized ImageRequest through generateImageRequest and
 * installs a new controller. loadBitmap and preloadImage call the pipeline directly and report to
 * listener interfaces on the UI thread. The only mutable shared state is a lazily queried OpenGL
 * maximum texture size, which caps full-size decodes.
 */
package com.kuaishou.magicengine.common.utils;

import com.kwai.magic.platform.android.utils.AppContextHolder;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.GLES10;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.GenericDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kuaishou.magicengine.R;
import com.kuaishou.magicengine.common.view.RecyclingImageView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class ImageFetcher {

    private static final String TAG = "ImageFetcher";

    /**
     * getViewWidth and getViewHeight return this when neither the measured size nor the layout
     * param is positive, so resize bounds never become zero or negative.
     */
    private static final int MAX_IMG_SIZE = 144; //The default pixel size of image
    public static final String LOCAL_FILE_URL_PREFIX = "file://";
    public static final String LOCAL_RES_URL_PREFIX = "res:///";

    /**
     * A value of -1 means the limit has not been queried yet. getMaxOpenGLSupportedTextureSize
     * fills this field once and reuses it, and any non-negative result, including 0, stays cached
     * from then on.
     */
    private static int MAX_TEXTURE_SIZE = -1;

    /**
     * checkImgCacheStatusSync returns these codes. A memory hit reports 1 even if the image is
     * also on disk, and 0 means neither cache holds it.
     */
    private static final int IMG_CACHE_STATIS_MEM = 1;
    private static final int IMG_CACHE_STATIS_DISK = 2;
    private static final int IMG_CACHE_STATIS_NONE = 0;

    /**
     * Tries the measured width first, then the layout param. For example, an unmeasured view with
     * MATCH_PARENT has width 0 and then -1, so it gets MAX_IMG_SIZE (144), while a layout width of
     * 200 gives 200.
     */
    private static int getViewWidth(View tview) {
        int resultSize = tview.getWidth();
        if (resultSize <= 0) {
            ViewGroup.LayoutParams tLP = tview.getLayoutParams();
            if (tLP != null) {
                resultSize = tLP.width;
            }
        }

        return resultSize > 0 ? resultSize : MAX_IMG_SIZE;
    }

    private static int getViewHeight(View tview) {
        int resultSize = tview.getHeight();
        if (resultSize <= 0) {
            ViewGroup.LayoutParams tLP = tview.getLayoutParams();
            if (tLP != null) {
                resultSize = tLP.height;
            }
        }

        return resultSize > 0 ? resultSize : MAX_IMG_SIZE;
    }

    /**
     * The isPaused checks make repeated calls with the same flag do nothing. While paused, the
     * shared pipeline holds back work for every caller until setPauseWork(false) is called.
     */
    public static void setPauseWork(boolean pauseWork) {
        if(pauseWork) {
            if (!Fresco.getImagePipeline().isPaused()) {
                Fresco.getImagePipeline().pause();
            }
        } else {
            if (Fresco.getImagePipeline().isPaused()) {
                Fresco.getImagePipeline().resume();
            }
        }
    }

    public static interface IImgCacheCheckListener {
        void existInCache(String imgUrl, int cacheStatus);
    }

    public static interface IBitmapLoadListener {
        void onBitmapLoaded(String requestUrl, Bitmap loadedBitmap);
        void onBitmapLoadFailed(String requestUrl);
    }

    public static interface IImagePreLoadListener {
        void onImagePreLoaded(String requestUrl);
        void onImagePreLoadFailed(String requestUrl);
    }

    public static interface IImgSaveListener {
        void onSaveImgSuccess(String imgUrl, String filePath);
        void onSaveImgFailed(String imgUrl);
    }

    public static String getLocalResUrl(int resId) {
        return LOCAL_RES_URL_PREFIX + resId;
    }

    public static String getLocalFileUrl(String imgPath) {
        return LOCAL_FILE_URL_PREFIX + imgPath;
    }

    //Load local image use the id
    public static void loadLocalResImg(ImageView imgView, int resImgId) {
        // Resolves to the four-argument overload with no low URL and no listener, so the
        // placeholder id is 0 and no placeholder is set.
        loadImage(imgView, getLocalResUrl(resImgId), null, null);
    }

    //Load local image use the path
    public static void loadLocalFileImage(ImageView imgView, String filePath) {
        loadImage(imgView, getLocalFileUrl(filePath));
    }

    //Load remote image
    public static void loadImage(ImageView imgView, String imgUrl) {
        loadImage(imgView, imgUrl, null, null);
    }

    public static void loadImage(ImageView imgView, String imgUrl, int defPlaceHolderID) {
        // The same resource id is used as both placeholder and failure image, because the
        // six-argument path passes defPlaceHolderID twice.
        loadImage(imgView, imgUrl, null, defPlaceHolderID, null, false);
    }

    public static void loadImage(ImageView imgView, String imgUrl, boolean gifNeedForceStaticImage) {
        loadImage(imgView, imgUrl, null, 0, null, gifNeedForceStaticImage);
    }

    public static void loadImage(ImageView imgView, String imgUrl, String lowImgUrl, IImgResultListener resultListener) {
        loadImage(imgView, imgUrl, lowImgUrl, 0, resultListener, false);
    }

    /**
     * Central entry for view loads. The URL tag is written before any deferral, so a pending
     * listener can later tell whether a newer call has replaced this one. A null imgView does
     * nothing.
     */
    public static void loadImage(ImageView imgView, String imgUrl, String lowImgUrl, int defPlaceHolderID, IImgResultListener resultListener, boolean gifNeedForceStaticImage) {
        if (imgView != null) {
            imgView.setTag(R.id.fetch_img_url_tag, imgUrl);
            // A pending layout could still change the size, so the load runs now only when both
            // dimensions are non-zero and no layout is requested.
            if (imgView.getWidth() != 0 && imgView.getHeight() != 0 && !imgView.isLayoutRequested()) {
                loadImageExcute(imgView, imgUrl, lowImgUrl, defPlaceHolderID, defPlaceHolderID, imgView.getWidth(), imgView.getHeight(), resultListener, gifNeedForceStaticImage);
            } else if (imgView.getWindowToken() == null) {// not attached to a window yet

                // With no window token the view is detached, so it waits for attachment and only
                // then registers the pre-draw listener on the live view tree.
                imgView.addOnAttachStateChangeListener(getAttachListener(imgView, imgUrl, lowImgUrl, defPlaceHolderID, resultListener, gifNeedForceStaticImage));
            } else {

                imgView.getViewTreeObserver().addOnPreDrawListener(getPreDrawListener(imgView, imgUrl, lowImgUrl, defPlaceHolderID, resultListener, gifNeedForceStaticImage));
            }
        }
    }

    public static void loadImage(ImageView imageView, String imageUrl, int placeHolderRes, int width, int height, boolean gifNeedForceStaticImage) {
        // Caller-supplied sizes skip all deferral and tag writing. A width or height of 0 makes
        // generateImageRequest fall back to the view's own size.
        loadImageExcute(imageView, imageUrl, null, placeHolderRes, placeHolderRes, width, height, null, gifNeedForceStaticImage);
    }

    public static void loadImage(ImageView imageView, String imageUrl, int placeHolderRes, int failHolderRes, int width, int height) {
        loadImageExcute(imageView, imageUrl, null, placeHolderRes, failHolderRes, width, height, null, false);
    }

    public static void loadImage(ImageView imageView, String imageUrl, int placeHolderRes, int width, int height, IImgResultListener resultListener) {
        loadImageExcute(imageView, imageUrl, null, placeHolderRes, placeHolderRes, width, height, resultListener, false);
    }

    /**
     * Bypasses sizing, placeholders and the URL tag. The GIF auto-plays on every API level, unlike
     * loadImageExcute, which enables autoplay only above level 19.
     */
    public static void loadGifAssetImage(GenericDraweeView imageView, String gifName) {
        Uri uri = Uri.parse("asset:///" + gifName);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        imageView.setController(controller);
    }

    private static View.OnAttachStateChangeListener getAttachListener(final ImageView imgView, final String imgUrl, final String lowImgUrl, final int defPlaceHolderID, final IImgResultListener resultListener, final boolean gifNeedForceStaticImage) {
        return new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removes itself first so a later re-attach cannot add a second pre-draw listener
                // for the same request.
                v.removeOnAttachStateChangeListener(this);
                v.getViewTreeObserver().addOnPreDrawListener(getPreDrawListener(imgView, imgUrl, lowImgUrl, defPlaceHolderID, resultListener, gifNeedForceStaticImage));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
    }

    private static ViewTreeObserver.OnPreDrawListener getPreDrawListener(final ImageView targetView, final String imgUrl, final String lowImgUrl, final int defPlaceHolderID, final IImgResultListener resultListener, final boolean gifNeedForceStaticImage) {
        return new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver vto = targetView.getViewTreeObserver();
                // Unregistered before any check, so it runs at most once. If the size is still
                // zero or a layout is pending, it returns without loading and is not registered
                // again.
                vto.removeOnPreDrawListener(this);
                final int width = targetView.getWidth();
                final int height = targetView.getHeight();
                // Stops if this observer is no longer alive.
                if (!vto.isAlive()) {
                    return true;
                }

                if (width <= 0 || height <= 0 || targetView.isLayoutRequested()) {
                    return true;
                }

                // Loads only if the tag is absent or still equals this request's URL. If loadImage
                // was called again on a recycled view with a different URL, this stale callback
                // drops its load.
                if (targetView.getTag(R.id.fetch_img_url_tag) == null || TextUtils.equals(imgUrl, targetView.getTag(R.id.fetch_img_url_tag).toString())) {
                    loadImageExcute(targetView, imgUrl, lowImgUrl, defPlaceHolderID, defPlaceHolderID, width, height, resultListener, gifNeedForceStaticImage);
                }
                // Returning true lets the current draw pass go ahead.
                return true;
            }
        };
    }

    private static void loadImageExcute(ImageView imgView, String imgUrl, String lowImgUrl, int placeHolderRes, int failureHolderRes, int width, int height, final IImgResultListener resultListener, boolean gifNeedForceStaticImage) {
        // Initializes Fresco lazily with the application context, so callers need no earlier
        // setup.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(AppContextHolder.getAppContext());
        }

        // For a deferred load this exception is thrown from inside onPreDraw, during drawing,
        // instead of from the loadImage call.
        if (!(imgView instanceof GenericDraweeView)) {
            throw new IllegalArgumentException("imgview must be GenericDraweeview to use fresco ...");
        }

        GenericDraweeView draweeView = (GenericDraweeView) imgView;
        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        boolean roundAsCircle = false;
        if (hierarchy != null) {
            RoundingParams roundingParams = hierarchy.getRoundingParams();
            if (roundingParams != null) {
                // circular images are decoded as static images
                roundAsCircle = roundingParams.getRoundAsCircle();
            }
        }
        // Circular rounding and the caller's flag both force static decoding. The request is null
        // when imgUrl is empty.
        final ImageRequest imgRequest = generateImageRequest(draweeView, imgUrl, width, height, roundAsCircle, gifNeedForceStaticImage);

        // A resource id of 0 or less leaves the hierarchy's current placeholder and failure images
        // unchanged.
        if (placeHolderRes > 0 && hierarchy != null) {
            hierarchy.setPlaceholderImage(placeHolderRes, ScalingUtils.ScaleType.FIT_CENTER);
        }

        if (failureHolderRes > 0 && hierarchy != null) {
            hierarchy.setFailureImage(failureHolderRes, ScalingUtils.ScaleType.FIT_CENTER);
        }

        PipelineDraweeControllerBuilder controllerBuilder = null;
        if (Fresco.getDraweeControllerBuilderSupplier() != null) {
            controllerBuilder = Fresco.newDraweeControllerBuilder();
        }

        // With no builder supplier nothing is loaded, but the placeholder and failure images have
        // already been applied above.
        if(controllerBuilder == null){
            return;
        }

        // Passing the old controller lets the builder reuse it. Tap-to-retry is off, animations
        // play only above API level 19, and a failed request keeps the image already shown.
        DraweeController controller = controllerBuilder
                .setImageRequest(imgRequest)
                .setOldController(draweeView.getController())
                .setTapToRetryEnabled(false)
                .setAutoPlayAnimations(Build.VERSION.SDK_INT > 19)
                .setRetainImageOnFailure(true)
                .setOldController(draweeView.getController())
                .setControllerListener(resultListener == null ? null : new ControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {
                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // The reported URL is imgUrl, or lowImgUrl when imgUrl is empty. For
                        // example, ("", "low.jpg") reports "low.jpg". A null ImageInfo reports a
                        // size of 0 by 0.
                        resultListener.onGetImgSuccess(!TextUtils.isEmpty(imgUrl) ? imgUrl : lowImgUrl,
                                imageInfo != null ? imageInfo.getWidth() : 0, imageInfo != null ? imageInfo.getHeight() : 0);
                    }

                    @Override
                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    }

                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // Uses the same URL choice as onFinalImageSet, so success and failure
                        // reports for one request name the same URL.
                        resultListener.onGetImgFailed(!TextUtils.isEmpty(imgUrl) ? imgUrl : lowImgUrl);
                    }

                    @Override
                    public void onRelease(String id) {

                    }
                })
                .build();

        draweeView.setController(controller);
    }

    /**
     * A size argument of 0 or less is replaced by the view's size or by the 144 fallback. Views
     * that ask for full-size images get no size bound, and only the texture limit applies.
     */
    private static ImageRequest generateImageRequest(GenericDraweeView imageView, String imgUrl, int width, int height, boolean roundAsCircle, boolean gifNeedForceStaticImage) {
        ImageRequest imgRequest = null;
        //设置显示尺寸
        final int w;
        if (width > 0) {
            w = width;
        } else {
            w = getViewWidth(imageView);
        }

        final int h;
        if (height > 0) {
            h = height;
        } else {
            h = getViewHeight(imageView);
        }

        ResizeOptions resizeOptions;
        if (imageView instanceof RecyclingImageView && ((RecyclingImageView) imageView).isForceLoadFullSizeImage()) {
            // Zero sizes with supportHugeImage true send generateResizeOption to its texture-limit
            // branch, so the decode is capped at the GPU maximum square. If the limit is 0, the
            // resize options are null.
            resizeOptions = generateResizeOption(0, 0, true);
        } else {
            resizeOptions = generateResizeOption(w, h, false);
        }

        // An empty URL gives a null request. The controller is still built and installed, but it
        // has no image to fetch.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageDecodeOptions options = ImageDecodeOptions.newBuilder()
                    .setForceStaticImage(roundAsCircle || gifNeedForceStaticImage)
                    .build();
            // Decoding auto-rotates by EXIF orientation, may show a local thumbnail first and
            // renders progressive JPEGs as they arrive.
            imgRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                    .setResizeOptions(resizeOptions)
                    .setRotationOptions(RotationOptions.autoRotate())
                    .setImageDecodeOptions(options)
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setProgressiveRenderingEnabled(true)
                    .build();
        }

        return imgRequest;
    }

    //Check the img is locate in cache or not
    public static int checkImgCacheStatusSync(String imgUrl) {
        // Builds a plain request with no resize or decode options, used only as a lookup key.
        ImageRequest imgRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).build();
        int imgCacheStatus = IMG_CACHE_STATIS_NONE;
        if (imgRequest != null) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            // Memory is checked first, and the synchronous disk check runs only on a memory miss,
            // so a memory hit never touches the disk.
            boolean existInMemoryCache = imagePipeline.isInBitmapMemoryCache(imgRequest);
            if (!existInMemoryCache) {
                boolean existInDisk = imagePipeline.isInDiskCacheSync(imgRequest);
                imgCacheStatus = existInDisk ? IMG_CACHE_STATIS_DISK : IMG_CACHE_STATIS_NONE;
            } else {
                imgCacheStatus = IMG_CACHE_STATIS_MEM;
            }
        }

        return imgCacheStatus;
    }

    //Load the real image data as a bitmap
    public static boolean loadBitmap(final String imgUrl, int width, int height, final IBitmapLoadListener listener) {
        // Delegates with supportHugeImage false.
        return loadBitmap(imgUrl, width, height, false, listener);
    }

    public static boolean loadBitmap(final String imgUrl, int width, int height, boolean supportHugeImage, final IBitmapLoadListener listener) {
        boolean isSuccess = false;
        final ImagePipeline imgPipeLine = Fresco.getImagePipeline();
        // An empty URL returns false right away, and the listener is never called.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageDecodeOptions imgDecodeOption = ImageDecodeOptions.newBuilder().setForceStaticImage(true).build();
            ImageRequest tImgRequest = null;
            // A resize bound is applied only when both sizes are positive. Otherwise the bitmap is
            // decoded at full size, always as a static first frame.
            if (width > 0 && height > 0) {
                ResizeOptions resizeOptions = generateResizeOption(width, height, supportHugeImage);
                tImgRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                        .setResizeOptions(resizeOptions)
                        .setImageDecodeOptions(imgDecodeOption)
                        .build();
            } else {
                tImgRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                        .setImageDecodeOptions(imgDecodeOption)
                        .build();
            }

            // The returned flag covers only this submission, while the result arrives later
            // through the subscriber.
            DataSource<CloseableReference<CloseableImage>> imgDataSource = imgPipeLine.fetchDecodedImage(tImgRequest, null);
            imgDataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // The cached bitmap stays owned by the pipeline, so only the copy is handed
                    // on. A null or recycled bitmap, or a null listener, produces no callback at
                    // all.
                    if (bitmap != null && !bitmap.isRecycled() && listener != null) {// hand the listener its own ARGB_8888 copy instead of the cached bitmap
                        Bitmap tNewBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                        listener.onBitmapLoaded(imgUrl, tNewBitmap);
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (listener != null) {
                        listener.onBitmapLoadFailed(imgUrl);
                    }
                }
            }, UiThreadImmediateExecutorService.getInstance());
            // True means the request was submitted, not that a bitmap was decoded.
            isSuccess = true;
        }

        return isSuccess;
    }

    /**
     * Positive sizes give a bound whose third argument, the maximum bitmap size, is the larger of
     * the longer side and 2048. For example, (300, 200) gives (300, 200, 2048), and (3000, 1000)
     * gives (3000, 1000, 3000). If either side is not positive, the result is null unless
     * supportHugeImage is set.
     */
    private static ResizeOptions generateResizeOption(int width, int height, boolean supportHugeImage) {
        ResizeOptions resizeOptions = null;
        if (width > 0 && height > 0) {
            resizeOptions = new ResizeOptions(width, height, Math.max(Math.max(width, height), 2048.0F));
        } else if (supportHugeImage) {
            // Uses the lazily cached texture limit as a square bound. A limit of 0 or less leaves
            // the result null, so the image is not resized.
            int maxSupportedSize = getMaxOpenGLSupportedTextureSize();
            if (maxSupportedSize > 0) {
                resizeOptions = new ResizeOptions(maxSupportedSize, maxSupportedSize, maxSupportedSize);
            }
        }

        return resizeOptions;
    }

    //Check whether the image is available in the bitmap memory cache
    public static void preloadImage(final String imgUrl, final IImagePreLoadListener listener) {
        preloadImage(imgUrl, 0, 0, listener);
    }

    /**
     * Sizes of 0 give null resize options, so the request carries no resize bound.
     */
    public static void preloadImage(final String imgUrl, int width, int height, final IImagePreLoadListener listener) {
        if (!TextUtils.isEmpty(imgUrl)) {
            ImagePipeline imgPipeLine = Fresco.getImagePipeline();
            ResizeOptions resizeOptions = generateResizeOption(width, height, false);
            ImageRequest tImgRequest = null;
            if (resizeOptions != null) {
                tImgRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                        .setResizeOptions(resizeOptions)
                        .build();
            } else {
                tImgRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                        .build();
            }

            // This looks only in the bitmap memory cache and starts no disk or network fetch, so
            // an uncached URL ends as a failed preload.
            DataSource<CloseableReference<CloseableImage>> imgDataSource = imgPipeLine.fetchImageFromBitmapCache(tImgRequest, null);
            imgDataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                @Override
                protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    boolean success = false;
                    CloseableReference<CloseableImage> closeableImageRef = dataSource.getResult();
                    if (closeableImageRef != null && closeableImageRef.get() instanceof CloseableImage) {
                        CloseableImage closeableImage = closeableImageRef.get();
                        // A closed image or one reporting zero bytes counts as a failure even
                        // though a reference was returned.
                        if (!closeableImage.isClosed() && closeableImage.getSizeInBytes() > 0) {
                            success = true;
                        }
                    }

                    if (listener != null) {
                        if (success) {
                            listener.onImagePreLoaded(imgUrl);
                        } else {
                            listener.onImagePreLoadFailed(imgUrl);
                        }
                    }

                    // The reference is closed after the listener runs, and closeSafely accepts
                    // null, so an image found here is not held beyond this callback.
                    CloseableReference.closeSafely(closeableImageRef);
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (listener != null) {
                        listener.onImagePreLoadFailed(imgUrl);
                    }
                }
            }, UiThreadImmediateExecutorService.getInstance());
        }
    }

    /**
     * Returns the tag that loadImage(ImageView, String, String, int, IImgResultListener, boolean)
     * wrote. It is null for a null view, a view never loaded that way, or a tag that is not a
     * String.
     */
    public static String getCurrentUrl(RecyclingImageView recyclingImageView) {
        String url = null;
        if (recyclingImageView != null) {
            Object object = recyclingImageView.getTag(R.id.fetch_img_url_tag);
            if (object instanceof String) {
                url = object.toString();
            }
        }
        return url;
    }

    /**
     * Returns "  (" + hashCode + ")" for a view, and an empty string for null.
     */
    private static String printViewInstance(View view) {
        String hashCode = "";
        if (view != null) {
            hashCode = "  (" + view.hashCode() + ")";
        }
        return hashCode;
    }

    /**
     * 最大允许的纹理上传尺寸
     */
    private static int getMaxOpenGLSupportedTextureSize() {
        // The query runs only on the first call. Later calls return the cached value even if it
        // came back as 0.
        if (MAX_TEXTURE_SIZE < 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MAX_TEXTURE_SIZE = getGLESTextureLimitEqualAboveLollipop();
            } else {
                MAX_TEXTURE_SIZE = getGLESTextureLimitBelowLollipop();
            }
        }

        return MAX_TEXTURE_SIZE;
    }

    /**
     * Reads the limit from whatever GL context is current on the calling thread, without creating
     * one.
     */
    private static int getGLESTextureLimitBelowLollipop() {
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        return maxSize[0];
    }

    /**
     * glGetIntegerv needs a current context, so a throwaway 64 by 64 pbuffer surface and an OpenGL
     * ES 1 context are made current just for this one query.
     */
    private static int getGLESTextureLimitEqualAboveLollipop() {
        // Create an EGL pbuffer
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay dpy = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        int[] vers = new int[2];
        egl.eglInitialize(dpy, vers);

        int[] configAttr = {
                EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_LEVEL, 0,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };

        EGLConfig[] configs = new EGLConfig[1];
        int[]      numConfig = new int[1];
        // Asks for at most one matching config and uses the first slot.
        egl.eglChooseConfig(dpy, configAttr, configs, 1, numConfig);
        EGLConfig config = configs[0];

        int[] surfAttr = {
                EGL10.EGL_WIDTH, 64,
                EGL10.EGL_HEIGHT, 64,
                EGL10.EGL_NONE
        };

        EGLSurface surf = egl.eglCreatePbufferSurface(dpy, config, surfAttr);

        // Requests client version 1 to match the GLES10 call used for the query.
        int[] ctxAttrib = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 1,
                EGL10.EGL_NONE
        };

        EGLContext ctx = egl.eglCreateContext(dpy, config, EGL10.EGL_NO_CONTEXT, ctxAttrib);
        egl.eglMakeCurrent(dpy, surf, surf, ctx);

        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        // Unbinds the context before destroying the surface and context, then terminates the
        // display, so no EGL objects from this query remain.
        egl.eglMakeCurrent(dpy, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(dpy, surf);
        egl.eglDestroyContext(dpy, ctx);
        egl.eglTerminate(dpy);

        return maxSize[0];
    }
}
