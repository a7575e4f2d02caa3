package com.veltaza.module_mine.ui.webkf.display_file

import com.torrelia.history_messsage.utils.MessageUtils

/** The file-type icon for a file extension (without the dot), the same icons the chat history shows. */
object FileIcons {
    @JvmStatic
    fun getFileIcon(extension: String?): Int = MessageUtils.bgSuffixToDrawable(extension ?: "")
}
