/*
 * Downloads an image from a URL with Glide and hands it to a callback as a File, Drawable, Bitmap
 * or GifDrawable, picking the type by reading the callback's generic type argument through
 * reflection. download passes a size of zero, meaning no override. downloadInternal builds the
 * matching Glide request, applies the size when it is non-zero, caches all disk data, and relays
 * the result or failure from a SimpleTarget to the callback. An unreadable or unsupported type
 * argument ends in onFail and no request is made.
 */
package com.veltaza.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

//
//  desc:glide 图片下载
//

public class ImageDownloadHelper {
    /**
     * Zero marks "no size given"; downloadInternal calls override only for a non-zero value.
     */
    private static final int OVERSIZE_NOT_SET = 0;

    /**
     * 使用Glide进行图片下载
     *
     * @param context  上下文
     * @param imageUrl 图片URL地址
     * @param callback 下载回调
     */
    public static <T> void download(Context context, String imageUrl, ImageDownloadHelper.Callback<T> callback) {
        // Passing OVERSIZE_NOT_SET leaves Glide to load at its default size for a target that has
        // no view.
        downloadInternal(context, imageUrl, OVERSIZE_NOT_SET, callback);
    }

    /**
     * Glide下载图片的内部实现
     *
     * @param context  上下文
     * @param imageUrl 图片下载地址
     * @param overSize 要下载图片的尺寸
     * @param callback 回调接口
     */
    //noinspection unchecked
    public static <T> void downloadInternal(Context context, String imageUrl, int overSize, ImageDownloadHelper.Callback<T> callback) {
        // The result type is read from the first interface the callback's class declares. The
        // callback must directly implement Callback with a concrete type argument, e.g. an
        // anonymous new Callback<Bitmap>(). A lambda or raw implementation yields no
        // ParameterizedType, and the method then calls onFail and returns.
        Type types = callback.getClass().getGenericInterfaces()[0];
        if (!(types instanceof ParameterizedType)) {
            callback.onFail();
            return;
        }
        ParameterizedType parameterizedType = (ParameterizedType) types;
        // The cast is unchecked; each resource handed back later is cast to T on the strength of
        // this class matching one of the exact classes tested below.
        Class<T> realType = (Class<T>) parameterizedType.getActualTypeArguments()[0];
        if (realType == null) {
            callback.onFail();
            return;
        }

        // Using the application context ties the request to the app's lifecycle, so closing an
        // activity does not cancel the download.
        final RequestManager requestManager = Glide.with(context.getApplicationContext());
        // The classes are compared with ==, so only these exact classes are accepted; a callback
        // typed as a subclass such as BitmapDrawable matches none of them and reaches onFail.
        if (realType == File.class) {
            RequestBuilder<File> builder = requestManager
                    .asFile().load(imageUrl);
            // override(int) uses one value for both width and height, so 300 requests a 300 by 300
            // image.
            if (overSize != OVERSIZE_NOT_SET) builder = builder.override(overSize);
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result in the disk
            // cache, so a repeat request for the same URL can skip the network.
            builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            // The cast holds because this branch runs only when T is File.
                            callback.onResourceReady((T) resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            callback.onFail();
                        }
                    });
        } else if (realType == Drawable.class) {
            RequestBuilder<Drawable> builder = requestManager
                    .asDrawable().load(imageUrl);
            if (overSize != OVERSIZE_NOT_SET) builder = builder.override(overSize);
            builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            callback.onResourceReady((T) resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            callback.onFail();
                        }
                    });
        } else if (realType == Bitmap.class) {
            // Same flow as the File branch, but Glide decodes the data into a Bitmap.
            RequestBuilder<Bitmap> builder = requestManager
                    .asBitmap().load(imageUrl);
            if (overSize != OVERSIZE_NOT_SET) builder = builder.override(overSize);
            builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            callback.onResourceReady((T) resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            callback.onFail();
                        }
                    });
        } else if (realType == GifDrawable.class) {
            // asGif decodes an animated GIF; other image formats fail to decode here and reach
            // onLoadFailed.
            RequestBuilder<GifDrawable> builder = requestManager
                    .asGif().load(imageUrl);
            if (overSize != OVERSIZE_NOT_SET) builder = builder.override(overSize);
            builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                            callback.onResourceReady((T) resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            callback.onFail();
                        }
                    });
        } else {
            //不支持的类型
            //Callback 目前只支持File\Drawable\Bitmap\GifDrawable 4种类型
            callback.onFail();
        }
    }


    /**
     * 图片下载回调接口(实现了文件、Drawable、Bitmap、GifDrawable的分别回调)
     *
     * @param <T> 下载回调的类型, 包括 {@link File}, {@link Drawable}, {@link Bitmap}和{@link GifDrawable}
     */
    public interface Callback<T> {
        /**
         * 下载成功回调
         */
        void onResourceReady(T resource);

        /**
         * 下载失败回调
         */
        default void onFail() {
        }

    }
}
