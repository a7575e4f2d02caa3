/*
 * Groups an item, its model and its handlers into one bindable value. Its Observable callbacks do
 * nothing, so no change is ever announced.
 */
package com.veltaza.module_common.base.binding

import androidx.databinding.Bindable
import androidx.databinding.Observable

data class BRHolder constructor(
    @Bindable val item: Any,
    @Bindable val model: Any,
    @Bindable val handlers: Any
) : Observable {
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {

    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {

    }
}
