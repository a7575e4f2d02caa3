/*
 * Starts Bugly crash reporting with the application from ApplicationWrapper and false as the third
 * argument, then marks the device as a development device exactly when the app's BuildConfig.DEBUG
 * is true. InitAutoSizeTask lists this task as its dependency.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.torrelia.BuildConfig
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup
import com.tencent.bugly.crashreport.CrashReport

/**
 * Bugly CrashReport 初始化
 */
class InitCrashReportTask : AndroidStartup<String>() {

    override fun create(context: Context): String {
        CrashReport.initCrashReport(ApplicationWrapper.getApplication(), "YOUR_BUGLY_APP_ID", false)
        // Called after initCrashReport; BuildConfig here is com.veltaza.torrelia's, not a library
        // module's.
        CrashReport.setIsDevelopmentDevice(ApplicationWrapper.getApplication(), BuildConfig.DEBUG)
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
        const val TAG = "InitCrashReportTask"
        const val tips = "初始化 CrashReport"
        val depends = mutableListOf<Class<out Startup<*>>>()
        init {
            depends.add(InitDebugEnvConfigTask::class.java)
        }
    }
}
