package com.veltaza.torrelia.im.component.send_file

import com.selrilio.ease_im_kit.common.repositories.formatFileSize
import com.veltaza.module_common.ui.mvp.modle.MyCollectionBean

/**
 * Prefers the formatted fileBit. A blank or "0" value falls back to the last "[#]" part of
 * subTitle, and a non-numeric one throws in toLong.
 */
fun MyCollectionBean.ListBean.collectionFileSize(): String {
    val actualFileSize = this.fileBit?.takeIf { it.isNotBlank() && it != "0" }

    actualFileSize?.toLong()?.formatFileSize()?.let {
        return it
    }
    val split = this.subTitle.split("[#]")
    return split.lastOrNull() ?: ""
}
