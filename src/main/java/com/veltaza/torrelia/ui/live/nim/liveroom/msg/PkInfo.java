/*
 * Holds the PK live cid and the inviter's nickname for a PK message.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.msg;

public class PkInfo {
    public String inviterNickname;
    public String pkLiveCid;

    /**
     * Takes the cid first and the nickname second, the reverse of the field order.
     */
    public PkInfo(String pkLiveCid, String inviterNickname) {
        this.inviterNickname = inviterNickname;
        this.pkLiveCid = pkLiveCid;
    }
}
