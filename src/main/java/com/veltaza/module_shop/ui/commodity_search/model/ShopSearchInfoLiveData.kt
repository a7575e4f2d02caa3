/*
 * LiveData for shop search input, seeded with an empty ShopSearchInfo when constructed.
 */
package com.veltaza.module_shop.ui.commodity_search.model

import androidx.lifecycle.MutableLiveData

import java.io.Serializable

class ShopSearchInfoLiveData : MutableLiveData<ShopSearchInfo>(), Serializable {
    init {
        value = ShopSearchInfo()
    }
}
