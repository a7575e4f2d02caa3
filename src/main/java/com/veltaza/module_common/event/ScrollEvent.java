package com.veltaza.module_common.event;

/**
 * Tells the profile pages whether their list may scroll now.
 */
public class ScrollEvent {
    private final boolean canScroll;

    public ScrollEvent(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean isCanScroll() {
        return canScroll;
    }
}
