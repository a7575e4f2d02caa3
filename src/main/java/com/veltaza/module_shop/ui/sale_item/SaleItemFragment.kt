/*
 * Shows one classification's goods list with a header of its child classifications. The id read
 * from the arguments in onCreate feeds both presenter requests made in initData. The presenter's
 * reply arrives in getChildrenClassification, which ends the refresh and passes the list to the
 * header view created in createHeaderView.
 */
package com.veltaza.module_shop.ui.sale_item

import android.os.Bundle
import android.view.View

import com.veltaza.module_shop.ui.sale.base.BaseSaleFragment
import com.veltaza.module_shop.ui.sale_item.bean.Classification
import com.veltaza.module_shop.ui.sale_item.view.SaleItemHeaderView

/**
 * 分类列表子项
 */
class SaleItemFragment : BaseSaleFragment<SaleItemPresenter>(), SaleItemContract.View {

    private var classificationId: Long = 0L
    private lateinit var saleItemHeaderView: SaleItemHeaderView

    companion object {
        const val ARG_PARAM1 = "classificationId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments this throws; if the key is missing, getLong yields 0.
        classificationId = arguments?.getLong("classificationId")!!
    }

    override fun createPresent() {
        mPresenter = SaleItemPresenter()
    }

    override fun createHeaderView(): View {
        saleItemHeaderView = SaleItemHeaderView(context!!)
        return saleItemHeaderView
    }

    override fun initData() {
        getIntentionGoodsList(true)
        mPresenter?.getChildrenClassification(classificationId)
    }

    override fun fetchGoodsList() {
        // Asks for the page after pageNum, limited to this classification.
        mPresenter?.getIntentionGoodsList(index, pageNum + 1, pageSize, classificationId)
    }

    override fun getChildrenClassification(classification: List<Classification>) {
        refreshLayout.finishRefresh()
        saleItemHeaderView.setClassifyData(classification)
    }
}
