/*
 * Supplies the activity's default ViewModelProvider.Factory as the factory producer when a view
 * model is obtained for the activity.
 */
package com.veltaza.torrelia.im.component.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChatActivitySpecialViewModelsDefault1(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
