/*
 * Represents a result as success with data, failure with a message, or a bare error.
 */
package com.veltaza.library.base

sealed class LiveDataStateBean<out T> {
    data class Success<T>(val data: T) : LiveDataStateBean<T>()
    data class Fail(val msg: String) : LiveDataStateBean<Nothing>()
    object Error : LiveDataStateBean<Nothing>()
}
