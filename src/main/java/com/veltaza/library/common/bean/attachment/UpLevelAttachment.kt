/*
 * Holder of seven nullable strings, each defaulting to null, so any subset may be passed; only
 * level is var and can be reassigned after construction.
 */
package com.veltaza.library.common.bean.attachment

data class UpLevelAttachment(
    var level: String? = null,
    val nickName: String? = null,
    val levelIcon: String? = null,
    val oldLevel: String? = null,//原来的等级
    val oldLevelIcon: String? = null,
    val title: String? = null,
    val desc: String? = null
)
