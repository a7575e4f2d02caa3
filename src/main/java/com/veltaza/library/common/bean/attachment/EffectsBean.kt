/*
 * Pairs a key with a text or image value, chosen by the isImg flag.
 */
package com.veltaza.library.common.bean.attachment

data class EffectsBean(
        var key:String,
        var textOrImg:String,
        var isImg:Int //0：文本，1：图片
    )
