/*
 * Declares only the nested ListBean, one MYC history row with an explanation, a date, a type code
 * and an amount as text; the outer class has no fields.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The MYC history; mycType 1 is income.
 */
public class MycListModel implements Serializable {
    public static class ListBean implements Serializable {
        private String mycExplain;
        private String createDate;
        /**
         * Compare with 1 to find income rows; no other value is named here.
         */
        private int mycType;
        private String mycNum;

        public String getMycExplain() {
            return mycExplain;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getMycType() {
            return mycType;
        }

        public String getMycNum() {
            return mycNum;
        }
    }
}
