/*
 * Declares the presenter and view interfaces of a sale screen's contract. The presenter asks for
 * the cart goods count and for paged intention goods by classification. The view gets each result
 * back, or an error message.
 */
package com.veltaza.module_shop.ui.sale.base

import com.veltaza.library.gm.GmView
import com.veltaza.module_shop.ui.sale.bean.GoodsBean
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean

abstract class BaseSaleContract {

    interface BasePresenter {
        // 拿到购物车列表的商品个数
        fun getCarGoodsTypeCount()

        // 获取意向商品列表
        fun getIntentionGoodsList(index: Int, pageNum: Int, pageSize: Int, classificationId: Long)
    }

    interface BaseSaleView : GmView {

        // 错误信息
        fun errorMsg(msg: String?)

        // 拿到购物车列表的商品类型
        fun getCarGoodsTypeCount(data: GoodsTypeBean?)

        // 获取意向商品列表成功
        fun getIntentionGoodsSucc(data: GoodsBean?)

        // 获取意向商品列表失败
        fun getIntentionGoodsErr(msg: String?)
    }

}
