/*
 * One snatch row on top of ListEntity. Every String field except snatchMoney starts non-null:
 * isBest starts at "0" and the others at "".
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class RedInfoItemBean extends ListEntity {
    public int snatchId;
    public int redPackId;
    public int memberId;
    public String snatchMoney;
    public String isBest="0";// 是否是最优 0,1
    public String createDate = "";
    public String memberName = "";
    public String memberAvatar = "";

}
