/*
 * Pairs a view that receives child classifications with a presenter that requests them by parent
 * id, on top of the base sale contract.
 */
package com.veltaza.module_shop.ui.sale_item

import com.veltaza.module_shop.ui.sale.base.BaseSaleContract
import com.veltaza.module_shop.ui.sale_item.bean.Classification

class SaleItemContract {
    interface View : BaseSaleContract.BaseSaleView {
        fun getChildrenClassification(classification: List<Classification>)
    }

    interface Presenter : BaseSaleContract.BasePresenter {
        fun getChildrenClassification(parentId: Long)
    }
}
