/*
 * One received red packet row on top of ListEntity. Unlike RedInfoItemBean, its String fields have
 * no defaults, so isBest is null when absent.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class RedReceiveItemBean extends ListEntity {
    public String snatchId;
    public String redPackId;
    public int memberId;
    public String snatchMoney;
    public String isBest;// 是否是最优 1,0
    public String createDate ;
    public String memberName ;
    public String memberAvatar ;
}
