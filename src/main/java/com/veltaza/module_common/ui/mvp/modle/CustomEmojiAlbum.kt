/*
 * An immutable record of one custom emoji album together with its list of expression packages.
 * Being a data class, it gets value equality and copy.
 */
package com.veltaza.module_common.ui.mvp.modle

data class CustomEmojiAlbum(
        val albumName: String,
        val albumTag: String,
        val createDate: String,
        val expressionPackages: List<ExpressionPackage>,
        val id: String,
        val num: Int,
        val status: Int,
        val updateDate: String
)
