/*
 * Empties the cache directory from FileUtils.getCacheDir("cache") once its files grow past a size
 * limit, then logs completion and returns tips; it depends on InitDebugEnvConfigTask.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.util.FileUtils
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup

/**
 * 缓存清理
 */
class InitClearCacheTask :  AndroidStartup<String>() {

    override fun create(context: Context): String {
        clearCacheDir()
        LogUtils.i( "${getInfo()} ${TAG}：${tips} 完成")
        return tips
    }

    private fun clearCacheDir() {
        // A null directory skips cleanup. The sum counts every nested file and skips directory
        // entries; the limit is 50 × 1024 × 1024 = 52,428,800 bytes, so files of 30 MiB and 25 MiB
        // trigger deletion.
        val cache = FileUtils.getCacheDir("cache")
        // 超过 50MB 时删除
        if (cache != null && cache.walkTopDown().filter { it.isFile }.sumOf { it.length() } > 50L * 1024 * 1024) {
            try {
                // Every child is deleted but the directory itself is kept; deleteRecursively's
                // false result is ignored, so a partly cleared cache can remain.
                cache.listFiles()?.forEach { it.deleteRecursively() }
            } catch (e: Exception) {
                e.printStackTrace()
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
        const val TAG = "InitClearCacheTask"
        const val tips = "初始化 清理缓存"
        val depends = mutableListOf<Class<out Startup<*>>>()
        init {
            depends.add(InitDebugEnvConfigTask::class.java)
        }
    }
}
