/*
 * Presenter for goods searches within a shop: each list method packs its arguments into a string
 * map, hands it through convertToJson to a GoodsService call, unwraps the reply with
 * ResponseTransformer and routes the result or the error message to the view. Both list requests
 * report through getShopGoodsListSuccess, so the view cannot tell them apart by callback. Every
 * request and callback dereferences mView with !!, so a view must stay attached.
 */
package com.veltaza.module_shop.ui.commodity_search.presenter

import com.veltaza.library.gm.GmPresenter
import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.module_shop.api.GoodsService
import com.veltaza.module_shop.ui.sale.bean.GoodsBean
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean

class ShopCommoditySearchPresenter :
    GmPresenter<ShopCommoditySearchContract.View>(),
    ShopCommoditySearchContract.Presenter {
    private val apiService =
        ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, GoodsService::class.java)

    /**
     * Example: shopId null, keyword "tea", type 1, isHotWord true, pageNum 2, pageSize 20 sends
     * pageNum "2", pageSize "20", id "", type "1", keyword "tea", isHotWord "1".
     */
    override fun getShopGoodsList(
        shopId: String?,
        keyword: String?,
        type: Int,
        isHotWord: Boolean,
        pageNum: Int,
        pageSize: Int
    ) {
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        // The shop id goes under the key id, and a null shop id or keyword is sent as an empty
        // string rather than left out.
        params["id"] = shopId ?: ""
        params["type"] = type.toString()
        params["keyword"] = keyword ?: ""
        // The flag travels as the text "1" or "0", not as a boolean.
        if (isHotWord) {
            params["isHotWord"] = "1"
        } else {
            params["isHotWord"] = "0"
        }
        apiService.getShopGoodsList(convertToJson(params))
            .compose(ResponseTransformer.flowableHandleResult<GoodsBean?>())
            .to(mView!!.bindAutoDispose())
            .subscribe(
                { bannerBeans -> mView!!.getShopGoodsListSuccess(bannerBeans) }
            ) { throwable -> mView!!.errorMsg(throwable.message) }
    }

    /**
     * Lists a shop's goods for a live room; unlike getShopGoodsList it takes no keyword or type
     * and sends the shop id under shopId.
     */
    fun getLiveShopGoodsList(
        roomId: String?,
        shopId: String?,
        pageSize: Int,
        pageNum: Int
    ) {
        val params = HashMap<String, String>()
        // toString on a null roomId or shopId yields the text "null", not an empty string.
        params["roomId"] = roomId.toString()
        params["shopId"] = shopId.toString()
        params["pageSize"] = pageSize.toString()
        params["pageNum"] = pageNum.toString()
        apiService.getLiveShopGoodsList(convertToJson(params))
            .compose(ResponseTransformer.flowableHandleResult<GoodsBean?>())
            .to(mView!!.bindAutoDispose())
            .subscribe(
                { bannerBeans -> mView!!.getShopGoodsListSuccess(bannerBeans) }
            ) { throwable -> mView!!.errorMsg(throwable.message) }
    }

    /**
     * Each read of this Unit property sends a new request; the value carries nothing, and results
     * arrive through the view's getCarGoodsTypeCount.
     */
    val carGoodsTypeCount: Unit
        get() {
            apiService.getCarGoodsTypeCount()
                .compose(ResponseTransformer.flowableHandleResult<GoodsTypeBean?>())
                .to(mView!!.bindAutoDispose())
                .subscribe(
                    { bgBean ->
                        mView!!.getCarGoodsTypeCount(
                            bgBean
                        )
                    }
                ) { throwable -> mView!!.errorMsg(throwable.message) }
        }
}
