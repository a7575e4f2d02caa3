/*
 * Initializes the PreferenceUtils singleton as a startup task that declares InitLifeCycleTask as
 * its dependency. InitHttpHelperTask in turn declares this task, so preference setup sits between
 * lifecycle setup and HTTP setup in the declared order.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup

/**
 * Description: 初始化 SharePreference
 */
class InitPreferenceTask : AndroidStartup<String>() {

    companion object {
        const val TAG = "InitPreferenceTask"
        const val tips = "初始化 SharePreference"

        val depends: MutableList<Class<out Startup<*>>> = arrayListOf()
        init {
            depends.add(InitLifeCycleTask::class.java)
        }
    }

    override fun waitOnMainThread(): Boolean = false


    override fun callCreateOnMainThread(): Boolean = true

    override fun create(context: Context): String? {
        // Called with no arguments. create then logs and returns tips, which also serves as the
        // task name.
        PreferenceUtils.getInstance().init()
        LogUtils.i("$info $TAG：$tips 完成")
        return tips
    }

    override fun dependencies(): List<Class<out Startup<*>>> = depends
    override fun getTaskName(): String = tips
}
