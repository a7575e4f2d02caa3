/*
 * Serializable search keyword paired with a flag marking hot-word searches.
 */
package com.veltaza.module_shop.ui.commodity_search.model

import java.io.Serializable

class CommoditySearchInfo(
    var keyword: String = "",
    var isHotWord: Boolean = false
) : Serializable
