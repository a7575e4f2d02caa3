/*
 * Read-only reply holding one page of advert income entries plus the total income. It has no
 * setters, so its fields are filled only by deserialization.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of an advert's income details, with the total income.
 */
public class AdVertisingDetailsBean implements Serializable {
    /**
     * Held as a double, while each entry's amount, peasNum, is a String.
     */
    private double total;
    private List<ListBean> list;

    public double getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String peasExplain;
        private String createDate;
        private int peasType;
        /**
         * Kept as a String as the reply gives it, so it must be parsed before any arithmetic.
         */
        private String peasNum;

        public String getPeasExplain() {
            return peasExplain;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getPeasType() {
            return peasType;
        }

        public String getPeasNum() {
            return peasNum;
        }
    }
}
