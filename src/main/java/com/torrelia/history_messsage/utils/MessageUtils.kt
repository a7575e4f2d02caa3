/*
 * Maps a file-name suffix to the drawable resource id of a file-type icon. It is a single
 * stateless function that needs no setup.
 */
package com.torrelia.history_messsage.utils

import com.torrelia.history_messsage.R

object MessageUtils {

    /**
     * 将文件的后缀类型与图片name对应起来
     */
    fun bgSuffixToDrawable(suffix: String): Int {
        // Matching is exact and case-sensitive, with no leading dot. For example, "jpg" gets the
        // jpg icon, but "JPG" or ".jpg" falls through to the unknown icon. "7z" shares the zip
        // icon.
        return when (suffix) {
            "jpg", "jpeg" -> R.drawable.file_ic_detail_jpg
            "png" -> R.drawable.file_ic_detail_png
            "gif" -> R.drawable.file_ic_detail_gif
            "xlsx", "xls" -> R.drawable.file_ic_detail_excel
            "docx", "doc" -> R.drawable.file_ic_detail_word
            "pptx", "ppt" -> R.drawable.file_ic_detail_ppt
            "htm", "html" -> R.drawable.file_ic_detail_html
            "mp3" -> R.drawable.file_ic_detail_mp3
            "mp4" -> R.drawable.file_ic_detail_mp4
            "rar" -> R.drawable.file_ic_detail_rar
            "zip" -> R.drawable.file_ic_detail_zip
            "7z" -> R.drawable.file_ic_detail_zip
            "txt" -> R.drawable.file_ic_detail_txt
            "pdf" -> R.drawable.file_ic_detail_pdf
            else -> R.drawable.file_ic_detail_unknow
        }
    }

}
