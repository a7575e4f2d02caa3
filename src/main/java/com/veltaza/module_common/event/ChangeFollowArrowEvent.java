/*
 * Event object carrying a boolean up, set at construction and read through isUp.
 */
package com.veltaza.module_common.event;

public class ChangeFollowArrowEvent {

    boolean up;

    public ChangeFollowArrowEvent(boolean up) {
        this.up = up;
    }

    public boolean isUp() {
        return up;
    }
}
