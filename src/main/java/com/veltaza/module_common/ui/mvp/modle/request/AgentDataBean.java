/*
 * Carries agent earnings statistics as a serializable bean: a BigDecimal withdrawal amount, int
 * figures for today, yesterday and area earnings, and double totals for the rest. Every field is
 * private and reached only through its matching getter and setter, which store and return values
 * as given with no validation, rounding or conversion.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 代理商统计数据
 */
public class AgentDataBean implements Serializable{

    /**
     * The only BigDecimal here, so it keeps exact decimal digits and is null until set, whereas
     * the primitive fields default to 0.
     */
    private BigDecimal agentWithdrawalMoney; //代理提现金额
    /**
     * Held as an int, so a caller converting a decimal amount into it loses the fractional part,
     * e.g. 12.75 cast to int becomes 12.
     */
    private int yesterdayEarnings;
    private int todayEarnings;
    private double directDriveEarnings; // 直接代理收益
    private double betweenPushEarnings; // 代理间推送产生收益
    /**
     * Stored as an int even though the area total areaEarningsAll is a double.
     */
    private int areaEarnings; // 区域代理商分红
    private double recommendedEarningsAll; // 推广收益
    private double earningsAll;
    private double areaEarningsAll; // 代理分红
    public BigDecimal getAgentWithdrawalMoney() {
        return agentWithdrawalMoney;
    }

    public void setAgentWithdrawalMoney(BigDecimal agentWithdrawalMoney) {
        this.agentWithdrawalMoney = agentWithdrawalMoney;
    }

    public int getYesterdayEarnings() {
        return yesterdayEarnings;
    }

    public void setYesterdayEarnings(int yesterdayEarnings) {
        this.yesterdayEarnings = yesterdayEarnings;
    }

    public int getTodayEarnings() {
        return todayEarnings;
    }

    public void setTodayEarnings(int todayEarnings) {
        this.todayEarnings = todayEarnings;
    }

    public double getDirectDriveEarnings() {
        return directDriveEarnings;
    }

    public void setDirectDriveEarnings(double directDriveEarnings) {
        this.directDriveEarnings = directDriveEarnings;
    }

    public double getBetweenPushEarnings() {
        return betweenPushEarnings;
    }

    public void setBetweenPushEarnings(double betweenPushEarnings) {
        this.betweenPushEarnings = betweenPushEarnings;
    }

    public int getAreaEarnings() {
        return areaEarnings;
    }

    public void setAreaEarnings(int areaEarnings) {
        this.areaEarnings = areaEarnings;
    }

    public double getRecommendedEarningsAll() {
        return recommendedEarningsAll;
    }

    public void setRecommendedEarningsAll(double recommendedEarningsAll) {
        this.recommendedEarningsAll = recommendedEarningsAll;
    }

    public double getAreaEarningsAll() {
        return areaEarningsAll;
    }

    public void setAreaEarningsAll(double areaEarningsAll) {
        this.areaEarningsAll = areaEarningsAll;
    }

    public double getEarningsAll() {
        return earningsAll;
    }

    /**
     * Stores earningsAll as passed; nothing here sums the other earnings fields into it.
     */
    public void setEarningsAll(double earningsAll) {
        this.earningsAll = earningsAll;
    }
}
