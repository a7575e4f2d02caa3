/*
 * Serializable record of one seat: source user id, seat index, occupant, status and type;
 * serializing it also needs SeatMemberInfo to be serializable.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.msg;

import com.veltaza.module_live.activity.newlive.model.SeatMemberInfo;

import java.io.Serializable;

public class SeatInfo implements Serializable {

    //麦位数据
    public String fromUser;//来自用户userId
    public int index; //麦位下标
    public SeatMemberInfo member; //麦位成员
    public int status;
    public int type;
}
