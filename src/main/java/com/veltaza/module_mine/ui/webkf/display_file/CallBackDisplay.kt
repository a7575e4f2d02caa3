package com.veltaza.module_mine.ui.webkf.display_file

/** Whether SuperFileView could display the file. */
fun interface CallBackDisplay {
    fun onDisplay(isSuccess: Boolean)
}
