/*
 * Runs one API call on the IO dispatcher as a cold flow of ApiStatus values, and remaps the items
 * of paged load state.
 */
package com.veltaza.module_common.base.bean

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Applies mapFunc to lastLoadedEntity, if present, and to allData, keeping pageNo, pageSize and
 * state unchanged.
 */
fun <T, R> PageEntityWithLoadState<T>.map(
    mapFunc: (T) -> R
): PageEntityWithLoadState<R> {
    return PageEntityWithLoadState(
        lastLoadedEntity?.map(mapFunc),
        pageNo,
        pageSize,
        allData.map(mapFunc),
        state
    )
}

fun <T> apiStatusFlow(apiFunc: suspend () -> BaseBean<T>): Flow<ApiStatus<T>> {
    return flow {
        emit(ApiStatus.Loading())
        apiFunc().run {
            if (isSuccess())
                emit(ApiStatus.Success(this))
            else emit(ApiStatus.Fail(code, status, message))
        }
    }.flowOn(Dispatchers.IO).catch { e ->
        Log.e("api", "apiStatusFlow: ", e)
        // catch sits after flowOn, so an exception from apiFunc on IO becomes an Error after
        // Loading instead of failing the collector.
        emit(ApiStatus.Error(e))
    }
}
