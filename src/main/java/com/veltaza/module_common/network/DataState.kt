/*
 * Sealed root for result states; each subclass supplies a BaseResult.
 */
package com.veltaza.module_common.network

sealed class DataState<T>(val baseResult: BaseResult<T>)
