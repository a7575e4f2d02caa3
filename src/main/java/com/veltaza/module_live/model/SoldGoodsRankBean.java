/*
 * Holds a server list of sold goods, each with an image URL, a name and a count; getData returns
 * null when data is absent.
 */
package com.veltaza.module_live.model;

import java.util.List;

/**
 * SoldGoodsRankBean, as the server sends it.
 */
public class SoldGoodsRankBean {

    private List<ListBean> data;

    public List<ListBean> getData() {
        return data;
    }

    public static class ListBean {

        private String goodsImageUrl;
        private String goodsName;
        /**
         * goodsNum is a String, so any sum or ordering needs parsing first.
         */
        private String goodsNum;

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

    }

}
