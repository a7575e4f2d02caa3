/*
 * Holds two wallet amounts and two feature flags; the amount getters do not return the stored
 * String directly but first pass it through NumberUtil's setDefaultZero.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.module_common.utils.icezutils.NumberUtil;

public class DoGetMyWalletModel extends ListEntity {
    private String today;
    private String sum;

    /**
     * Both flags read false until their setters run.
     */
    private boolean isEnableConvert;
    private boolean isEnableWallbcPay;

    public String getToday() {
        // Each call gets the helper through getInstanceFor, so getToday may return something other
        // than the value given to setToday.
        return NumberUtil.getInstanceFor().setDefaultZero(today);
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getSum() {
        return NumberUtil.getInstanceFor().setDefaultZero(sum);
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public boolean isEnableConvert() {
        return isEnableConvert;
    }

    public void setEnableConvert(boolean enableConvert) {
        isEnableConvert = enableConvert;
    }

    public boolean isEnableWallbcPay() {
        return isEnableWallbcPay;
    }

    public void setEnableWallbcPay(boolean enableWallbcPay) {
        isEnableWallbcPay = enableWallbcPay;
    }
}
