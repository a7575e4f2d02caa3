package com.veltaza.module_common.event;

/**
 * Tells the page holding a list whether its collapsing header may scroll (the list has data).
 */
public class ScrollEvent {

    private boolean canScroll;

    public ScrollEvent(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean isCanScroll() {
        return canScroll;
    }
}
