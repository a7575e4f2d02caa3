/*
 * Holds one page of bonus point history entries, each with an explanation, a time, a type code and
 * an amount.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the bonus point history; bonusPointType 2 is points spent.
 */
public class RedDotModel implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String bonusPointExplain;
        private String createDate;
        /**
         * Values other than 2 have no meaning in this class; readers decide how to show them.
         */
        private int bonusPointType;
        /**
         * The amount is stored as a double, so fractional amounts are kept exactly as given.
         */
        private double bonusPointNum;

        public String getBonusPointExplain() {
            return bonusPointExplain;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getBonusPointType() {
            return bonusPointType;
        }

        public double getBonusPointNum() {
            return bonusPointNum;
        }
    }
}
