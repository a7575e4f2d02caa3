/*
 * Helps other apps and this app share content by URI. One method grants another package read
 * access to a URI. The other turns a file or content URI into a local File, and it copies the data
 * of a content URI into the app cache directory first.
 */
package com.veltaza.torrelia.im.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.FileUtils
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileOutputStream

import kotlin.random.Random

object ContentProviderUtils{
    /**
     * 授予 uri 读取权限
     */
    fun grantUriPermission(context: Context, packageName: String, uri: Uri) {
        // Only read access is granted, not write, and it goes to the package named by the caller.
        context.grantUriPermission(
            packageName,
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }

    /**
     * uri 转换为file
     */
    fun uriToFileQ(context: Context, fileUri: Uri): File? {
        // A file URI maps straight to its path without a copy. A content URI is copied into a new
        // cache file. Any other scheme, or a content stream that cannot be opened, gives null.
        return fileUri.run {
            when {
                this.scheme == ContentResolver.SCHEME_FILE -> File(requireNotNull(this.path))
                this.scheme == ContentResolver.SCHEME_CONTENT -> {
                    val contentResolver = context.contentResolver
                    // The name is the time in millis, then a random 0..9998, then a dot and the
                    // MIME extension. For example, time 1000, random 42 and image/png give
                    // 100042.png. An unknown type gives the text null as the extension.
                    val displayName = "${System.currentTimeMillis()}${
                        Random.nextInt(0, 9999)
                    }.${MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(this))
                    }"
                    // 来自其他应用的共享存储目录URI -> 复制到私有目录
                    val ios = contentResolver.openInputStream(this)
                    ios?.let {
                        File("${context.cacheDir.absolutePath}/$displayName").apply { 
                            val fos = FileOutputStream(this)
                            // android.os.FileUtils.copy exists only from API 29 on.
                            FileUtils.copy(ios, fos)
                            fos.close()
                            ios.close()
                        }
                    }
                }
                else -> null
            }
        }
    }
}
