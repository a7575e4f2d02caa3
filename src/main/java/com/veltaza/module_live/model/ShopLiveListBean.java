package com.veltaza.module_live.model;


/**
 * ShopLiveListBean, as the server sends it.
 */
public class ShopLiveListBean {


    public static class ListBean {

        private String image;
        private String shopsLogo;
        private String shopsName;
        private String title;
        private String goodsData;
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

        public String getGoodsData() {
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
