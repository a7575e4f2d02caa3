/*
 * Three fixed credit levels, Perfect, Good and Bad, as singleton cases of a sealed type.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

sealed class CreditState {
    object Perfect : CreditState()
    object Good : CreditState()
    object Bad : CreditState()
}
