/*
 * Carries one row of brokerage detail for BrokerageItemDetailAdapter. The value set through
 * setItemType decides which fields are used. A title row reads only peasNum. An info row reads
 * avatar, nickname, pay date and payMoney. The remaining gift, sex, phone and member fields are
 * held but not read by that adapter.
 */
package com.veltaza.module_mine.ui.wallet.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BrokerageItemDetailBean implements MultiItemEntity {


    /**
     * Defaults to 0, which matches the adapter's TYPE_INFO. A bean that is never given a type is
     * therefore rendered as an info row.
     */
    private int itemType;
    private String mrAvatar;
    private int payMoney;//积分金额
    private int mrSex;//用户性别
    private String giftName;//赠送礼物名称
    private String nickName;//用户昵称
    private int giftPrice;//礼物价格
    private int orderNum;//赠送数量
    private String mrPhone;//用户手机号
    private int memberId;//用户id
    private String payDate;//记录时间
    /**
     * This is a long, unlike the int amount fields. The adapter shows it only on the title row.
     */
    private long peasNum;

    public long getPeasNum() {
        return peasNum;
    }

    public void setPeasNum(long peasNum) {
        this.peasNum = peasNum;
    }

    /**
     * Pass TYPE_TITLE (1) or TYPE_INFO (0) from BrokerageItemDetailAdapter. The adapter registers
     * only those two values.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMrAvatar(String mrAvatar) {
        this.mrAvatar = mrAvatar;
    }

    public String getMrAvatar() {
        return mrAvatar;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setMrSex(int mrSex) {
        this.mrSex = mrSex;
    }

    public int getMrSex() {
        return mrSex;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setMrPhone(String mrPhone) {
        this.mrPhone = mrPhone;
    }

    public String getMrPhone() {
        return mrPhone;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayDate() {
        return payDate;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
