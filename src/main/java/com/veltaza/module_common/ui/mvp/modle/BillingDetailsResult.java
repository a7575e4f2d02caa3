/*
 * One page of wallet bills plus the page's totals of money out and money in. Its rows repeat the
 * bill rows of BillBillPageModel field for field, but here they have getters and no setters, so
 * they can't be changed once filled. getList returns the held list, or null if it was never set.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the wallet's bills with the page's total out and in.
 */
public class BillingDetailsResult implements Serializable {
    /**
     * The two totals are float, while each row's amount is a string. Adding the rows back up in
     * float can differ from these totals in the last digits, because float can't hold most decimal
     * amounts exactly. For example, 0.1f is stored as 0.100000001.
     */
    private float outputMoney;
    private float inputMoney;
    private List<ListBean> list;

    public float getOutputMoney() {
        return outputMoney;
    }

    public float getInputMoney() {
        return inputMoney;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String billId;
        private int billType;
        private String billMoney;
        private String serviceCharge;
        private String billChannel;
        private String createBy;
        private String createDate;
        private String updateDate;
        private String updateBy;
        private int status;
        private String orderNo;
        private String nowBalance;
        private String remarks;

        public String getBillId() {
            return billId;
        }

        public int getBillType() {
            return billType;
        }

        public String getBillMoney() {
            return billMoney;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public String getBillChannel() {
            return billChannel;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public int getStatus() {
            return status;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getNowBalance() {
            return nowBalance;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
