/*
 * Returns the activity's default ViewModelProvider.Factory, read anew on each call rather than
 * captured at construction.
 */
package com.veltaza.torrelia.im.component.team_set

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
