/*
 * Declares what a camera screen must handle: resetting and confirming state, showing a bitmap,
 * playing video, showing tips and focusing at a point.
 */
package com.veltaza.module_common.view.video;

import android.graphics.Bitmap;

public interface CameraView {

    void resetState(int type);

    void confirmState(int type);

    void showPicture(Bitmap bitmap, boolean isVertical);

    void playVideo(Bitmap firstFrame, String url);

    void stopVideo();

    void setTip(String tip);

    void startPreviewCallback();

    boolean handlerFoucs(float x, float y);
}
