package com.veltaza.torrelia.im

import android.app.Application
import androidx.lifecycle.ViewModel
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
import com.veltaza.torrelia.im.component.redPacket.single.SendRedPacketViewModel
import com.veltaza.torrelia.im.component.redPacket.single.SendSingleRedPacketActivity_GeneratedInjector
import com.veltaza.torrelia.im.component.setting.NewMessageSettingActivity_GeneratedInjector
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.veltaza.torrelia.im.component.collect.CollectActivity_GeneratedInjector
import com.veltaza.torrelia.im.component.collect.CollectViewModel
import com.veltaza.torrelia.im.component.contact.model.GroupViewModel
import com.veltaza.torrelia.im.component.contact_child.EMSelectContactViewModel
import com.veltaza.torrelia.im.component.contact_child.activity.EMContactSelectActivity_GeneratedInjector
import com.veltaza.torrelia.im.component.im_search.activity.EMSearchActivity_GeneratedInjector
import com.veltaza.torrelia.im.component.im_search.activity.EMSearchContactActivity_GeneratedInjector
import com.veltaza.torrelia.im.component.im_search.viewmodel.EMSearchViewModel
import com.veltaza.torrelia.im.component.team_set.EMTeamControllActivity_GeneratedInjector
import com.veltaza.torrelia.im.component.team_set.EMTeamManagerListActivity_GeneratedInjector
import com.veltaza.torrelia.im.component.send_Location.LocationSendActivity_GeneratedInjector
import com.veltaza.torrelia.im.component.interactive.LiveNoticeListActivity_GeneratedInjector
import com.veltaza.torrelia.im.component.interactive.viewmodel.LiveNoticeListViewModel
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Test application standing where the app's Hilt application would: its components give the
 * IM screens their view models on the Retrofit the test sets.
 */
class ImHiltTestApplication : Application(), GeneratedComponentManager<Any> {
    companion object {
        lateinit var retrofit: Retrofit
    }

    /** An entry point nested in Hilt's package-private retained-component manager. */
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

    private val viewModels = mapOf<String, Provider<ViewModel>>(
        SendRedPacketViewModel::class.java.name to Provider { SendRedPacketViewModel(retrofit) },
        EMSearchViewModel::class.java.name to Provider { EMSearchViewModel(retrofit) },
        GroupViewModel::class.java.name to Provider { GroupViewModel(retrofit) },
        EMSelectContactViewModel::class.java.name to Provider { EMSelectContactViewModel(retrofit) },
        CollectViewModel::class.java.name to Provider { CollectViewModel(EMChatManagerRepository(), retrofit) },
        LiveNoticeListViewModel::class.java.name to Provider { LiveNoticeListViewModel(retrofit) }
    )

    private val viewModelComponent = component(
        ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java
    ) { _, _ -> viewModels }

    private val viewModelBuilder: Any = component(ViewModelComponentBuilder::class.java) { name, _ ->
        if (name == "build") viewModelComponent else viewModelBuilderSelf()
    }

    private fun viewModelBuilderSelf() = viewModelBuilder

    private val activityComponent = component(
        ActivityComponent::class.java, SendSingleRedPacketActivity_GeneratedInjector::class.java,
        NewMessageSettingActivity_GeneratedInjector::class.java,
        EMSearchActivity_GeneratedInjector::class.java, EMSearchContactActivity_GeneratedInjector::class.java,
        EMTeamControllActivity_GeneratedInjector::class.java, EMTeamManagerListActivity_GeneratedInjector::class.java,
        EMContactSelectActivity_GeneratedInjector::class.java, CollectActivity_GeneratedInjector::class.java,
        LocationSendActivity_GeneratedInjector::class.java, LiveNoticeListActivity_GeneratedInjector::class.java,
        DefaultViewModelFactories.ActivityEntryPoint::class.java
    ) { name, _ ->
        if (name == "getHiltInternalFactoryFactory") {
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModels.keys, viewModelBuilder as ViewModelComponentBuilder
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
        managerType("ActivityRetainedComponentBuilderEntryPoint")
    ) { _, _ -> component(ActivityRetainedComponentBuilder::class.java) { _, _ -> retainedComponent } }

    override fun generatedComponent(): Any = singletonComponent
}
