/*
 * Gives one page of the member's adverts as ListBean rows. Each row carries a cover image, a main
 * title, a price, a total, a review state, the create and update audit fields, and the advert id.
 * All fields are read-only.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the adverts the member published. state 1: under review, 2: approved, 3: rejected.
 */
public class MyAdvertisingBean implements Serializable {
    /**
     * Not initialised here, so it stays null unless the reply fills it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String cover;
        private String mainTitle;
        private String price;
        private int total;
        /**
         * Only the three codes in the class comment are named; any other value has no meaning
         * defined in this class.
         */
        private int state;
        private String createBy;
        private String createDate;
        private String updateBy;
        private String updateDate;

        /**
         * The field name keeps a lower-case t before AdvertId.
         */
        private String tAdvertId;

        /**
         * The getter is spelled gettAdvertId, after the field name, so callers must use that exact
         * spelling.
         */
        public String gettAdvertId() {
            return tAdvertId;
        }

        public String getCover() {
            return cover;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getPrice() {
            return price;
        }

        public int getTotal() {
            return total;
        }

        public int getState() {
            return state;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
