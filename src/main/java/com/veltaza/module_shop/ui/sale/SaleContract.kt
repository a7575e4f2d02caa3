/*
 * Pairs the sale screen's two presenter requests, banner and plate configuration, with the view
 * callbacks that receive their results.
 */
package com.veltaza.module_shop.ui.sale

import com.veltaza.module_shop.ui.sale.base.BaseSaleContract
import com.veltaza.module_shop.ui.sale.bean.BannerBean
import com.veltaza.module_shop.ui.sale.bean.SaleBean

class SaleContract {
    interface Presenter : BaseSaleContract.BasePresenter {

        fun getBanner()

        fun getPlateCfgListByPlateId()

    }

    interface View : BaseSaleContract.BaseSaleView {

        fun getBannerSucc(bannerBeans: List<BannerBean>?)

        fun getPlateSucc(saleBeans: List<SaleBean?>?)
    }

}
