/*
 * Declares capture-button callbacks for pictures, short, started and ended recordings, zoom and
 * errors.
 */
package com.veltaza.module_common.view.video.listener;

public interface CaptureListener {
    void takePictures();
    void recordShort(long time);
    void recordStart();
    void recordEnd(long time);
    void recordZoom(float zoom);
    void recordError();
}
