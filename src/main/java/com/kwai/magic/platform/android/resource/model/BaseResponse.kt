package com.kwai.magic.platform.android.resource.model

/**
 * A resource API reply: code and message, and the result of type T.
 */
open class BaseResponse<T> : ResponseDTO<T>()
