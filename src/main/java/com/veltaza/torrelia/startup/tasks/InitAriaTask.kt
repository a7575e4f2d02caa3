/*
 * Initializes the Aria SDK with the application from ApplicationWrapper rather than the context
 * handed to create, and runs after InitHttpHelperTask as declared in depends.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup

/**
 * Aria Sdk 的初始化
 */
class InitAriaTask : AndroidStartup<String>() {

    override fun create(context: Context): String {
        // Any Exception from Aria.init is printed and swallowed, so startup continues and the
        // completion line below is still logged, at error level, even when initialization failed.
        try {
            Aria.init(ApplicationWrapper.getApplication())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.e( "${getInfo()} ${TAG}：${tips} 完成")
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
        const val TAG = "InitAriaTask"
        const val tips = "初始化 Aria Sdk"
        val depends = mutableListOf<Class<out Startup<*>>>()
        init {
            depends.add(InitHttpHelperTask::class.java)
        }
    }
}
