package com.veltaza.module_common.event;

/**
 * Posted when the viewer blacklists (1) or un-blacklists (0) the profile's owner.
 */
public class BlackedEvent {

    private int inBlackList;

    public BlackedEvent(int inBlackList) {
        this.inBlackList = inBlackList;
    }

    public int isInBlackList() {
        return inBlackList;
    }
}
