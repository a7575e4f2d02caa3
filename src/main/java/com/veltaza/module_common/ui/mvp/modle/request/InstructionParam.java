/*
 * Gathers the store details sent when creating a service provider: names, phones, photos, opening
 * and closing times, category, address parts and coordinates. The single constructor fills every
 * field except storeId and createBy; storeId is filled later through setStoreId, and createBy
 * keeps its empty-string default unless the public field is written directly.
 */
package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;

/**
 * 创建服务商入参实体
 */
public class InstructionParam implements Serializable {

    public String userId="";
    public String storeId;
    public String createBy="";
    public String storeName="";
    public String storePhone="";
    public String businessLicense="";
    public String frontPhoto="";
    public String negativePhoto="";
    public String openingTime="";
    public String closingTime="";
    /**
     * videoCover and storePhoto have no initializer, but the constructor always assigns them, so
     * they are null only when a null argument is passed.
     */
    public String videoCover ;
    public String storePhoto ;
    public String phoneNumber="";
    public String principalCategoryId="";
    public String province="";
    public String city="";
    public String region="";
    public String detailedAddress="";
    public double longitude;
    public double latitude;
    public String storeDetailed="";
    public String storeLogo="";
    public String registrationAddress="";

    /**
     * Argument order differs from field order: videoCover, storePhoto, longitude and latitude come
     * first, then userId and the rest; most parameters are Strings, so two swapped arguments still
     * compile.
     */
    public InstructionParam( String videoCover, String storePhoto,double longitude, double latitude,
                            String userId, String storeName, String storePhone, String businessLicense, String frontPhoto,
             String negativePhoto, String openingTime, String closingTime, String phoneNumber, String principalCategoryId, String province,
                             String city, String region, String detailedAddress, String storeDetailed,String storeLogo,String registrationAddress) {
        this.userId = userId;
        this.videoCover = videoCover;
        this.storePhoto = storePhoto;
        this.storeName = storeName;
        this.storePhone = storePhone;
        this.businessLicense = businessLicense;
        this.frontPhoto = frontPhoto;
        this.negativePhoto = negativePhoto;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
        this.phoneNumber = phoneNumber;
        this.principalCategoryId = principalCategoryId;
        this.province = province;
        this.city = city;
        this.region = region;
        this.detailedAddress = detailedAddress;
        this.storeDetailed=storeDetailed;
        this.storeLogo=storeLogo;
        this.longitude=longitude;
        this.latitude=latitude;
        this.registrationAddress=registrationAddress;
    }

    /**
     * The only way besides the public field to set storeId, which the constructor leaves null.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }


}
