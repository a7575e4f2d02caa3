package com.veltaza.module_live.mvp.event;

/**
 * Posted when the recommended-live list scrolls, to show or hide the floating live button.
 */
public class SrcollLiveButtonEvent {

    private boolean show;

    public SrcollLiveButtonEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
