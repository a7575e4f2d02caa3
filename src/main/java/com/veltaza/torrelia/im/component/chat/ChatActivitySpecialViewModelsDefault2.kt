/*
 * Supplies the activity's own ViewModelStore, so view models obtained through it are scoped to the
 * activity.
 */
package com.veltaza.torrelia.im.component.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChatActivitySpecialViewModelsDefault2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
