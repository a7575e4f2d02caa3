/*
 * Carries one integer control command id, set by the constructor and publicly writable.
 */
package com.veltaza.module_live.activity.newlive.msg;

/**
 * 直播的控制信息
 */

public class ControlInfo {

    /**
     * 控制指令 id
     */
    public int cid;

    public ControlInfo(int cid) {
        this.cid = cid;
    }
}
