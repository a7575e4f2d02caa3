package com.veltaza.library.common;

import android.widget.ImageView;

/**
 * Result of an image load: the view with the loaded resource (a Bitmap or GifDrawable), or the
 * failure message.
 */
public interface LoadCallback {
    void success(ImageView imageView, String url, Object resource);

    void fail(String message);
}
