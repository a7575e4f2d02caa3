/*
 * Initializes the activity lifecycle manager and the app lifecycle observer, both with the
 * application from ApplicationWrapper. It declares InitFixWebViewTask as its dependency, so the
 * declared chain runs InitAutoSizeTask, then InitFixWebViewTask, then this task. create logs and
 * returns tips, the task name.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.base.AppLifeCycleObserver
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup
import com.veltaza.module_common.utils.ActivityLifecycleManager

/**
 * Description: 初始化 ActivityLifecycleManager 和  AppLifeCycleObserver
 */
class InitLifeCycleTask : AndroidStartup<String>() {

    companion object {
        const val TAG = "InitLifeCycleTask"
        const val tips = "初始化 LifeCycle"
        /**
         * Filled once in the companion init and shared by every instance.
         */
        val depends: MutableList<Class<out Startup<*>>> = arrayListOf()

        init {
            depends.add(InitFixWebViewTask::class.java)
        }
    }

    override fun waitOnMainThread(): Boolean = false


    override fun callCreateOnMainThread(): Boolean = true

    override fun create(context: Context): String? {
        //初始化 ActivityLifecycleManager
        ActivityLifecycleManager.getInstance().init(ApplicationWrapper.getApplication())

        //初始化 AppLifeCycleObserver
        AppLifeCycleObserver.getObserver().init(ApplicationWrapper.getApplication())

        LogUtils.i("$info $TAG：$tips 完成")
        return tips
    }


    override fun dependencies(): List<Class<out Startup<*>>> = depends
    override fun getTaskName(): String = tips
}
