/*
 * Serializable paged result of a shop search: paging counters plus rows, each row a shop with its
 * own goods list.
 */
package com.veltaza.module_shop.ui.commodity_search.model

import java.io.Serializable

class ShopsBean : Serializable {
    var pageNum = 0
    var pageSize = 0
    var pages = 0
    /**
     * Stays null until assigned, while goodsInfos inside each row defaults to an empty list
     * instead.
     */
    var rows: MutableList<RowsBean>? = null

    class RowsBean : Serializable {
        var shopId: Long = 0
        var shopName: String = ""
        var shopLogo: String = ""
        var goodsInfos: MutableList<GoodsInfo> = mutableListOf()
    }

    class GoodsInfo : Serializable {
        var id: Long = 0
        var productName: String = ""
        var shopId: Long = 0
        var salePrice: Long = 0
        var thumbCover: String = ""
    }
}
