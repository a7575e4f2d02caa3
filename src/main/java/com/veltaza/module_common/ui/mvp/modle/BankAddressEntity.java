/*
 * Holds the bank name and bank code for a recognised card number as plain string fields with
 * accessors, plus list support inherited from ListEntity.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;

/**
 * <p>描述：银行卡卡号识别的实体</p>
 */
public class BankAddressEntity extends ListEntity implements Serializable{

    // 银行名称
    private String bankName;

    // 银行编码
    private String netBankCode;

    public void setNetBankCode(String netBankCode) {
        this.netBankCode= netBankCode;
    }

    public String getNetBankCode() {
        return netBankCode;
    }

    public void setBankName(String bankName) {
        this.bankName= bankName;
    }

    public String getBankName() {
        return bankName;
    }
}
