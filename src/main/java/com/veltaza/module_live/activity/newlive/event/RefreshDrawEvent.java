package com.veltaza.module_live.activity.newlive.event;

/**
 * Posted to drop one item, by its position, from the recommended-live list.
 */
public class RefreshDrawEvent {

    private int position;

    public RefreshDrawEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
