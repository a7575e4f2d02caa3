/*
 * Immutable value holder with equality and copy support for seven order card fields, all non-null.
 */
package com.veltaza.module_shop.ui.h5.bean

data class OrderCardInfo(
    val childOrderMoney: Long,
    val childOrderSn: String,
    val createDate: String,
    val goodsName: String,
    val goodsNum: Int,
    val sellerAccid: String,
    val thumbCover: String
)
