package com.veltaza.module_mine.ui.webkf.display_file

/** Keys of the downloaded-file cache. */
object DownCollectFileUtils {
    /** Prefix of the saved flag that says the file behind a URL was downloaded in full. */
    const val FILE_KEY = "down_collect_file_"
}
