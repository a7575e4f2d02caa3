/*
 * Supplies ViewModel creation extras from the optional producer, falling back to the activity's
 * default extras.
 */
package com.veltaza.torrelia.im.component.team_set

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback covers a missing producer as well as one that returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
