/*
 * Flat record of a shop and its store: contact, address, examination states, category, location,
 * opening hours, counts and flags, all as public fields, plus a selectPosition that also has
 * accessors. It extends ListEntity and is Serializable; nothing is validated or derived.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;

public class ShopBean extends ListEntity implements Serializable{

    /**
     * Public and also behind getSelectPosition and setSelectPosition, so both paths read and write
     * the same value.
     */
    public int selectPosition;

    public String shopsId;
    public String memberId;
    public String sellerAccount;
    public String corporateName;
    public String corporatePhone;
    public String shopsName;
    public String contactName;
    public String contactPhone;
    public String shopsLogo;
    public String email;
    public String region;
    public String detailedAddress;
    public String frontPhoto;
    public String negativePhoto;
    public String shopsDetailed;
    /**
     * An int here, while ShareMerchantEntity keeps its level as a string.
     */
    public int shopsGrade;
    public int shopsExamineState;
    public String shopsExamineReason;
    public String shopsExamineDate;
    public String storeState;
    public String principalCategoryId;
    public String principalCategoryName;
    public String storeName;
    public String storeLogo;
    public String storeDetailed;
    public String storePhoto;
    public String storePhone;
    public String phoneNumber;
    public int storeExamineState;
    public String storeExamineReason;
    /**
     * Coordinates are stored as doubles and read 0.0 when never set.
     */
    public double longitude;
    public double latitude;
    public String province;
    public String city;
    /**
     * Opening and closing times are kept as strings and never parsed here.
     */
    public String openingTime;
    public String isNoMargin;
    public String closingTime;
    public String storeId;

    public int concernNumber;
    public boolean isStore;
    public boolean isCommit;

    public int identityClass;
    public String videoCover;
    public int isSwitchShops;
    public String businessLicense;
    public String certificateNumber;
    public int type;
    public int status;
    public String createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public int advertExamineState;
    /**
     * 是否被禁用的状态
     */
    public int isDisable;


    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
