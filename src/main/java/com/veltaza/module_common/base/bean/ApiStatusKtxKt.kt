/*
 * Turns ApiStatus flows into StateFlows that hold only successful payloads, shared in the given
 * scope and started eagerly by default.
 */
package com.veltaza.module_common.base.bean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * mapNotNull drops Loading, Fail, Error, null statuses and Success with null data, so the state
 * keeps its last good value, starting at initValue.
 */
fun <T> Flow<ApiStatus<T>?>.toDataState(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Eagerly,
    initValue: T? = null
): StateFlow<T?> = mapNotNull { apiStatus ->
    when (apiStatus) {
        is ApiStatus.Success -> {
            apiStatus.data.data
        }
        else -> null
    }
}.stateIn(scope, started, initValue)

/**
 * Like toDataState, but mapFunc runs only on non-null data, and a null result from it is also
 * dropped.
 */
fun <T, R> Flow<ApiStatus<T>?>.mapToDataState(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Eagerly,
    initValue: R? = null,
    mapFunc: (T & Any) -> R
): StateFlow<R?> = mapNotNull { apiStatus ->
    when (apiStatus) {
        is ApiStatus.Success -> apiStatus.data.data?.run(mapFunc)
        else -> null
    }
}.stateIn(scope, started, initValue)

/**
 * Plain stateIn, whose value is null until the first emission unless initValue is given.
 */
fun <T> Flow<T>.toStateFlow(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Eagerly,
    initValue: T? = null
): StateFlow<T?> = stateIn(scope, started, initValue)
