/*
 * Holds a settlement summary with a broker commission, a bean count and a settlement date, using
 * plain getters and setters.
 */
package com.veltaza.module_mine.ui.wallet.model;

public class BrokerageItemDetailInfo {

    /**
     * The commission is a double and can be fractional, while peasNum is a whole long count.
     */
    private double commissionNum;//经纪人佣金
    private long peasNum;//秒豆数量
    private String settlementDate;//结算日期

    public double getCommissionNum() {
        return commissionNum;
    }

    public void setCommissionNum(double commissionNum) {
        this.commissionNum = commissionNum;
    }

    public long getPeasNum() {
        return peasNum;
    }

    public void setPeasNum(long peasNum) {
        this.peasNum = peasNum;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

}
