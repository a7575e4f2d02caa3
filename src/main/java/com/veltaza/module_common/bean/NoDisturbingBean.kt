/*
 * Pairs a list of friend strings with a list of group strings.
 */
package com.veltaza.module_common.bean

data class NoDisturbingBean(
    val friends: List<String>,
    val groups: List<String>,
)
