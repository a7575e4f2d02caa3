/*
 * Serializable wrapper pairing a typed body with Extension and Header parts.
 */
package com.veltaza.module_common.network

import java.io.Serializable

data class BaseResult<T> (
    val body: T,
    val extension: Extension,
    val header: Header
):Serializable
