/*
 * Starts the X5 web kernel at startup, but only when the first-guide state shows this is not the
 * first launch. That state comes from a FirstGuideStateViewModel taken from the application's
 * app-scoped ViewModelProvider. The task declares an empty dependency list.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.base.BaseApplication
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup
import com.veltaza.module_common.base.viewmodel.FirstGuideStateViewModel
import com.veltaza.module_common.init.X5InitHelper

/**
 * Description: 初始化 腾讯x5内核
 */
class InitX5Task : AndroidStartup<String>() {

    companion object {
        const val TAG = "InitX5Task"
        const val tips = "初始化 腾讯x5内核"
        val depends: MutableList<Class<out Startup<*>>> = arrayListOf()
    }
    override fun callCreateOnMainThread() = true

    override fun create(context: Context): String? {

        //非第一次加载再初始化
        val firstGuideViewModel: FirstGuideStateViewModel = ( ApplicationWrapper.getApplication() as BaseApplication).getAppViewModelProvider()
            .get(FirstGuideStateViewModel::class.java)
        // When isFirstGuide is true, neither the X5 init nor the log happens, but tips is still
        // returned.
        if (!firstGuideViewModel.isFirstGuide) {
            X5InitHelper.initX5()
            LogUtils.i("$info $TAG：$tips 完成")
        }



        return tips
    }

    override fun waitOnMainThread() = false

    override fun dependencies(): List<Class<out Startup<*>>> = depends

    override fun getTaskName(): String = tips
}
