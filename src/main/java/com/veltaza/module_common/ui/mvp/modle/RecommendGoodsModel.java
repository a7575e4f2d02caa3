/*
 * Holds one page of recommended goods: the page number and its rows, each a read-only goods
 * summary with id, name, cover and price.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the recommended goods.
 */
public class RecommendGoodsModel implements Serializable {
    /**
     * Number of this page; 0 when it is unset.
     */
    private int pageNum;
    private List<RowsBean> rows;

    public int getPageNum() {
        return pageNum;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String productName;
        private String thumbCover;
        /**
         * Sale price as a whole-number long with no scaling here, so the reader decides how to
         * format it.
         */
        private long salePrice;

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getThumbCover() {
            return thumbCover;
        }

        public long getSalePrice() {
            return salePrice;
        }
    }
}
