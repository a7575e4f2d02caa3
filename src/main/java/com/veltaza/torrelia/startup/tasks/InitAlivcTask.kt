/*
 * Sets up the Alibaba Cloud short-video SDK by running QupaiHttpFinal's OkHttp setup, registering
 * AlivcSdkCore with the context and then setting the SDK's log levels. Unlike the other tasks
 * here, it returns false from callCreateOnMainThread and true from waitOnMainThread, and its
 * single dependency is InitAlivcDownLoaderTask.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.aliyun.common.httpfinal.QupaiHttpFinal
import com.aliyun.sys.AlivcSdkCore
import com.blankj.utilcode.util.LogUtils
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup
import com.sdds.torrelia.aliyun_player.BuildConfig

/**
 * 阿里云 短视频
 */
class InitAlivcTask : AndroidStartup<String>()  {

    override fun create(context: Context): String {
        QupaiHttpFinal.getInstance().initOkHttpFinal()
        AlivcSdkCore.register(context)
        // BuildConfig here is the aliyun_player module's; both branches end with AlivcLogClose as
        // the log level and AlivcDLAll as the debug logger level, so debug and release builds get
        // the same settings.
        if (BuildConfig.DEBUG) {
            AlivcSdkCore.setLogLevel(AlivcSdkCore.AlivcLogLevel.AlivcLogClose)
            AlivcSdkCore.setDebugLoggerLevel(AlivcSdkCore.AlivcDebugLoggerLevel.AlivcDLAll)
        } else {
            AlivcSdkCore.setLogLevel(AlivcSdkCore.AlivcLogLevel.AlivcLogClose)
            AlivcSdkCore.setDebugLoggerLevel(AlivcSdkCore.AlivcDebugLoggerLevel.AlivcDLAll)
        }
        LogUtils.i( "${getInfo()} ${TAG}：${tips} 完成")
        return tips
    }

    override fun callCreateOnMainThread() = false

    override fun waitOnMainThread() = true

    override fun dependencies(): MutableList<Class<out Startup<*>>> {
        return depends
    }

    override fun getTaskName(): String {
        return tips
    }

    companion object {
        const val TAG = "InitAlivcTask"
        const val tips = "初始化 阿里云 短视频"
        val depends = mutableListOf<Class<out Startup<*>>>()
        init {
            depends.add(InitAlivcDownLoaderTask::class.java)
        }
    }
}
