/*
 * Wires HttpHelper's Retrofit-related dependencies through Dagger at startup, then calls its test
 * method. The task lists InitPreferenceTask as its dependency, and create returns tips, which also
 * names the task.
 */
package com.veltaza.torrelia.startup.tasks

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.net.HttpHelper
import com.veltaza.torrelia.startup.AndroidStartup
import com.veltaza.torrelia.startup.interf.Startup
import com.veltaza.module_common.dagger.component.DaggerRetrofitComponent
import com.veltaza.module_common.dagger.module.RetrofitModule

/**
 * Description: 初始化 Retrofit和HttpHelper的依赖注入
 */
class InitHttpHelperTask : AndroidStartup<String>() {

    companion object {
        const val TAG = "InitHttpHelperTask"
        const val tips = "初始化 Retrofit和HttpHelper的依赖注入"

        /**
         * Shared by every instance; dependencies returns this same list.
         */
        val depends: MutableList<Class<out Startup<*>>> = arrayListOf()

        init {
            depends.add(InitPreferenceTask::class.java)
        }
    }

    override fun callCreateOnMainThread() = true

    override fun create(context: Context): String? {
        // A fresh RetrofitModule builds the component, which injects into the HttpHelper
        // singleton. test is called only after this injection.
        DaggerRetrofitComponent.builder().retrofitModule(RetrofitModule()).build()
            .inject(HttpHelper.getInstance())

        HttpHelper.getInstance().test()


        LogUtils.i("$info $TAG：$tips 完成")
        return tips
    }

    override fun waitOnMainThread() = false

    override fun dependencies(): List<Class<out Startup<*>>> = depends

    override fun getTaskName(): String = tips
}
