/*
 * Carries one entry of the user's shop list as plain fields, each with a getter and a setter.
 * Nothing is checked or converted, so status and the deposit amount reach callers exactly as the
 * setters stored them.
 */
package com.veltaza.module_shop.ui.shop_my.bean;

/**
 * One of my shops: status is the audit state (0 to 6), guarantAmount the deposit still to pay, in fen.
 */
public class ShopBean {
    private String id;
    private String name;
    private String logo;
    private String mainCategoryName;
    private String description;
    private String auditFailReason;
    /**
     * A long holding fen; dividing by 100 gives yuan, so 2999000 fen is 29990.00 yuan.
     */
    private long guarantAmount;
    /**
     * Stays 0 when never set, and 0 is itself one of the audit states.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuditFailReason() {
        return auditFailReason;
    }

    public void setAuditFailReason(String auditFailReason) {
        this.auditFailReason = auditFailReason;
    }

    public long getGuarantAmount() {
        return guarantAmount;
    }

    public void setGuarantAmount(long guarantAmount) {
        this.guarantAmount = guarantAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
