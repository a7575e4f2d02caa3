/*
 * Checks that a local file exists, takes its MIME type from the lowercased extension, and starts a
 * view intent with a FileProvider content URI so another app can read the file. Each failure path
 * ends in a short toast, not an exception.
 */
package com.veltaza.module_mine.ui.webkf.display_file

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.utils.FileUtil
import java.io.File

/** Opens a local file in another app that handles its MIME type. */
object MineType {
    @JvmStatic
    fun openFile(context: Context, file: File) {
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在")
            return
        }
        val extension = FileUtil.getExtensionName(file.name)?.lowercase()
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, "com.veltaza.torrelia.fileprovider", file), type)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("没有可以打开此文件的应用")
        } catch (e: RuntimeException) {
            ToastUtils.showShort("没有可以打开此文件的应用")
        }
    }
}
