/*
 * Wraps a list of SlimmingInfo entries as one payload object.
 */
package com.kwai.magic.platform.android.resource.slimming

data class SlimmingData(
    val data: List<SlimmingInfo>,
)
