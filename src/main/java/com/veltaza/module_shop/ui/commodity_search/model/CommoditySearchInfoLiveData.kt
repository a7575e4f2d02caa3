/*
 * LiveData for commodity search input, seeded with an empty CommoditySearchInfo at construction.
 */
package com.veltaza.module_shop.ui.commodity_search.model

import androidx.lifecycle.MutableLiveData

import java.io.Serializable

class CommoditySearchInfoLiveData : MutableLiveData<CommoditySearchInfo>(), Serializable {
    init {
        value = CommoditySearchInfo()
    }
}
