/*
 * Holds statistics for one live room. These cover order and payment figures, viewer, goods,
 * reward, follow and estoppel counts, live duration, settlement values, and counts for the
 * experience and paid groups. Counts use int or long, totalPrice and settlementCommission are
 * doubles, and rewardPeasNum, liveHours and settlementPeasNum are strings. It extends ListEntity,
 * and each private field has a plain getter and setter; toString covers only some of the fields.
 */
package com.veltaza.module_live.model;

import com.veltaza.library.common.bean.ListEntity;

/**
 * 直播间统计数据
 */
public class SocialLiveStatiticsBean extends ListEntity {

    private int buyersOrderNum; //支付订单数
    /**
     * An int, unlike totalPrice, which is a double; the unit is not stated here.
     */
    private int payAmount;  //支付金额
    private int totalIncome;

    /**
     * A double, so sums of decimal prices carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double totalPrice;
    /**
     * buyMemberNum, lookNum and the counts that follow are longs, so they can hold values above
     * 2147483647, which the int fields in this class cannot.
     */
    private long buyMemberNum;
    private long lookNum;
    
    private long goodsNum;
    private long rewardNum;//打赏
    /**
     * Kept as text, while rewardNum is a long; no conversion links the two.
     */
    private String rewardPeasNum;//金豆明细查询

    private long followNum;
    private long estoppelNum;
    private String liveHours;
    /**
     * Stored as a string alongside the double settlementCommission; the two are set independently
     * and neither is derived from the other here.
     */
    private String settlementPeasNum;//结算金币

    private double settlementCommission; //收益 真实数字


    /**
     * The three experience and paid-group counts are ints and are left out of toString.
     */
    private int liveExperienceCount;    //体验组-用户点击付费视频的次数
    private int liveExperienceNum;  //体验组-观看人数
    private int livePayNum;    //付费组人数

    public double getSettlementCommission() {
        return settlementCommission;
    }

    public void setSettlementCommission(double settlementCommission) {
        this.settlementCommission = settlementCommission;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getBuyMemberNum() {
        return buyMemberNum;
    }

    public void setBuyMemberNum(long buyMemberNum) {
        this.buyMemberNum = buyMemberNum;
    }

    public long getLookNum() {
        return lookNum;
    }

    public void setLookNum(long lookNum) {
        this.lookNum = lookNum;
    }

    public long getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(long goodsNum) {
        this.goodsNum = goodsNum;
    }

    public long getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(long rewardNum) {
        this.rewardNum = rewardNum;
    }

    public String getRewardPeasNum() {
        return rewardPeasNum;
    }

    public void setRewardPeasNum(String rewardPeasNum) {
        this.rewardPeasNum = rewardPeasNum;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public long getEstoppelNum() {
        return estoppelNum;
    }

    public void setEstoppelNum(long estoppelNum) {
        this.estoppelNum = estoppelNum;
    }

    public String getLiveHours() {
        return liveHours;
    }

    public void setLiveHours(String liveHours) {
        this.liveHours = liveHours;
    }

    public String getSettlementPeasNum() {
        return settlementPeasNum;
    }

    public void setSettlementPeasNum(String settlementPeasNum) {
        this.settlementPeasNum = settlementPeasNum;
    }

    /**
     * Omits buyersOrderNum, payAmount, totalIncome, settlementCommission and the three experience
     * and paid-group counts, so those never appear in the output. It quotes liveHours and
     * settlementPeasNum, but not rewardPeasNum.
     */
    @Override
    public String toString() {
        return "SocialLiveStatiticsBean{" +
                "totalPrice=" + totalPrice +
                ", buyMemberNum=" + buyMemberNum +
                ", lookNum=" + lookNum +
                ", goodsNum=" + goodsNum +
                ", rewardNum=" + rewardNum +
                ", rewardPeasNum=" + rewardPeasNum +
                ", followNum=" + followNum +
                ", estoppelNum=" + estoppelNum +
                ", liveHours='" + liveHours + '\'' +
                ", settlementPeasNum='" + settlementPeasNum + '\'' +
                '}';
    }

    public int getBuyersOrderNum() {
        return buyersOrderNum;
    }

    public void setBuyersOrderNum(int buyersOrderNum) {
        this.buyersOrderNum = buyersOrderNum;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getLivePayNum() {
        return livePayNum;
    }

    public void setLivePayNum(int livePayNum) {
        this.livePayNum = livePayNum;
    }

    public int getLiveExperienceNum() {
        return liveExperienceNum;
    }

    public void setLiveExperienceNum(int liveExperienceNum) {
        this.liveExperienceNum = liveExperienceNum;
    }

    public int getLiveExperienceCount() {
        return liveExperienceCount;
    }

    public void setLiveExperienceCount(int liveExperienceCount) {
        this.liveExperienceCount = liveExperienceCount;
    }
}
