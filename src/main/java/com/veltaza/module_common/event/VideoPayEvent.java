/*
 * Event carrying a public int action, given at construction.
 */
package com.veltaza.module_common.event;

public class VideoPayEvent {

    public int action;

    public VideoPayEvent(int action) {
        this.action = action;
    }
}
