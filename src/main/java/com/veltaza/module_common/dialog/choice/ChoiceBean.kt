/*
 * One sheet option: text, optional drawable (-1 for none) and tap action.
 */
package com.veltaza.module_common.dialog.choice

import androidx.annotation.DrawableRes

data class ChoiceBean(
    val content: String,
    @DrawableRes val img: Int = -1,
    val callback: () -> Unit = {}
)
