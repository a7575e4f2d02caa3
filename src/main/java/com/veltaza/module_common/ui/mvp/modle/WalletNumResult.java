/*
 * String-typed view of a member's wallet, with every field starting as an empty string. Three
 * getters, for balance, integral and peas, pass the stored text through
 * NumberUtil.getInstanceFor().setDefaultZero before returning it; every other getter returns the
 * stored string as is. Setters store without checks, so null can still be stored.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.module_common.utils.icezutils.NumberUtil;

public class WalletNumResult extends ListEntity {

    /**
     * Starting every field at "" means a getter without the NumberUtil step returns "" rather than
     * null when its field was never set.
     */
    private String walletId = "";
    private String memberId = "";
    private String walletBalance = "";
    private String walletIntegral = "";//积分
    private String walletMIntegral = "";
    private String walletBonusPoint = "";
    private String walletPeas = "";
    private String walletMyc = "";
    private String createDate = "";
    private String updateDate = "";
    private String updateBy="";
    private String status = "";

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * 默认为 0 考虑异常问题
     */
    public String getWalletBalance() {
        return NumberUtil.getInstanceFor().setDefaultZero(walletBalance);
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }
    /**
     * Uses the same setDefaultZero step as the balance getter.
     */
    public String getWalletIntegral() {
        return  NumberUtil.getInstanceFor().setDefaultZero(walletIntegral);
    }

    public void setWalletIntegral(String walletIntegral) {
        this.walletIntegral = walletIntegral;
    }

    /**
     * Unlike the integral getter above, this returns the raw text, which may be "".
     */
    public String getWalletMIntegral() {
        return walletMIntegral;
    }

    public void setWalletMIntegral(String walletMIntegral) {
        this.walletMIntegral = walletMIntegral;
    }

    public String getWalletBonusPoint() {
        return walletBonusPoint;
    }

    public void setWalletBonusPoint(String walletBonusPoint) {
        this.walletBonusPoint = walletBonusPoint;
    }

    /**
     * Peas goes through setDefaultZero as well, while walletMyc below does not.
     */
    public String getWalletPeas() {
        return NumberUtil.getInstanceFor().setDefaultZero(walletPeas);
    }

    public void setWalletPeas(String walletPeas) {
        this.walletPeas = walletPeas;
    }

    public String getWalletMyc() {
        return walletMyc;
    }

    public void setWalletMyc(String walletMyc) {
        this.walletMyc = walletMyc;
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

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
