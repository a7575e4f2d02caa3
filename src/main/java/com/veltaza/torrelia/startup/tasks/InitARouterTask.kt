package com.veltaza.torrelia.startup.tasks

import a.RouterMap__TheRouter__2023601079
import a.RouterMap__TheRouter__App
import a.RouterMap__TheRouter__Im
import a.RouterMap__TheRouter__ModuleCircle
import a.RouterMap__TheRouter__ModuleCommon
import a.RouterMap__TheRouter__ModuleCommonWidgets
import a.RouterMap__TheRouter__ModuleLive
import a.RouterMap__TheRouter__ModuleLogin
import a.RouterMap__TheRouter__ModuleMine
import a.RouterMap__TheRouter__ModuleShop
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.therouter.TheRouter
import com.therouter.setContext
import com.veltaza.library.BuildConfig
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup

/**
 * ARouter 初始化
 */
class InitARouterTask: AndroidStartup<String>() {

    /**
     * Returns tips, so the task's result value is the same string as its task name.
     */
    override fun create(context: Context): String {
        if (BuildConfig.DEBUG) {
        }
        // Without TheRouter's Gradle plugin nothing loads the route maps of package a; they are
        // registered here, one per module.
        RouterMap__TheRouter__2023601079.addRoute()
        RouterMap__TheRouter__ModuleCommon.addRoute()
        RouterMap__TheRouter__ModuleCommonWidgets.addRoute()
        RouterMap__TheRouter__ModuleLogin.addRoute()
        RouterMap__TheRouter__ModuleShop.addRoute()
        RouterMap__TheRouter__ModuleCircle.addRoute()
        RouterMap__TheRouter__ModuleLive.addRoute()
        RouterMap__TheRouter__ModuleMine.addRoute()
        RouterMap__TheRouter__Im.addRoute()
        RouterMap__TheRouter__App.addRoute()
        // Nor is TheRouter's own start-up provider merged into the manifest: hand it the
        // application and start it here, so that navigations no longer wait for its route map.
        setContext(context.applicationContext)
        TheRouter.init(context.applicationContext)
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
        const val TAG = "InitARouterTask"
        const val tips = "初始化 ARouter"
        /**
         * Shared by all instances; the companion init adds InitDebugEnvConfigTask once, making it
         * this task's only declared prerequisite.
         */
        val depends = mutableListOf<Class<out Startup<*>>>()
        init {
            depends.add(InitDebugEnvConfigTask::class.java)
        }
    }
}
