/*
 * Serializable value holding one source application name string.
 */
package com.veltaza.module_common.network

import java.io.Serializable

data class Extension(
    val sourceApplicationName: String
) : Serializable
