/*
 * Copies files from the app's external cache directory to the root of external storage, doing
 * nothing when getExternalCacheDir returns null. copy writes each regular file out under its own
 * name and recurses only into matching subdirectories, so every copied file lands in that single
 * root folder.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.util.CloseUtil
import com.veltaza.library.util.StreamUtil
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * debug 缓存日志拷贝
 */
class InitDebugCacheTask : AndroidStartup<String>() {

    override fun create(context: Context): String {
        val file = context.getExternalCacheDir()
        if (file != null) {
            copy(file)
        }
        LogUtils.i( "${getInfo()} ${TAG}：${tips} 完成")
        return tips
    }

    private fun copy(file: File) {
        var outputStream: OutputStream? = null
        var inputStream: InputStream? = null
        // A missing directory or a null listFiles result ends this level quietly; an empty array
        // copies nothing.
        if (!file.exists()) {
            return
        }
        val files: Array<File> = file.listFiles() ?: return
        if (files.isNotEmpty()) {
            for (f in files) {
                if (f.isFile) {
                    try {
                        // The target path drops the source's subfolders, and FileOutputStream
                        // overwrites an existing file, so cache/a.txt and cache/xlog/a.txt both
                        // write to the same a.txt and whichever is listed later wins.
                        outputStream = FileOutputStream(
                            Environment.getExternalStorageDirectory().toString() + File.separator + f.name
                        )
                        inputStream = FileInputStream(f)
                        StreamUtil.copy(inputStream, outputStream)
                        outputStream.flush()

                        outputStream.close()
                        inputStream.close()
                    } catch (e: Exception) {
                        // A failure on one file is printed and the loop moves on to the next file.
                        e.printStackTrace()
                    } finally {
                        CloseUtil.close(inputStream, outputStream)
                    }
                } else {
                    // 只递归拷贝名称包含 log 的子目录
                    if (f.name.contains("log")) {
                        // The match is a case-sensitive substring test: "logs" and "xlog" are
                        // entered, "Log" is not.
                        copy(f)
                    }
                }
            }
        }
    }

    override fun callCreateOnMainThread() = false

    override fun waitOnMainThread() = false

    override fun dependencies(): MutableList<Class<out Startup<*>>> {
        return depends
    }

    override fun getTaskName(): String {
        return tips
    }

    companion object {
        const val TAG = "InitDebugCacheTask"
        const val tips = "初始化 拷贝debug缓存"
        val depends = mutableListOf<Class<out Startup<*>>>()
        init {
            depends.add(InitDebugEnvConfigTask::class.java)
        }
    }
}
