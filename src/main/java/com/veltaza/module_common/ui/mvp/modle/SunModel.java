/*
 * Extends ListEntity with two BigDecimal amounts, a sum and a today value, both null until set, so
 * callers must check them before arithmetic.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.math.BigDecimal;

public class SunModel extends ListEntity {

    private BigDecimal sum;
    private BigDecimal today;

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public BigDecimal getToday() {
        return today;
    }

    public void setToday(BigDecimal today) {
        this.today = today;
    }
}
