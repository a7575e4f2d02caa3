/*
 * Models one request's lifecycle: Loading, then Success holding the whole BaseBean, Fail with
 * server codes, or Error with an exception.
 */
package com.veltaza.module_common.base.bean

/**
 * 以密封类方式完成请求状态管理
 */
sealed class ApiStatus<out T> {
    class Success<out T>(val data: BaseBean<@UnsafeVariance T>) : ApiStatus<T>()
    data class Fail<out T>(val code: Int, val status: Int, val msg: String) : ApiStatus<T>()
    data class Error<out T>(val throwable: Throwable) : ApiStatus<T>()
    class Loading<out T> : ApiStatus<T>()
}
