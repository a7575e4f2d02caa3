/*
 * Mutable, Serializable pair of name and params strings, both defaulting to empty.
 */
package com.veltaza.module_common.view.web.bean

import java.io.Serializable

data class ParamsBean(

    var name: String = "",
    var params: String = ""
) : Serializable
