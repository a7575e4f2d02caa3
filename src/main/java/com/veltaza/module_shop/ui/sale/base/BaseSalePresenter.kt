/*
 * Builds a GoodsService when constructed and uses it for two view requests. Each request passes
 * its response through ResponseTransformer, is tied to the view's lifecycle through
 * bindAutoDispose, and delivers its result to the matching view callback.
 */
package com.veltaza.module_shop.ui.sale.base

import com.veltaza.library.gm.GmPresenter
import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.module_shop.api.GoodsService

import java.util.HashMap

open abstract class BaseSalePresenter<T : BaseSaleContract.BaseSaleView> : GmPresenter<T>(), BaseSaleContract.BasePresenter {

    /**
     * Assigned in the init block below against Constants.HTTP_BASE_URL.
     */
    @JvmField
    var apiService: GoodsService
    /**
     * 获取购物车goods类型数量
     */
    override fun getCarGoodsTypeCount() {
        // Errors go to an empty handler, so the view gets no callback and the badge keeps its last
        // state.
        apiService.getCarGoodsTypeCount()
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView!!.bindAutoDispose())
            .subscribe({ bgBean -> mView!!.getCarGoodsTypeCount(bgBean) }, {})
    }

    override fun getIntentionGoodsList(index: Int, pageNum: Int, pageSize: Int, classificationId: Long) {
        // All values are sent as strings inside JSON; for example, index 3, pageNum 0 and pageSize
        // 10 become "3", "0" and "10".
        val map = HashMap<String, String>()
        map["index"] = index.toString()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        apiService.getIntentionGoodsList(convertToJson(map))
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView!!.bindAutoDispose())
            .subscribe({ saleBeans -> mView!!.getIntentionGoodsSucc(saleBeans) }
            ) { throwable -> mView!!.getIntentionGoodsErr(throwable.message) }
    }

    init {
        apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, GoodsService::class.java)
    }
}
