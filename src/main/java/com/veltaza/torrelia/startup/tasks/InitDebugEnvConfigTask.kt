/*
 * Runs the debug network environment setup as a startup task. create performs the setup, logs
 * completion and returns tips, which is also the task name.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.torrelia.BuildConfig
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.module_common.utils.DebugEnvUtil

/**
 * Description: 初始化debug包的内部网络环境
 */
class InitDebugEnvConfigTask : AndroidStartup<String>() {

    companion object {
        const val TAG = "InitDebugEnvConfigTask"
        const val tips = "初始化debug包的内部网络环境"
    }

    override fun callCreateOnMainThread() = true

    override fun create(context: Context): String? {
        initDebugEnvConfig()

        LogUtils.i("$info $TAG：$tips 完成")
        return tips
    }

    override fun waitOnMainThread() = false

    override fun getTaskName(): String = tips

    private fun initDebugEnvConfig() {
        // Only debug builds mark the debug flag and check the build environment against the
        // application. The flag is set before checkBuildEnv, so the check runs with it already on.
        if (BuildConfig.DEBUG) {
            //区分开 debug标识
            DebugEnvUtil.setInDebug(true)
            DebugEnvUtil.checkBuildEnv(ApplicationWrapper.getApplication())
        }
        // Runs for every build type, after the debug-only steps when they apply.
        DebugEnvUtil.setAppIdBuildEnv()
    }
}
