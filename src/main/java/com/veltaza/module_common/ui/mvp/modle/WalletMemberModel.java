/*
 * Typed view of a member's wallet: ids and integral counts as ints, balance as a double, peas and
 * the creator and updater ids as longs, and dates as strings. It extends ListEntity and only
 * stores values, so each number reads 0 and each string null until set.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

public class WalletMemberModel extends ListEntity {

    private int walletId;
    private int memberId;
    /**
     * Unlike WalletNumResult, which keeps each wallet value as a string, this class stores the
     * balance and counts as numbers.
     */
    private double walletBalance;
    private int walletIntegral;
    private int walletMIntegral;
    /**
     * The bonus point value is the one wallet figure kept as a string here.
     */
    private String walletBonusPoint;
    /**
     * walletPeas is a long, so it holds counts beyond the int range used by walletIntegral.
     */
    private long walletPeas;
    private int walletMyc;
    /**
     * createBy and updateBy are longs, while walletId and memberId are ints.
     */
    private long createBy;
    private String createDate;
    private String updateDate;
    private long updateBy;
    private int status;

    public int getWalletId() {
        return walletId;
    }

    public void setWalletId(int walletId) {
        this.walletId = walletId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public int getWalletIntegral() {
        return walletIntegral;
    }

    public void setWalletIntegral(int walletIntegral) {
        this.walletIntegral = walletIntegral;
    }

    public int getWalletMIntegral() {
        return walletMIntegral;
    }

    public void setWalletMIntegral(int walletMIntegral) {
        this.walletMIntegral = walletMIntegral;
    }

    public String getWalletBonusPoint() {
        return walletBonusPoint;
    }

    public void setWalletBonusPoint(String walletBonusPoint) {
        this.walletBonusPoint = walletBonusPoint;
    }

    public long getWalletPeas() {
        return walletPeas;
    }

    public void setWalletPeas(long walletPeas) {
        this.walletPeas = walletPeas;
    }

    public int getWalletMyc() {
        return walletMyc;
    }

    public void setWalletMyc(int walletMyc) {
        this.walletMyc = walletMyc;
    }

    public long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(long createBy) {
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

    public long getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(long updateBy) {
        this.updateBy = updateBy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
