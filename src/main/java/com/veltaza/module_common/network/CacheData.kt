/*
 * DataState subclass that passes its result up as baseResult.
 */
package com.veltaza.module_common.network

data class CacheData<T>(val result: BaseResult<T>) : DataState<T>(result)
