/*
 * Holds one page of a goods list: paging numbers and the rows, each a RowsBean. Both types
 * implement Serializable, since serializing a page also writes every row, and the row list itself
 * must be serializable for that to work. Nothing here derives further pages from pageNum, pageSize
 * and total.
 */
package com.veltaza.module_shop.ui.sale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of goods from the mall goods list APIs (getShopGoodsList, getIntentionGoodsList, ...).
 */
public class GoodsBean implements Serializable {
    /**
     * pageNum, pageSize and total are stored as given and default to zero.
     */
    private int pageNum;
    private int pageSize;
    private int total;
    private List<RowsBean> rows;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One goods row of a page. salePrice is in fen (cents); select marks a row picked in the
     * goods chooser and is not sent by the server.
     */
    public static class RowsBean implements Serializable {
        private String id;
        private String productName;
        private String thumbCover;
        /**
         * In fen, so 1999 stands for 19.99; it is a long, and any formatting is left to the
         * caller.
         */
        private long salePrice;
        private long originalPrice;
        private String shopsId;
        /**
         * Not transient, so a row's picked state travels with it when serialized; it defaults to
         * false.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getThumbCover() {
            return thumbCover;
        }

        public void setThumbCover(String thumbCover) {
            this.thumbCover = thumbCover;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public long getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(long originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getShopsId() {
            return shopsId;
        }

        public void setShopsId(String shopsId) {
            this.shopsId = shopsId;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes the row in place, so any list holding this row sees the change.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
