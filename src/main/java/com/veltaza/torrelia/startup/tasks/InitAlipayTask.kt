/*
 * Chooses the Alipay SDK environment once at startup: create calls alipayEnvirSet, logs completion
 * and returns tips, the same string getTaskName returns. The task declares no dependencies, so its
 * depends list stays empty.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.alipay.sdk.app.EnvUtils
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.net.EnvirConfiguration
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup

/**
 * 支付宝的沙箱环境设置
 */
class InitAlipayTask : AndroidStartup<String>() {

    override fun create(context: Context): String {
        alipayEnvirSet()
        LogUtils.i( "${getInfo()} ${TAG}：${tips} 完成")
        return tips
    }

    private fun alipayEnvirSet() {
        // Only a true result from EnvirConfiguration.isProUatEnvir() selects ONLINE; any other
        // result falls back to SANDBOX.
        if (EnvirConfiguration.isProUatEnvir()) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE)
        } else {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX)
        }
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
        const val TAG = "InitAlipayTask"
        const val tips = "初始化 Alipay 环境"
        val depends = mutableListOf<Class<out Startup<*>>>()
    }
}
