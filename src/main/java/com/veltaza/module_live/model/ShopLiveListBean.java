/*
 * Wraps the list-entry type ListBean; the outer class has no fields of its own, and every ListBean
 * field has a getter only, so deserialization fills all of them.
 */
package com.veltaza.module_live.model;

import java.util.List;


/**
 * ShopLiveListBean, as the server sends it.
 */
public class ShopLiveListBean {


    public static class ListBean {

        private String image;
        private String shopsLogo;
        private String shopsName;
        private String title;
        /**
         * Reuses GoodsBean's list item type, so any change to GoodsBean.ListBean also changes how
         * these goods parse.
         */
        private List<GoodsBean.ListBean> goodsData;
        /**
         * totalCount and lookNum arrive as text, not numbers, so they must be parsed before any
         * arithmetic or numeric comparison.
         */
        private String totalCount;
        private int status;
        private String lookNum;

        public String getImage() {
            return image;
        }

        public String getShopsLogo() {
            return shopsLogo;
        }

        public String getShopsName() {
            return shopsName;
        }

        public String getTitle() {
            return title;
        }

        public List<GoodsBean.ListBean> getGoodsData() {
            return goodsData;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public int getStatus() {
            return status;
        }

        public String getLookNum() {
            return lookNum;
        }

    }

}
