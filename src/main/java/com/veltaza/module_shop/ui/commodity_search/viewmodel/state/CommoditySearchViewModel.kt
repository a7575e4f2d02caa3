/*
 * Holds the commodity search keyword state in a LiveData wrapper, which starts out already
 * created.
 */
package com.veltaza.module_shop.ui.commodity_search.viewmodel.state

import androidx.lifecycle.ViewModel
import com.veltaza.module_shop.ui.commodity_search.model.CommoditySearchInfoLiveData
import java.io.Serializable

class CommoditySearchViewModel : ViewModel(), Serializable {
    //搜索关键词封装类
    var commoditySearchInfoLD = CommoditySearchInfoLiveData()
}
