/*
 * Pairs a PK live cid with the inviter's nickname in a plain public-field holder.
 */
package com.veltaza.module_live.activity.newlive.msg;

public class PkInfo {

    /**
     * 邀请方昵称
     */
    public String inviterNickname;
    /**
     * PK 直播 Cid
     */
    public String pkLiveCid;


    /**
     * The parameters come cid first, then nickname, which is the reverse of the field order; both
     * are strings, so swapped arguments still compile.
     */
    public PkInfo(String pkLiveCid, String inviterNickname) {
        this.inviterNickname = inviterNickname;
        this.pkLiveCid = pkLiveCid;
    }
}
