package com.veltaza.module_common.network

/**
 * Passes null as the second DataState argument, so only the result is carried.
 */
data class NetData<out T>(val result: BaseResult<T>): DataState<T>(result,null)
