/*
 * Holds one page of referral bonus entries, each giving a bonus type name, the money earned and a
 * date, all as text.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the agent's referral bonuses.
 */
public class ReferralBonusesBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String typeName;
        /**
         * Money is kept as a string, so no rounding happens here; parse it before doing any
         * arithmetic.
         */
        private String earningsMoney;
        private String earningsDate;

        public String getTypeName() {
            return typeName;
        }

        public String getEarningsMoney() {
            return earningsMoney;
        }

        public String getEarningsDate() {
            return earningsDate;
        }
    }
}
