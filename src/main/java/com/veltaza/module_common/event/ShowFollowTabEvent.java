/*
 * Event carrying a boolean show, set at construction and read through isShow.
 */
package com.veltaza.module_common.event;

public class ShowFollowTabEvent {

    boolean show;

    public ShowFollowTabEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
