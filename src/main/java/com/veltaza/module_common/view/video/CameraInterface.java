package com.veltaza.module_common.view.video;

/**
 * The camera of the capture screen. This build has no camera device, so only the contract the
 * capture states use is here.
 */
public class CameraInterface {

    /** Told when a tap-to-focus has finished. */
    public interface FocusCallback {
        void focusSuccess();
    }
}
