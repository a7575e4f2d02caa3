/*
 * Resumes a download into a given file. The file's current length becomes the Range start, and the
 * reply is written at that offset, or from zero when the server sends the whole file. The listener
 * then gets the total and the bytes on disk. Callbacks run on OkHttp's worker thread, and only the
 * latest call is kept for destroy to cancel.
 */
package com.veltaza.module_mine.ui.webkf.display_file

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Resumable download with OkHttp: asks for the bytes after those already in the file (Range) and
 * appends them, then reports the total length and what is on disk.
 */
class OkHttpDownUtil {
    private val client = OkHttpClient()
    private var call: Call? = null

    fun getRenewalDownRequest(url: String?, file: File, listener: HttpDownListener) {
        val already = if (file.exists()) file.length() else 0L
        val request = Request.Builder().url(url ?: "").header("RANGE", "bytes=$already-").build()
        call = client.newCall(request)
        call!!.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onFailure(call, e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Any non-2xx status becomes an IOException, so it reaches the listener's
                    // onFailure below.
                    if (!response.isSuccessful) {
                        response.close()
                        throw IOException("HTTP " + response.code)
                    }
                    val body = response.body ?: throw IOException("empty body")
                    // 206 continues the file; any other success starts it again.
                    val start = if (response.code == 206) already else 0L
                    // Example: 1000 bytes on disk and a 206 with a 500-byte body give start 1000
                    // and total 1500; a 200 with 1500 bytes gives start 0 and total 1500.
                    val total = start + body.contentLength()
                    var written = start
                    // setLength cuts anything past start, so a full 200 reply overwrites the old
                    // bytes instead of mixing with them.
                    RandomAccessFile(file, "rw").use { out ->
                        out.setLength(start)
                        out.seek(start)
                        body.byteStream().use { input ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                out.write(buffer, 0, n)
                                written += n
                            }
                        }
                    }
                    // An unknown body length (-1) makes the reported total equal to what was
                    // written.
                    listener.onResponse(call, response, if (body.contentLength() < 0) written else total, written)
                } catch (e: IOException) {
                    listener.onFailure(call, e)
                }
            }
        })
    }

    fun destroy() {
        call?.cancel()
        call = null
    }
}
