/*
 * Fetches shop search results page by page for a keyword and hot-word flag, sending results to
 * dataSuccess and messages to dataFail. It reads info and type when each request is built. pageNum
 * tracks the page the server last returned, so a refresh must come before any load-more.
 */
package com.veltaza.module_shop.ui.commodity_search.viewmodel.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.module_shop.api.GoodsContant
import com.veltaza.module_shop.ui.commodity_search.model.ShopSearchInfo
import com.veltaza.module_shop.ui.commodity_search.model.ShopsBean

class RequestShopSearchViewModel : ViewModel() {

    var lifecycleOwner: LifecycleOwner? = null
    val dataSuccess = MutableLiveData<ShopsBean>()
    val dataFail = MutableLiveData<String>()

    var pageNum = MutableLiveData<Int>()
    var pageSize = 10

    var type = MutableLiveData<Int>()

    init {
        type.value = 1
    }

    /**
     * @param isRefresh true：刷新 false：加载更多
     */
    fun getShopsList(isRefresh: Boolean) {
        if (isRefresh) {
            // Page 0 plus the increment below means a refresh always requests page 1, and each
            // load-more asks for the reported page plus one.
            pageNum.value = 0
        }
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum.value!! + 1
        params["pageSize"] = pageSize
        params["type"] = type.value!!
        // A missing info or blank keyword becomes an empty string rather than being omitted.
        params["keyword"] = if (info?.keyword.isNullOrEmpty()) "" else info?.keyword!!
        params["isHotWord"] = if (info?.isHotWord == true) "1" else "0"

        val url = GoodsContant.SEARCH_SHOP_BY_KEYWORD
        HttpHelper.postJson(url, params, lifecycleOwner?.lifecycle, object : CallbackAdapter<ShopsBean>() {
            override fun success(code: String?, msg: String?, t: ShopsBean?) {
                // A null result is reported through dataFail with the accompanying msg, and
                // pageNum stays unchanged.
                if (t == null) {
                    dataFail.value = msg
                } else {
                    // 设置当前页数
                    pageNum.value = t.pageNum
                    dataSuccess.value = t
                }
            }

            override fun onError(code: String, status: Int, message: String) {
                dataFail.value = message
            }
        })
    }

    /**
     * This can be replaced at any time; the next getShopsList call picks up the new value.
     */
    var info:ShopSearchInfo? = ShopSearchInfo()

}
