/*
 * Holds the total income and total spending for a bill list as doubles, both reading 0 until set.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

/**
 * <p>描述：账单列表的 总收入 总支出的  bean</p>
 */
public class BillTotalMoneyModel extends ListEntity {

    /**
     * Same two totals as BillingTotalBalance, held as double rather than float.
     */
    private double inputMoney;
    private double outputMoney;

    public double getInputMoney() {
        return inputMoney;
    }

    public void setInputMoney(double inputMoney) {
        this.inputMoney = inputMoney;
    }

    public double getOutputMoney() {
        return outputMoney;
    }

    public void setOutputMoney(double outputMoney) {
        this.outputMoney = outputMoney;
    }
}
