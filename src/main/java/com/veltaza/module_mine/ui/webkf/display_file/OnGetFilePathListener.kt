package com.veltaza.module_mine.ui.webkf.display_file

/** Asked by SuperFileView.show for the file to display. */
fun interface OnGetFilePathListener {
    fun onGetFilePath(superFileView: SuperFileView)
}
