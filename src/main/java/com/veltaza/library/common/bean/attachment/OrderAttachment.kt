/*
 * Immutable record that supports Java serialization because it implements Serializable.
 */
package com.veltaza.library.common.bean.attachment

import java.io.Serializable

/**
 * childOrderMoney defaults to 0 when omitted.
 */
data class OrderAttachment(
        val thumbCover: String,
        val childOrderSn: String,
        val goodsName: String,
        val goodsNum: Int,
        val childOrderMoney: Long = 0,
        val createDate: String
):Serializable {
}
