/*
 * Ties LiveData and Flow observation to a LifecycleOwner so callbacks stop when the owner is
 * destroyed. Flow variants launch a coroutine in the owner's lifecycleScope, and the state-aware
 * ones return its Job.
 */
package com.veltaza.library.gm.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T : Any> LifecycleOwner.observe(liveData: LiveData<out T?>, action: (T) -> Unit) {
    // Passing this as the owner means LiveData delivers only while the owner is active.
    liveData.observe(this, Observer {
        // Nulls are dropped, so action gets non-null values only.
        if (it != null) {
            action(it)
        }
    })
}

/**
 * The same as owner.observe(liveData, action), in the form that names the owner first.
 */
@JvmName("observeOwner")
fun <T : Any> observe(owner: LifecycleOwner, liveData: LiveData<out T?>, action: (T) -> Unit) {
    owner.observe(liveData, action)
}

fun <T> LifecycleOwner.observe(flow: Flow<T>, block: suspend CoroutineScope.(T) -> Unit) {
    // Collection keeps running while the owner is stopped and ends only when lifecycleScope is
    // cancelled on destroy.
    this.lifecycleScope.launch {
        flow.collect {
            block(it)
        }
    }
}

fun <T> Flow<T>.observe(
    lifecycleOwner: LifecycleOwner,
    block: suspend CoroutineScope.(T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        this@observe.collect {
            block(it)
        }
    }
}

fun <T> Flow<T>.observe(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.(T) -> Unit
) = lifecycleOwner.lifecycleScope.launch {
    // flowWithLifecycle cancels upstream collection below minActiveState and restarts it when the
    // owner reaches that state again.
    this@observe.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
        .collect {
            block(it)
        }
}

fun <T> Flow<T>.observeLatest(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.(T) -> Unit
) = lifecycleOwner.lifecycleScope.launch {
    this@observeLatest.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
        .collectLatest {
            block(it)
        }
}
