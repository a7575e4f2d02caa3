/*
 * Declares callbacks receiving a captured bitmap, or a recording's url, first frame and duration.
 */
package com.veltaza.module_common.view.video.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame, long duration);
}
