/*
 * Describes a store through its nested ListBean, which carries name, logo, photos, introduction,
 * main category, hours, phone and address parts. The outer class has no fields of its own. All
 * values are text, read through getters.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A store's details.
 */
public class StoreDetailsBean implements Serializable {
    public static class ListBean implements Serializable {
        private String storeName;
        private String shopLogo;
        /** Photo URLs, comma separated. */
        private String storePhoto;
        private String storeIntroduce;
        private String principalCategoryName;
        /**
         * Opening and closing times are separate strings with no format check, so a closing time
         * earlier than the opening time is not caught here.
         */
        private String openingTime;
        private String closingTime;
        private String storePhone;
        /**
         * The address is kept in four parts: province, city, region and a detailed line.
         */
        private String province;
        private String city;
        private String region;
        private String detailedAddress;

        public String getStoreName() {
            return storeName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        /**
         * Returns the raw joined string. String.split on an empty value yields one empty entry, so
         * check for null or empty before splitting on commas.
         */
        public String getStorePhoto() {
            return storePhoto;
        }

        public String getStoreIntroduce() {
            return storeIntroduce;
        }

        public String getPrincipalCategoryName() {
            return principalCategoryName;
        }

        public String getOpeningTime() {
            return openingTime;
        }

        public String getClosingTime() {
            return closingTime;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }
    }
}
