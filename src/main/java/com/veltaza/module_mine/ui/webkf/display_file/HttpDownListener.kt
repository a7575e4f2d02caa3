package com.veltaza.module_mine.ui.webkf.display_file

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

/** Outcome of a resumable download: a failure, or each response with the total and the bytes on disk. */
interface HttpDownListener {
    fun onFailure(call: Call, e: IOException)

    fun onResponse(call: Call, response: Response, mTotalLength: Long, mAlreadyDownLength: Long)
}
