/*
 * Picks the network environment at startup and sets the live engine app id to match it. setInDebug
 * turns on the debug path. checkBuildEnv then loads the environment saved by switchBuildDev.
 * setAppIdBuildEnv reads whichever environment is active, so it must run after checkBuildEnv for
 * the app id to follow a switched one.
 */
package com.veltaza.module_common.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.torrelia.live_engine.KeyCenter
import com.veltaza.library.net.EnvirConfiguration

object DebugEnvUtil {
    private const val TAG = "DebugEnvUtil"

    //存储的key
    const val KEY_CONFIG_DEBUG_ENV = "config_debug_env"

    /**
     * The only gate for checkBuildEnv; it stays false unless setInDebug(true) is called first.
     */
    private var inDebug = false

    /**
     * 设置是否处于调试模式
     */
    @JvmStatic
    fun setInDebug(inDebug: Boolean) {
        this.inDebug = inDebug
        LogUtils.iTag(TAG, "setInDebug $inDebug")
    }

    @JvmStatic
    fun checkBuildEnv(appContext: Context) {
        //调试模式下按存储的环境初始化并打印当前网络环境
        if (inDebug) {
            // If nothing is saved, the default is the current environment, so initEnvironment
            // re-applies it unchanged.
            val debugEnvir = SPUtils.getInstance().getInt(KEY_CONFIG_DEBUG_ENV, EnvirConfiguration.getEnvironment())
            EnvirConfiguration.initEnvironment(debugEnvir)
            val tips = "当前启动环境: ${debugEnvir} ${EnvirConfiguration.Envir.query().envirName}"
            LogUtils.iTag(TAG, tips)
         }

    }

    /**
     * 根据当前环境设置AppId
     */
    @JvmStatic
    fun setAppIdBuildEnv(){
        //设置当前环境的AppId
        val debugEnvir = EnvirConfiguration.getEnvironment()
        // All four test environments share one app id and both UAT ones share another; any value
        // not listed falls to the last branch.
        if (debugEnvir == EnvirConfiguration.Envir.Test.value ||
            debugEnvir == EnvirConfiguration.Envir.Test01.value ||
            debugEnvir == EnvirConfiguration.Envir.Test02.value ||
            debugEnvir == EnvirConfiguration.Envir.Test03.value ) {

            KeyCenter.appIdValue = 1607845411L
        }else if (debugEnvir == EnvirConfiguration.Envir.Uat.value ||
            debugEnvir == EnvirConfiguration.Envir.Uat01.value) {

            KeyCenter.appIdValue = 1386768732L
        }else if (debugEnvir == EnvirConfiguration.Envir.Pro.value) {

            KeyCenter.appIdValue = 302854391L
        }else {
            KeyCenter.appIdValue = 1215366915L

        }

        val tips = "当前启动环境: ${debugEnvir} ${EnvirConfiguration.Envir.query().envirName} ${KeyCenter.appIdValue}"
        LogUtils.iTag(TAG, tips)
    }




    fun switchBuildDev(envir: Int) {
        // This only saves the choice; it takes effect at the next checkBuildEnv run while in
        // debug.
        SPUtils.getInstance().put(KEY_CONFIG_DEBUG_ENV, envir)
    }

}
