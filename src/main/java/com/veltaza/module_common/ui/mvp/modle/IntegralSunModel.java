/*
 * Carries two amount strings, sum and today. Every read goes through NumberUtil's setDefaultZero,
 * so callers never get the raw stored value, while the setters store input unchanged.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.module_common.utils.icezutils.NumberUtil;

public class IntegralSunModel extends ListEntity {

    /**
     * sum : 655.00
     * today : 0.00
     */

    private String sum;
    private String today;

    /**
     * The shared NumberUtil instance is fetched on each call. Reading leaves the stored field as
     * it was.
     */
    public String getSum() {
        return NumberUtil.getInstanceFor().setDefaultZero(sum);
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getToday() {
        return NumberUtil.getInstanceFor().setDefaultZero(today);
    }

    public void setToday(String today) {
        this.today = today;
    }
}
