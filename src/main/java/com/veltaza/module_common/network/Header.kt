/*
 * Serializable value grouping a response code, message, name and trace id.
 */
package com.veltaza.module_common.network

import java.io.Serializable

data class Header(
    val code: Int,
    val message: String,
    val name: String,
    val traceId: String
) : Serializable
