/*
 * Holds the stores of a nearby-store reply in list. Each ListBean carries the store's id, name,
 * logo, address parts, opening and closing times, two phone fields, photo, state, category,
 * coordinates and distance. Every field except storeName, shopsDetailed and distance has a setter,
 * so those rows can be filled or changed after parsing; these three come only from the reply.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Stores near a location.
 */
public class NearbyStoreBean implements Serializable {
    /**
     * Not initialised here, so it stays null unless the reply fills it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * Boxed, so a missing id stays null. Unboxing getStoreId() into an int would then throw a
         * NullPointerException.
         */
        private Integer storeId;
        private String storeName;
        private String shopLogo;
        private String province;
        private String city;
        private String region;
        private String detailedAddress;
        private String shopsDetailed;
        /**
         * Opening and closing times are kept as text; nothing in this class parses them.
         */
        private String openingTime;
        private String closingTime;
        /**
         * phoneNumber and storePhone are separate fields, and only storePhone can be read back
         * through a getter.
         */
        private String phoneNumber;
        private String storePhone;
        private String storePhoto;
        private String storeState;
        private String principalCategoryId;
        /**
         * Longitude and latitude are plain doubles, so they read as 0.0 when the reply leaves them
         * out.
         */
        private double longitude;
        private double latitude;
        /**
         * Comes only from the reply: there is no setter, and nothing here computes it from the
         * coordinates.
         */
        private double distance;

        public void setStoreId(Integer storeId) {
            this.storeId = storeId;
        }

        public Integer getStoreId() {
            return storeId;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getShopsDetailed() {
            return shopsDetailed;
        }

        public String getOpeningTime() {
            return openingTime;
        }

        public void setOpeningTime(String openingTime) {
            this.openingTime = openingTime;
        }

        public String getClosingTime() {
            return closingTime;
        }

        public void setClosingTime(String closingTime) {
            this.closingTime = closingTime;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public void setStorePhoto(String storePhoto) {
            this.storePhoto = storePhoto;
        }

        public void setStoreState(String storeState) {
            this.storeState = storeState;
        }

        public void setPrincipalCategoryId(String principalCategoryId) {
            this.principalCategoryId = principalCategoryId;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getDistance() {
            return distance;
        }
    }
}
