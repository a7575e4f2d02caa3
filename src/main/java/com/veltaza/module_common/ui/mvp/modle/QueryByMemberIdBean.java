/*
 * Carries one member's agent record, with address parts from country down to township plus order
 * and earnings details, on top of what ListEntity holds. Every accessor passes its field through
 * unchanged, except getCurrentEarnings, which turns a missing value into "0".
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;

public class QueryByMemberIdBean extends ListEntity implements Serializable {

    private int agentLevelId;// 计划ID
    private String addrCountry;// 国家名称
    private String addrProvince; // 省
    private String addrCity; // 市
    private String addrArea; // 区
    private String townshipTown; // 乡镇
    /**
     * A plain int, so it reads 0 when unset and cannot tell an absent value from zero.
     */
    private int purchaseQuota; // 已认购名额
    private int agentState;  // 代理状态
    private String agentDate; // 成为代理时间
    private String orderSn;//订单ID
    private String currentEarnings;

    public int getAgentLevelId() {
        return agentLevelId;
    }

    public void setAgentLevelId(int agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public String getAddrCountry() {
        return addrCountry;
    }

    public void setAddrCountry(String addrCountry) {
        this.addrCountry = addrCountry;
    }

    public String getAddrProvince() {
        return addrProvince;
    }

    public void setAddrProvince(String addrProvince) {
        this.addrProvince = addrProvince;
    }


    public String getAddrCity() {
        return addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }


    public String getAddrArea() {
        return addrArea;
    }

    public void setAddrArea(String addrArea) {
        this.addrArea = addrArea;
    }

    public String getTownshipTown() {
        return townshipTown;
    }

    public void setTownshipTown(String townshipTown) {
        this.townshipTown = townshipTown;
    }

    public int getPurchaseQuota() {
        return purchaseQuota;
    }

    public void setPurchaseQuota(int purchaseQuota) {
        this.purchaseQuota = purchaseQuota;
    }

    public int getAgentState() {
        return agentState;
    }

    public void setAgentState(int agentState) {
        this.agentState = agentState;
    }

    public String getAgentDate() {
        return agentDate;
    }

    public void setAgentDate(String agentDate) {
        this.agentDate = agentDate;
    }


    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * A null field, as when the data never set it, comes back as "0", so display code can show it
     * without a null check. An empty string is not null and is returned as "", and "12.5" is
     * returned unchanged. The field itself stays null, so the substitution happens on every read.
     */
    public String getCurrentEarnings() {
        if (currentEarnings == null){
            return "0";
        }
        return currentEarnings;
    }

    public void setCurrentEarnings(String currentEarnings) {
        this.currentEarnings = currentEarnings;
    }
}
