/*
 * Event carrying a boolean show, set at construction and read through isShow.
 */
package com.veltaza.module_common.event;

public class HideFollowTypeMoreEvent {

    boolean show;

    public HideFollowTypeMoreEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
