/*
 * Runs the sale screen. It creates SalePresenter, supplies SaleHeaderView as the header, and on
 * initData requests banners, plate configuration and the first goods page. Plate results are split
 * by partType. Entries with type 1 go into the classification area in pages of 8, wrapped in
 * KongBean. All other entries go to the live area.
 */
package com.veltaza.module_shop.ui.sale

import android.view.View
import com.veltaza.module_shop.ui.sale.base.BaseSaleFragment
import com.veltaza.module_shop.ui.sale.bean.BannerBean
import com.veltaza.module_shop.ui.sale.bean.KongBean
import com.veltaza.module_shop.ui.sale.bean.SaleBean
import com.veltaza.module_shop.ui.sale.view.SaleHeaderView

class SaleFragment : BaseSaleFragment<SalePresenter>(), SaleContract.View {

    companion object {
        /**
         * Sent as the classification id on every goods fetch from this screen.
         */
        const val DEFAULT_CLASSIFICATION_ID = -1L
    }

    /**
     * Set only in createHeaderView. The result callbacks need that call to have happened first.
     */
    private lateinit var saleHeaderView: SaleHeaderView


    override fun createPresent() {
        mPresenter = SalePresenter()
    }

    override fun createHeaderView(): View {
        saleHeaderView = SaleHeaderView(context!!)
        return saleHeaderView
    }

    override fun initData() {
        mPresenter!!.getBanner()
        mPresenter!!.getPlateCfgListByPlateId()
        getIntentionGoodsList(true)
    }

    /**
     * Asks for the page after pageNum, using the current index and pageSize.
     */
    override fun fetchGoodsList() {
        mPresenter!!.getIntentionGoodsList(
            index,
            pageNum.plus(1),
            pageSize,
            DEFAULT_CLASSIFICATION_ID
        )
    }


    override fun getBannerSucc(bannerBeans: List<BannerBean>?) {
        saleHeaderView.setBannerData(bannerBeans, this)
    }

    override fun getPlateSucc(saleBeans: List<SaleBean?>?) {


        val list = ArrayList<SaleBean>()

        val beans = ArrayList<SaleBean>()
        // Null entries are skipped, so they reach neither list.
        saleBeans?.forEach {
            if (it == null) {
                return@forEach
            }
            if (it.partType == 1) {
                list.add(it)
            } else {
                beans.add(it)
            }

        }


        // Group the classification entries into pages of 8
        val data = ArrayList<KongBean>()
        var temp = ArrayList<SaleBean>()
        for (i in list.indices) {
            temp.add(list[i])
            if (temp.size == 8) {
                val kongBean = KongBean()
                kongBean.partKong = temp
                data.add(kongBean)
                // A new list rather than clear(), because the finished KongBean still holds the
                // old one.
                temp = ArrayList()
            }
        }

        // The last group is added only when it holds entries. 10 entries give pages of 8 and 2; 16
        // give two full pages; 0 give no pages.
        if (temp.isNotEmpty()) {
            val kongBean = KongBean()
            kongBean.partKong = temp
            data.add(kongBean)
        }

        // Gets both the paged groups and the flat list of classification entries.
        saleHeaderView.setClassifyData(data, list)

        saleHeaderView.setLiveData(beans)

    }

}
