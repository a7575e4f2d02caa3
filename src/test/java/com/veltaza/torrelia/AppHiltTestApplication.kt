package com.veltaza.torrelia

import android.app.Application
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.lifecycle.ViewModel
import com.veltaza.module_live.api.VodCommentService
import com.veltaza.module_live.api.VodCommentServiceEntryPoint
import com.veltaza.torrelia.databinding.ActivityAuthorizationBindingImpl
import com.veltaza.torrelia.databinding.ActivityDebugControlPanelBindingImpl
import com.veltaza.torrelia.ui.authorization.AuthorizationActivity_GeneratedInjector
import com.veltaza.torrelia.ui.authorization.AuthorizationViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Test application standing where the app's Hilt application would, for the app screens of this
 * area: the authorization screen's view model and the watch-time reporter's service, both on the
 * Retrofit the test sets.
 */
class AppHiltTestApplication : Application(), GeneratedComponentManager<Any> {
    companion object {
        lateinit var retrofit: Retrofit

        /**
         * Until the app's own data-binding mapper (com.veltaza.torrelia.DataBinderMapperImpl) is in
         * the build, this area's data-binding layouts are bound here the same way it binds them.
         */
        fun bindAppLayouts() {
            val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
                override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
                    when (layoutId) {
                        R.layout.activity_authorization -> ActivityAuthorizationBindingImpl(component, view)
                        R.layout.activity_debug_control_panel -> ActivityDebugControlPanelBindingImpl(component, view)
                        else -> null
                    }

                override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
                override fun getLayoutId(tag: String?): Int = 0
                override fun convertBrIdToString(localId: Int): String? = null
            })
        }
    }

    private fun managerType(name: String): Class<*> =
        Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$$name")

    private fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(*types, GeneratedComponent::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> method.declaringClass.simpleName
                else -> answer(method.name, args)
            }
        }

    private val viewModelComponent = component(
        ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java
    ) { _, _ ->
        mapOf<String, Provider<ViewModel>>(AuthorizationViewModel::class.java.name to Provider { AuthorizationViewModel(retrofit) })
    }

    private val viewModelBuilder: Any = component(ViewModelComponentBuilder::class.java) { name, _ ->
        if (name == "build") viewModelComponent else viewModelBuilderSelf()
    }

    private fun viewModelBuilderSelf() = viewModelBuilder

    private val activityComponent = component(
        ActivityComponent::class.java, AuthorizationActivity_GeneratedInjector::class.java,
        DefaultViewModelFactories.ActivityEntryPoint::class.java
    ) { name, _ ->
        if (name == "getHiltInternalFactoryFactory") {
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                setOf(AuthorizationViewModel::class.java.name), viewModelBuilder as ViewModelComponentBuilder
            )
        } else null
    }

    private val activityBuilder: Any = component(ActivityComponentBuilder::class.java) { name, _ ->
        if (name == "build") activityComponent else activityBuilderSelf()
    }

    private fun activityBuilderSelf() = activityBuilder

    private val retainedComponent = component(
        ActivityRetainedComponent::class.java, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
        managerType("ActivityRetainedLifecycleEntryPoint")
    ) { name, _ ->
        if (name == "activityComponentBuilder") activityBuilder
        else ActivityRetainedComponentManager_Lifecycle_Factory.newInstance() as ActivityRetainedLifecycle
    }

    private val singletonComponent = component(
        managerType("ActivityRetainedComponentBuilderEntryPoint"), VodCommentServiceEntryPoint::class.java
    ) { name, _ ->
        if (name == "service") retrofit.create(VodCommentService::class.java)
        else component(ActivityRetainedComponentBuilder::class.java) { _, _ -> retainedComponent }
    }

    override fun generatedComponent(): Any = singletonComponent
}
