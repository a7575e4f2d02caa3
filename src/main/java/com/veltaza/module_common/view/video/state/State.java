/*
 * Declares the operations that one camera state handles. These run from preview start and stop on
 * a SurfaceHolder, and focusing through a CameraInterface.FocusCallback, to capture and recording
 * into a Surface with cancel and confirm, flash mode and zoom. Most take the holder or surface
 * plus a screen proportion.
 */
package com.veltaza.module_common.view.video.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.veltaza.module_common.view.video.CameraInterface;

public interface State {

    void start(SurfaceHolder holder, float screenProp);

    void stop();

    void foucs(float x, float y, CameraInterface.FocusCallback callback);

    void swtich(SurfaceHolder holder, float screenProp);

    void capture();

    void record(Surface surface, float screenProp);

    void stopRecord(boolean isShort, long time);

    void cancle(SurfaceHolder holder, float screenProp);

    void confirm();

    void restart();

    void flash(String mode);

    void zoom(float zoom, int type);
}
