package com.veltaza.module_live.activity.newlive.model;

/**
 * One viewer who gave to an anchor during a PK.
 */
public class PkLiveContributor {

    public String accountId;
    public String imAccid;
    public String nickname;
    public String avatar;
}
