/*
 * Wraps one integer cid for a control message, set once by the constructor.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.msg;

public class ControlInfo {
    //CID
    public int cid;
    public ControlInfo(int cid) {
        this.cid = cid;
    }
}
