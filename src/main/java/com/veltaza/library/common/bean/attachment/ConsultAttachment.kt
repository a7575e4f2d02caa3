/*
 * Consult card payload; every field is read-only and only url accepts null.
 */
package com.veltaza.library.common.bean.attachment

data class ConsultAttachment(
        val mainTitle: String,
        //卡片大图
        val imgUrl: String,
        val imID: String,
        val groupAdvertId: String,
        val url: String?,
        )
