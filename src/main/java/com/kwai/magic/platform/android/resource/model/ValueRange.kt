/*
 * Mutable pair of integer bounds; nothing here checks that min is not above max.
 */
package com.kwai.magic.platform.android.resource.model

data class ValueRange (var min: Int, var max: Int)
