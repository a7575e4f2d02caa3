/*
 * Hands out the activity's default ViewModelProvider.Factory, fetched from the activity each time
 * it is invoked.
 */
package com.veltaza.torrelia.im.component.team_set

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer2(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
