/*
 * Describes a goods item carried in a message, and can be serialized with java.io.
 */
package com.veltaza.library.common.bean.attachment

import java.io.Serializable

/**
 * Only salePrice has a default of 0; the four strings are non-null and must be supplied.
 */
data class GoodsAttachment(
        val id: String,
        val productName: String,
        val salePrice: Long = 0,
        val thumbCover: String,
        val sellerGoodsId: String
): Serializable
