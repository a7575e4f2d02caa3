/*
 * Groups a seller's coupons under one shop entry. The shop text setters are write-once: each
 * stores its value only while the current field is null or "", so the first non-empty value set is
 * kept. The coupon list, by contrast, can be replaced wholesale or grown one bean at a time.
 */
package com.veltaza.module_common.ui.mvp.modle;

import android.text.TextUtils;

import com.veltaza.library.common.bean.ListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠卷分组
 */
public class CouponGroupModel extends ListEntity {

    private int sellerId;
    private String shops;
    private String shopsLogo;
    private String shopsName;
    private List<CouponModelListBean> activityCouponsList;

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getShops() {
        return shops;
    }

    public void setShops(String shops) {
        // For example, setShops("A") followed by setShops("B") leaves "A". After setShops(""), a
        // later setShops("B") still stores "B".
        if (TextUtils.isEmpty(this.shops)){
            this.shops = shops;
        }
    }

    public String getShopsLogo() {
        return shopsLogo;
    }

    public void setShopsLogo(String shopsLogo) {
        if (TextUtils.isEmpty(this.shopsLogo)){
            this.shopsLogo = shopsLogo;
        }
    }

    public String getShopsName() {
        return shopsName;
    }

    public void setShopsName(String shopsName) {
        if (TextUtils.isEmpty(this.shopsName)) {
            this.shopsName = shopsName;
        }
    }

    public List<CouponModelListBean> getActivityCouponsList() {
        return activityCouponsList;
    }

    public void setActivityCouponsList(List<CouponModelListBean> activityCouponsList) {
        // Unlike the shop setters, this replaces the list unconditionally, and null is accepted.
        this.activityCouponsList = activityCouponsList;
    }
    public void addListBean(CouponModelListBean bean){
        // The list is created on the first add, so calling addListBean on a fresh group works
        // without setActivityCouponsList.
        if (activityCouponsList == null){
            activityCouponsList = new ArrayList<>();
        }
        activityCouponsList.add(bean);
    }


}
