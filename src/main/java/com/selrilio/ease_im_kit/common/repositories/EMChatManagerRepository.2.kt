package com.selrilio.ease_im_kit.common.repositories

import com.selrilio.ease_im_kit.EaseImHelper
import com.hyphenate.chat.EMMessage
import java.text.DecimalFormat

/**
 * 动作方法
 */
fun EMMessage.saveMessage() = this.apply {
    EaseImHelper.getChatManager().saveMessage(this)
}

fun EMMessage.sendMessage() = this.apply {
    EaseImHelper.sendMessage(this)
}


fun String.parseFileSize(): Long? {
    return when {
        endsWith("KB", ignoreCase = true) -> {
            // Drops the two-letter unit and scales, e.g. "1.5KB" gives 1.5 × 1024 = 1536. A
            // non-numeric prefix gives null.
            substring(0, lastIndex - 1).toDoubleOrNull()?.times(1024)?.toLong()
        }
        endsWith("MB", ignoreCase = true) -> {
            substring(0, lastIndex - 1).toDoubleOrNull()?.times(1024 * 1024)?.toLong()
        }
        endsWith("GB", ignoreCase = true) -> {
            substring(0, lastIndex - 1).toDoubleOrNull()?.times(1024 * 1024 * 1024)?.toLong()
        }
        // Checked after KB, MB and GB, because those also end in "B".
        endsWith("B", ignoreCase = true) -> {
            substring(0, length - 1).toDoubleOrNull()?.toLong()
        }
        else -> {
            // A bare number is taken as bytes. A fraction or any other text gives null.
            toLongOrNull()
        }
    }
}

/**
 * 根据文件大小返回转换后的文件大小
 *
 */
fun Long.formatFileSize() = DecimalFormat("#.00").let { df ->
    when {
        this == 0L -> {
            "0B"
        }
        this < 1024L -> {
            // Two decimals even for bytes, e.g. 512 gives "512.00B".
            df.format(this.toDouble()) + "B"
        }
        this < 1048576L -> {
            // For example, 1536 gives "1.50KB".
            df.format(this.toDouble() / 1024) + "KB"
        }
        this < 1073741824L -> {
            df.format(this.toDouble() / 1048576) + "MB"
        }
        else -> {
            df.format(this.toDouble() / 1073741824) + "GB"
        }
    }
}
