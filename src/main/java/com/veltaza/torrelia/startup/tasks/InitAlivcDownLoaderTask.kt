/*
 * Initializes the DownloaderManager singleton with the startup context, then logs completion and
 * returns tips. Its only dependency is InitDebugEnvConfigTask, and InitAlivcTask lists this class
 * in its own depends, which is how the order asked for in the class comment is declared.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.veltaza.torrelia.aliyun_player.downloader.DownloaderManager
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup

/**
 * 阿里云 短视频 下载器初始化，需要放在 [InitAlivcTask] 前面
 */
class InitAlivcDownLoaderTask : AndroidStartup<String>()  {

    override fun create(context: Context): String {
        // The manager receives the context passed to create itself, not the application object
        // from ApplicationWrapper that some other tasks use.
        DownloaderManager.getInstance().init(context)
        LogUtils.i( "${getInfo()} ${TAG}：${tips} 完成")
        return tips
    }

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = false

    override fun dependencies(): MutableList<Class<out Startup<*>>> {
        return depends
    }

    override fun getTaskName(): String {
        return tips
    }

    companion object {
        const val TAG = "InitAlivcDownLoaderTask"
        const val tips = "初始化 阿里云 短视频下载器"
        val depends = mutableListOf<Class<out Startup<*>>>()
        init {
            depends.add(InitDebugEnvConfigTask::class.java)
        }
    }
}
