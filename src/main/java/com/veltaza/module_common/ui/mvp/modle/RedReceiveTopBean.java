package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class RedReceiveTopBean implements Serializable {

    //"rows": 页数,
    //"numbers":领取红包数量
    //"memberName": "户主名称",
    //"memberAvatar": "户主头像",
    //"snatchMoney":手气最佳收入金额
    //"memberId":收到红包的用户编号
    public int rows ;
    /**
     * The ints read 0 and the Strings null when no value is set.
     */
    public int numbers ;
    public String memberName ;
    public String memberAvatar ;
    public String snatchMoney ;
    public int memberId ;
}
