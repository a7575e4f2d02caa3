/*
 * Presenter that calls getCarGoodsTypeCount on a GoodsService built against
 * Constants.HTTP_BASE_URL, unwraps the reply with ResponseTransformer and passes the
 * GoodsTypeBean, or the error's message, to the view.
 */
package com.veltaza.module_shop.ui.commodity_search.presenter

import com.veltaza.library.gm.GmPresenter
import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.module_shop.api.GoodsService
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean

class CommoditySearchPresenter : GmPresenter<CommoditySearchContract.View>(),
    CommoditySearchContract.Presenter {
    private val apiService =
        ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, GoodsService::class.java)

    /**
     * A view must be attached both when this is called and when the reply or error arrives, since
     * each callback dereferences mView with !!.
     */
    override fun carGoodsTypeCount() {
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
