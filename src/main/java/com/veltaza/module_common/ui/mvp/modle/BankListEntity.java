/*
 * A list of banks, one ListBean per bank, with the bank's id, display name, address name, logo and
 * net bank code. getList hands back the held list itself rather than a copy, and it is null until
 * the field is set.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The banks a card can be added for.
 */
public class BankListEntity implements Serializable {
    /**
     * Stays null unless set, so a caller must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String bankId;
        private String bankName;
        private String bankAddressName;
        private String bankLogo;
        private String netBankCode;

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAddressName() {
            return bankAddressName;
        }

        /**
         * bankAddressName is the only display field with a setter, so a caller can replace it
         * after the entry is built.
         */
        public void setBankAddressName(String bankAddressName) {
            this.bankAddressName = bankAddressName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setNetBankCode(String netBankCode) {
            this.netBankCode = netBankCode;
        }
    }
}
