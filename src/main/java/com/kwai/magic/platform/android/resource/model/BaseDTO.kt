package com.kwai.magic.platform.android.resource.model

/**
 * Status part of every resource API reply: code 0 means success, message says why not.
 */
open class BaseDTO : IModel {
    open var code: Int = 0
    open var message: String? = null
}
