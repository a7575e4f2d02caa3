/*
 * Generic response wrapper, where success means the code is zero.
 */
package com.veltaza.library.gm

data class BaseGmBean<T>(
    var code: Int,
    var data: T?,
    var message: String,
    var rel: Boolean,
    var status: Int,
    var timeStamp: String
){
    fun isSuccess() : Boolean{
        return code == 0
    }

}
/**
 * Turns an error into a failed bean with null data, rel false, status 4 and a timestamp in whole
 * seconds.
 */
fun <T> Throwable.toBaseGmBean(): BaseGmBean<T> {
    val exception = CustomException.handleException(this)
    val timestamp = "${System.currentTimeMillis() / 1000}"
    return BaseGmBean(exception.code, null, exception.message ?: "网络错误！", false, 4,timestamp)
}
