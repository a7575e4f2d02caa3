/*
 * Mutable data holder for goods details; numbers default to zero, and the name and image URL
 * default to null.
 */
package com.veltaza.library.common.bean.attachment

data class LiveGoodsAttachment(
        var goodsName: String? = null,
        var sourceId: Int = 0,
        var sourceType: Int = 0,
        var goodsId: Int = 0,
        var status: Int = 0,
        var goodsPrice: Double = 0.0,
        var goodsImageUrl: String? = null
)
