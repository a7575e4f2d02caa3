/*
 * Declares two error callbacks: a general one and one for audio permission.
 */
package com.veltaza.module_common.view.video;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
