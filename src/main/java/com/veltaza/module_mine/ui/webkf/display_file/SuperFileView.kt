package com.veltaza.module_mine.ui.webkf.display_file

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.File

/**
 * In-app document preview area. The document reader it would embed is a device service this build
 * does not have, so a display answers failure and the caller hands the file to another app.
 */
class SuperFileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onGetFilePathListener: OnGetFilePathListener? = null

    fun setOnGetFilePathListener(listener: OnGetFilePathListener?) {
        onGetFilePathListener = listener
    }

    /** Asks the listener for the file, which then calls displayFile. */
    fun show() {
        onGetFilePathListener?.onGetFilePath(this)
    }

    fun displayFile(file: File, callBack: CallBackDisplay?) {
        callBack?.onDisplay(false)
    }

    fun onStopDisplay() {
        onGetFilePathListener = null
    }
}
