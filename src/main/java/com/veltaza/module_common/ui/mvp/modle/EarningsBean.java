/*
 * Holds earnings figures as Strings: lifetime totals split by source, per-category amounts, and
 * the figures for today and yesterday. earningsAll is stored as given and is never summed from the
 * other fields, so whoever fills the object must keep the totals consistent. Getters return the
 * raw fields with no default, so unset figures read null.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;

/**
 * Java serialization writes the fields inherited from ListEntity only if ListEntity itself is
 * Serializable; otherwise, on deserialization, they are reset through its no-argument constructor.
 */
public class EarningsBean extends ListEntity implements Serializable {
     

    private String earningsAll; // 收益总额
    /**
     * areaEarningsAll and areaEarnings are separate fields with their own accessors, and neither
     * is derived from the other.
     */
    private String  areaEarningsAll;  // 代理商收益
    private String  recommendedEarningsAll;  // 推荐收益
    private String   areaEarnings;  // 代理商收益
    private String  betweenPushEarnings;  // 平级推荐奖
    private String  directDriveEarnings; // 直驱奖励
    private String todayEarnings; // 今日收益
    private String   yesterdayEarnings;// 昨日收益


    public String getYesterdayEarnings() {
        return yesterdayEarnings;
    }

    public void setYesterdayEarnings(String yesterdayEarnings) {
        this.yesterdayEarnings = yesterdayEarnings;
    }

    public String getTodayEarnings() {
        return todayEarnings;
    }

    public void setTodayEarnings(String todayEarnings) {
        this.todayEarnings = todayEarnings;
    }

    public String getDirectDriveEarnings() {
        return directDriveEarnings;
    }

    public void setDirectDriveEarnings(String directDriveEarnings) {
        this.directDriveEarnings = directDriveEarnings;
    }

    public String getBetweenPushEarnings() {
        return betweenPushEarnings;
    }

    public void setBetweenPushEarnings(String betweenPushEarnings) {
        this.betweenPushEarnings = betweenPushEarnings;
    }

    public String getAreaEarnings() {
        return areaEarnings;
    }

    public void setAreaEarnings(String areaEarnings) {
        this.areaEarnings = areaEarnings;
    }

    public String getRecommendedEarningsAll() {
        return recommendedEarningsAll;
    }

    public void setRecommendedEarningsAll(String recommendedEarningsAll) {
        this.recommendedEarningsAll = recommendedEarningsAll;
    }

    public String getAreaEarningsAll() {
        return areaEarningsAll;
    }

    public void setAreaEarningsAll(String areaEarningsAll) {
        this.areaEarningsAll = areaEarningsAll;
    }

    public String getEarningsAll() {
        return earningsAll;
    }

    public void setEarningsAll(String earningsAll) {
        this.earningsAll = earningsAll;
    }
}
