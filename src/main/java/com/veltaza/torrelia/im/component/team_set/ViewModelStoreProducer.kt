/*
 * Returns the activity's ViewModelStore on each call, so ViewModels created through it live in the
 * activity's scope.
 */
package com.veltaza.torrelia.im.component.team_set

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
