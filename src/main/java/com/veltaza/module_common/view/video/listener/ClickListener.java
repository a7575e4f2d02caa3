/*
 * Declares a single no-argument click callback for a listener to implement.
 */
package com.veltaza.module_common.view.video.listener;

public interface ClickListener {
    void onClick();
}
