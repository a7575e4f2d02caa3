/*
 * Serializable holder of three required, non-null strings.
 */
package com.veltaza.library.common.bean.attachment

import java.io.Serializable

data class StickerAttachment(
    val emoji: String,
    val catalog: String,
    val chartlet: String
) : Serializable {
    /**
     * Replaces the generated text only to wrap each value in single quotes.
     */
    override fun toString(): String {
        return "StickerAttachment(emoji='$emoji', catalog='$catalog', chartlet='$chartlet')"
    }
}
