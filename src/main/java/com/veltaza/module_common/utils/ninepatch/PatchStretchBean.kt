/*
 * Holds an immutable pair of float bounds, start and end.
 */
package com.veltaza.module_common.utils.ninepatch

data class PatchStretchBean(
    val start: Float,
    val end: Float
)
