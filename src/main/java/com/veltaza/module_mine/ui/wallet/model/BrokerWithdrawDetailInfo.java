/*
 * Holds one broker withdrawal record, including order numbers, the applied and actual amounts,
 * tax, the bank account and its status codes. It is exposed as a multi-item entity and can be
 * written with Java serialization.
 */
package com.veltaza.module_mine.ui.wallet.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class BrokerWithdrawDetailInfo implements MultiItemEntity , Serializable {


    /**
     * No setter is shown, so a newly constructed instance reports item type 0.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
    private String info;
    private String time;

    public long transOrderNo;

    public String mchOrderNo;
    public String orderNo;



    public double applyWithdrawAmount;
    public String realWithdrawAmount;
    public String realWithdrawAmountIncludeTax;
    public String taxPayable;
    public String bankAcctNo;
    public String bankAcctName;
    public String createDate;
    public int withdrawStatus;
    public int cardType;
    public int taxType;
}
