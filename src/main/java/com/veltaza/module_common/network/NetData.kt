package com.veltaza.module_common.network

/**
 * DataState variant for a result fetched from the network, exposed through baseResult.
 */
data class NetData<T>(val result: BaseResult<T>): DataState<T>(result)
