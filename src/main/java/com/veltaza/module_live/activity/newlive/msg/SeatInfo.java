/*
 * Serializable holder for one seat's state: sender, seat index, status and type codes, and the
 * occupying member. A non-null member must itself be Serializable, or Java serialization throws
 * NotSerializableException.
 */
package com.veltaza.module_live.activity.newlive.msg;

import com.veltaza.module_live.activity.newlive.model.SeatMemberInfo;

import java.io.Serializable;

/**
 * 上麦相关
 */
public class SeatInfo implements Serializable {

    public String fromUser;
    /**
     * 麦位序号
     */
    public int index;
    /***
     * 麦位状态
     */
    public int status;
    /***
     * 类型
     */
    public int type;

    /***
     * 麦位上的用户
     */
    public SeatMemberInfo member;

}
