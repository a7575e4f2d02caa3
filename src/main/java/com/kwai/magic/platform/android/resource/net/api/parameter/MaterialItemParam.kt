/*
 * Request entry naming one material by id, with version defaulting to an empty string.
 */
package com.kwai.magic.platform.android.resource.net.api.parameter

data class MaterialItemParam(val id: String, val version: String = "") : Parameter()
