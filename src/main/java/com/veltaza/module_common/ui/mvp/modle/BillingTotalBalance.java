/*
 * Keeps a bill list's total income and total spending as float values that read 0 until set, with
 * list support inherited from ListEntity.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;

/**
 * <p>描述：账单列表的总支付和总收入</p>
 */
public class BillingTotalBalance extends ListEntity implements Serializable{

    //总收入
    private float inputMoney;
    //总支出
    private float outputMoney;


    /**
     * Float counterpart of the double totals in BillTotalMoneyModel.
     */
    public float getInputMoney() {
        return inputMoney;
    }

    public void setInputMoney(float inputMoney) {
        this.inputMoney = inputMoney;
    }

    public float getOutputMoney() {
        return outputMoney;
    }

    public void setOutputMoney(float outputMoney) {
        this.outputMoney = outputMoney;
    }
}
