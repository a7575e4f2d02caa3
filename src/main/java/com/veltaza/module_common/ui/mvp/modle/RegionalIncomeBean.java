/*
 * Holds one page of regional income entries, each with only its amount and its date, both as text.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the agent's regional income.
 */
public class RegionalIncomeBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * Kept as unparsed text; a reader that sums entries must parse each one.
         */
        private String earningsMoney;
        private String earningsDate;

        public String getEarningsMoney() {
            return earningsMoney;
        }

        public String getEarningsDate() {
            return earningsDate;
        }
    }
}
