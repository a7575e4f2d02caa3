/*
 * One page of wallet bills, held as a list of ListBean rows. Each row holds the amount, the fee,
 * the channel, the balance after the bill and the audit fields. Every row field is a string except
 * the int type and the int status. Rows have plain setters with no checks, so a caller can build
 * or change them with any value, null included. The page itself exposes only its list reference,
 * which is null until set.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the wallet's bills. A bill's type is odd for money in and even for money out; type 5 is a withdrawal.
 */
public class BillBillPageModel implements Serializable {
    /**
     * getList returns this reference as it is, so edits made through the returned list act on this
     * page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String billId;
        private int billType;
        /**
         * billMoney, serviceCharge and nowBalance are strings, so a caller that sums or compares
         * amounts must parse them first. A null or non-numeric value makes that parse fail.
         */
        private String billMoney;
        private String serviceCharge;
        private String billChannel;
        private String createBy;
        private String createDate;
        private String updateDate;
        private String updateBy;
        /**
         * status and billType are ints that read 0 when never set, so an unset value can't be told
         * apart from a real 0.
         */
        private int status;
        private String orderNo;
        private String nowBalance;
        private String remarks;

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public int getBillType() {
            return billType;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public String getBillMoney() {
            return billMoney;
        }

        public void setBillMoney(String billMoney) {
            this.billMoney = billMoney;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public String getBillChannel() {
            return billChannel;
        }

        public void setBillChannel(String billChannel) {
            this.billChannel = billChannel;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getNowBalance() {
            return nowBalance;
        }

        public void setNowBalance(String nowBalance) {
            this.nowBalance = nowBalance;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
