/*
 * An immutable record of one expression in an album: ids, name, image and thumbnail strings, and
 * who created or updated it and when. Every field is a non-null String.
 */
package com.veltaza.module_common.ui.mvp.modle

data class ExpressionPackage(
        val createBy: String,
        val createDate: String,
        val expressionId: String,
        val expressionImage: String,
        val expressionName: String,
        val expressionThumbnail: String,
        val id: String,
        val updateBy: String,
        val updateDate: String
)
