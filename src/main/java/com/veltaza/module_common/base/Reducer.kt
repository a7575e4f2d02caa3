/*
 * Holds UI state in a StateFlow. sendEvent passes the current state and the event to reduce, and
 * subclasses publish results through setState.
 */
package com.veltaza.module_common.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class Reducer<S : UIState, E : UIEvent>(initVal: S) {
    private val  _state = MutableStateFlow(initVal)
    val state: StateFlow<S>
        get() = _state


    fun sendEvent(event: E) {
        reduce(_state.value, event)
    }


    abstract fun reduce(oldState: S, event: E)

    fun setState(newState: S) {
        // StateFlow compares with equals, so an equal new state is not delivered again to
        // collectors.
        _state.tryEmit(newState)
    }
}
