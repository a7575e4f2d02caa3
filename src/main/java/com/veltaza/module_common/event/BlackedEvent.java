package com.veltaza.module_common.event;

/**
 * The viewed member was put on (1) or taken off (0) the blacklist.
 */
public class BlackedEvent {
    private final int inBlackList;

    public BlackedEvent(int inBlackList) {
        this.inBlackList = inBlackList;
    }

    public int isInBlackList() {
        return inBlackList;
    }
}
