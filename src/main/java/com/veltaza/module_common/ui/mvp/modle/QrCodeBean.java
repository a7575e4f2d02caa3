/*
 * Wraps one page of entries for money collected by QR code; list is null on a new instance and may
 * also arrive empty, so readers check both cases.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the money collected by the member's payment QR code.
 */
public class QrCodeBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * This class is static and Serializable, so the outer list can be serialized along with its
     * entries. All three values, money included, are kept as text.
     */
    public static class ListBean implements Serializable {
        private String billChannel;
        private String billMoney;
        private String createDate;

        public String getBillChannel() {
            return billChannel;
        }

        public String getBillMoney() {
            return billMoney;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
