package com.veltaza.module_live.model;

/**
 * Single mute flag, reachable both as a public field and through accessors.
 */
public class IsMuteRoomBean {

    /**
     * isMute : 0
     */

    public int isMute;

    public int getIsMute() {
        return isMute;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }
}
