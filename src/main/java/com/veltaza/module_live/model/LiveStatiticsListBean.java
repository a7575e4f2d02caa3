/*
 * A ListEntity subclass that holds live-session statistics: totalPrice, buyMemberNum, lookNum,
 * followNum and estoppelNum as ints, and liveHours as a string. Each private field has a plain
 * getter and setter, and nothing is computed. Because every count is an int, values above
 * 2147483647 cannot be stored here. SocialLiveStatiticsBean differs: it uses long for most counts
 * and double for totalPrice.
 */
package com.veltaza.module_live.model;

import com.veltaza.library.common.bean.ListEntity;

public class LiveStatiticsListBean extends ListEntity {
    private int totalPrice;
    private int buyMemberNum;
    private int lookNum;

    private int followNum;
    private int estoppelNum;
    private String liveHours;

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getBuyMemberNum() {
        return buyMemberNum;
    }

    public void setBuyMemberNum(int buyMemberNum) {
        this.buyMemberNum = buyMemberNum;
    }

    public int getLookNum() {
        return lookNum;
    }

    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getEstoppelNum() {
        return estoppelNum;
    }

    public void setEstoppelNum(int estoppelNum) {
        this.estoppelNum = estoppelNum;
    }

    public String getLiveHours() {
        return liveHours;
    }

    public void setLiveHours(String liveHours) {
        this.liveHours = liveHours;
    }
}
