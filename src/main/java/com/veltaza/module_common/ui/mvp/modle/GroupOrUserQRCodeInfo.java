/*
 * Groups three strings, type, id and accid. The constructor sets them, and they stay public and
 * mutable afterwards.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class GroupOrUserQRCodeInfo {

    public String type;
    public String id;
    public String accid;

    public GroupOrUserQRCodeInfo(String type,String id,String accid){
        this.type = type;
        this.id = id;
        this.accid = accid;
    }
}
