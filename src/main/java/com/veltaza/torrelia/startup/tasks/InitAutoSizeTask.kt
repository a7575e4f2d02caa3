/*
 * Configures AutoSize to ignore the system font scale and initializes blankj's Utils with the
 * application, then logs completion and returns tips. It depends on InitCrashReportTask, which
 * itself depends on InitDebugEnvConfigTask, so both come before it in the chain.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup
import me.jessyan.autosize.AutoSizeConfig

/**
 * AutoSize 配置初始化
 */
class InitAutoSizeTask : AndroidStartup<String>() {

    override fun create(context: Context): String {
        // 排除字体大小对 AutoSize 的影响
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        // Utils receives the application from ApplicationWrapper, not the context argument of
        // create.
        Utils.init(ApplicationWrapper.getApplication())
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
        const val TAG = "InitAutoSizeTask"
        const val tips = "初始化 AutoSize"
        val depends = mutableListOf<Class<out Startup<*>>>()
        init {
            depends.add(InitCrashReportTask::class.java)
        }
    }
}
