/*
 * Generic response wrapper that adds a nullable result payload and a cache flag, false by default,
 * to BaseDTO.
 */
package com.kwai.magic.platform.android.resource.model

open class ResponseDTO<T> : BaseDTO() {
    open var result: T ?= null
    open var isCache = false
}
