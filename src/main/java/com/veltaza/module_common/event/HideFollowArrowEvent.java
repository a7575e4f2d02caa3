/*
 * Event carrying a boolean hide, set at construction and read through isHide.
 */
package com.veltaza.module_common.event;

public class HideFollowArrowEvent {

    boolean hide;

    public HideFollowArrowEvent(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }
}
