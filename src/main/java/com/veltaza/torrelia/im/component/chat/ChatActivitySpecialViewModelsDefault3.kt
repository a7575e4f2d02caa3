/*
 * Supplies CreationExtras for view model creation: the producer's result when a producer is given
 * and returns non-null, else the activity's defaults.
 */
package com.veltaza.torrelia.im.component.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ChatActivitySpecialViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
