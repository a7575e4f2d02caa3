/*
 * One bill record in which every field, the amount included, is a public String, so numeric use of
 * billMoney needs parsing by the caller.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

/**
 * 描述：账单
 */
public class BillItem extends ListEntity {

    public String memberId;
    public String billChannel;
    public String createDate;
    public String createBy;
    public String updateBy;
    public String billType;
    public String billId;
    public String updateDate;
    public String status;
    public String billMethod;
    public String billMoney;
}
