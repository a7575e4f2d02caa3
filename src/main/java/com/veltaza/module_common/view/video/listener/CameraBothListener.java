/*
 * Declares callbacks for a capture result string and a recording result Intent.
 */
package com.veltaza.module_common.view.video.listener;

import android.content.Intent;

public interface CameraBothListener {

    void captureSuccess(String url);

    void recordSuccess( Intent data);
}
