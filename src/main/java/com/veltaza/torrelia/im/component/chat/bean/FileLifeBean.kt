/*
 * Holds a numeric code and message text, both required and read-only.
 */
package com.veltaza.torrelia.im.component.chat.bean

data class FileLifeBean(
    val code: Int,
    val msg: String
)
