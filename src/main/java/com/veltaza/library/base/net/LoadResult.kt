package com.veltaza.library.base.net

/**
 * A load is success with data, an error with code, message and optional cause, or loading.
 */
sealed class LoadResult<out T> {
    data class Success<out T>(val data: T) : LoadResult<T>()
    data class Error<out T>(val code: Int, val msg: String, val throwable: Throwable?) : LoadResult<T>()
    class Loading<out T> : LoadResult<T>()
}
