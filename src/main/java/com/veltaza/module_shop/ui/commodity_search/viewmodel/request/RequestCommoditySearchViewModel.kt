/*
 * Loads one page of goods search results at a time. It posts the current keyword, hot-word flag,
 * type and page to the goods-list endpoint, then publishes either the returned page to dataSuccess
 * or a message to dataFail. pageNum holds the last page the server reported, so the first call
 * must be a refresh to seed it.
 */
package com.veltaza.module_shop.ui.commodity_search.viewmodel.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.module_shop.api.GoodsContant
import com.veltaza.module_shop.ui.commodity_search.model.CommoditySearchInfo
import com.veltaza.module_shop.ui.sale.bean.GoodsBean

class RequestCommoditySearchViewModel : ViewModel() {

    var lifecycleOwner: LifecycleOwner? = null
    val dataSuccess = MutableLiveData<GoodsBean>()
    val dataFail = MutableLiveData<String>()

    var pageNum = MutableLiveData<Int>()
    var pageSize = 10
    var type = MutableLiveData<Int>()

    init {
        // 默认为1
        type.value = 1
    }

    /**
     * @param isRefresh true：刷新 false：加载更多
     */
    fun getShopGoodsList(isRefresh: Boolean) {
        if (isRefresh) {
            // Resetting to 0 makes the request below ask for page 1; after the server echoes page
            // 1, a load-more sends 2.
            pageNum.value = 0
        }
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum.value!! + 1
        params["pageSize"] = pageSize
        params["type"] = type.value!!
        // A null info, or a null or empty keyword, is sent as an empty string.
        params["keyword"] = if (info?.keyword.isNullOrEmpty()) "" else info?.keyword!!
        params["isHotWord"] = if (info?.isHotWord == true) "1" else "0"

        val url = GoodsContant.URL_QUERY_SHOP_GOODS_LIST
        // If lifecycleOwner was never set, a null lifecycle is passed.
        HttpHelper.postJson(url, params, lifecycleOwner?.lifecycle, object : CallbackAdapter<GoodsBean>() {
            override fun success(code: String?, msg: String?, t: GoodsBean?) {
                if (t == null) {
                    // A success with no body is handled as a failure, using the server message,
                    // which may be null.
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
     * This is read when each request is built, so editing or replacing it changes only later
     * requests.
     */
    var info:CommoditySearchInfo? = CommoditySearchInfo()

}
