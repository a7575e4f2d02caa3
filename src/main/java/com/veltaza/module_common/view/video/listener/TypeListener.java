/*
 * Declares a listener with cancel and confirm callbacks, both taking no arguments.
 */
package com.veltaza.module_common.view.video.listener;

public interface TypeListener {
    void cancel();

    void confirm();
}
