/*
 * Sets a per-process WebView data directory suffix on Android 9 (API 28) and later, so each
 * process of the app keeps its own WebView data. create calls fixWebView, logs, and returns tips,
 * which is also the task name. The shared depends list names InitAutoSizeTask as this task's
 * single dependency.
 */
package com.veltaza.torrelia.startup.tasks

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup

/**
 * Description: 初始化 fixWebView
 */
class InitFixWebViewTask : AndroidStartup<String>() {

    companion object {
        const val TAG = "InitFixWebViewTask"
        const val tips = "初始化 fixWebView"
        /**
         * Filled once when the companion initializes, and returned as is by dependencies for every
         * instance.
         */
        val depends: MutableList<Class<out Startup<*>>> = arrayListOf()

        init {
            depends.add(InitAutoSizeTask::class.java)
        }
    }

    override fun waitOnMainThread(): Boolean = false


    override fun callCreateOnMainThread(): Boolean = true

    override fun create(context: Context): String? {
        fixWebView()
        LogUtils.i("$info $TAG：$tips 完成")
        return tips
    }

    private fun fixWebView() {
        // Application.getProcessName and WebView.setDataDirectorySuffix both need API 28, so
        // nothing is done below it.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            val packageName = ApplicationWrapper.getApplication().packageName
            //当前进程名，获取不到时用包名加pid代替
            var ProcessName = packageName + Process.myPid()

            //不为空更改为具体进程名
            if (!TextUtils.isEmpty(processName)) {
                ProcessName = processName
            }

            // In a secondary process such as com.app:remote, the suffix is that process name. In
            // the main process, the package name is used.
            if (packageName != processName) {//判断不等于默认进程名称
                try {
                    // setDataDirectorySuffix throws IllegalStateException once a WebView has been
                    // initialized in this process, so this must run before any WebView use. Here
                    // any Throwable is caught and printed.
                    WebView.setDataDirectorySuffix(ProcessName)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                try {
                    WebView.setDataDirectorySuffix(packageName)
                } catch (e: Exception) {
                }
            }
        }
    }
    override fun dependencies(): List<Class<out Startup<*>>> = depends
    override fun getTaskName(): String = tips
}
