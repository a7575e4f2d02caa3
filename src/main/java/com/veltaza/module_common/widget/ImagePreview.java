package com.veltaza.module_common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * The contracts of the picture preview: who loads a picture, how the load reports back, and who
 * hears a long press on a picture.
 */
public class ImagePreview {

    /** Loads the picture at uri and reports to the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onLoadSucceed(Bitmap bitmap);

        void onLoadFailed();
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }
}
