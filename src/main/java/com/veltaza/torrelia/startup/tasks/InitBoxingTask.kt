/*
 * Calls BoxingUtils.init(), which takes no arguments, so the context passed to create goes unused;
 * it then logs completion and returns tips, after InitDebugEnvConfigTask.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.ui.view.core.BoxingUtils
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup

/**
 * Boxing 配置
 */
class InitBoxingTask : AndroidStartup<String>() {

    override fun create(context: Context): String {
        BoxingUtils.init()
        LogUtils.i( "${getInfo()} ${TAG}：${tips} 完成")
        return tips
    }

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = false

    /**
     * Returns the companion's list itself, so a change a caller makes to it alters this task's
     * dependencies for every later call.
     */
    override fun dependencies(): MutableList<Class<out Startup<*>>> {
        return depends
    }

    override fun getTaskName(): String {
        return tips
    }

    companion object {
        const val TAG = "InitBoxingTask"
        const val tips = "初始化 Boxing 配置"
        val depends = mutableListOf<Class<out Startup<*>>>()
        init {
            depends.add(InitDebugEnvConfigTask::class.java)
        }
    }
}
