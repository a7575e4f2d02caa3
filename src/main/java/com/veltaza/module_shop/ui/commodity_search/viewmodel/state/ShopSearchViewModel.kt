/*
 * Holds the shop search keyword LiveData; searchInfoLD must be assigned before it is read, or
 * access throws.
 */
package com.veltaza.module_shop.ui.commodity_search.viewmodel.state

import androidx.lifecycle.ViewModel
import com.veltaza.module_shop.ui.commodity_search.model.ShopSearchInfoLiveData
import java.io.Serializable

class ShopSearchViewModel : ViewModel(), Serializable {
    //搜索关键词封装类
    lateinit var searchInfoLD:ShopSearchInfoLiveData
}
