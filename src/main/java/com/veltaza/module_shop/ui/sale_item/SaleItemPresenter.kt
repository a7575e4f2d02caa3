/*
 * Sends the two requests of the sale item screen through apiService and returns each result to the
 * view, or passes the error message to errorMsg. The goods list parameters go to convertToJson as
 * a map of strings, while child classifications are fetched by parent id. Both streams pass
 * through ResponseTransformer and are tied to the view through bindAutoDispose.
 */
package com.veltaza.module_shop.ui.sale_item

import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.module_shop.ui.sale.base.BaseSalePresenter

class SaleItemPresenter : BaseSalePresenter<SaleItemContract.View>(), SaleItemContract.Presenter {
    override fun getIntentionGoodsList(index: Int, pageNum: Int, pageSize: Int, classificationId: Long) {
        // Every value is stored as a string, so classificationId 12 and pageNum 2 become "12" and
        // "2".
        val map = HashMap<String, String>()
        map["classificationId"] = classificationId.toString()
        map["index"] = index.toString()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        apiService.getIntentionGoodsList(convertToJson(map))
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView!!.bindAutoDispose())
                .subscribe({
                    mView!!.getIntentionGoodsSucc(it)
                }, {
                    mView!!.errorMsg(it.message)
                })
    }

    override fun getChildrenClassification(parentId: Long) {
        apiService.getChildrenClassification(parentId)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView!!.bindAutoDispose())
                .subscribe({
                    mView!!.getChildrenClassification(it)
                }, {
                    mView!!.errorMsg(it.message)
                })
    }

}
