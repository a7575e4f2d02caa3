/*
 * Both requests follow one path. The apiService call is unwrapped by
 * ResponseTransformer.flowableHandleResult, tied to the view's lifecycle through bindAutoDispose,
 * and its result is cast to the expected list and handed to the view. An error's message goes to
 * errorMsg instead. mView must be non-null both when a request starts and when its result arrives.
 */
package com.veltaza.module_shop.ui.sale

import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.module_shop.ui.sale.base.BaseSalePresenter
import com.veltaza.module_shop.ui.sale.bean.BannerBean
import com.veltaza.module_shop.ui.sale.bean.SaleBean

class SalePresenter : BaseSalePresenter<SaleContract.View>(), SaleContract.Presenter {


    override fun getBanner() {
        apiService.banner
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView!!.bindAutoDispose())
                .subscribe({
                    mView!!.getBannerSucc(it as List<BannerBean>)
                }, {
                    mView!!.errorMsg(it.message)
                })
    }

    override fun getPlateCfgListByPlateId() {
        apiService.getPlateCfgListByPlateId()
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView!!.bindAutoDispose())
                .subscribe({
                    // Each result is handed over unfiltered. SaleFragment drops null entries and
                    // sorts the rest by partType.
                    mView!!.getPlateSucc(it as List<SaleBean>)
                }, {
                    mView!!.errorMsg(it.message)
                })
    }





}
