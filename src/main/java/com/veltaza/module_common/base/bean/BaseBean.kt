/*
 * Holds a response envelope whose data payload is read-only and may be null.
 */
package com.veltaza.module_common.base.bean

data class BaseBean<out T>(
        var code: Int = 0,
        val data: T? = null,
        var message: String = "",
        var rel: Boolean = false,
        var status: Int = 0,
        var timeStamp: String = ""
)
