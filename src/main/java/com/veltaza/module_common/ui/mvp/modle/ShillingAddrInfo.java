/*
 * Lists the member's delivery addresses as rows, each splitting its address into province, city,
 * area and a detail line.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The member's delivery addresses; isDefault "1" marks the default one.
 */
public class ShillingAddrInfo implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        /**
         * Kept as a string, so compare it with "1" using equals, not ==. Null or any other value
         * means the address is not the default.
         */
        private String isDefault;
        private String addrProvince;
        private String addrCity;
        private String addrArea;
        /**
         * The detail line that comes after province, city and area.
         */
        private String address;

        public String getIsDefault() {
            return isDefault;
        }

        public String getAddrProvince() {
            return addrProvince;
        }

        public String getAddrCity() {
            return addrCity;
        }

        public String getAddrArea() {
            return addrArea;
        }

        public String getAddress() {
            return address;
        }
    }
}
