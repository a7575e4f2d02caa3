/*
 * Request body pairing sdkVersion with the list of material entries sent to the server.
 */
package com.kwai.magic.platform.android.resource.net.api.parameter

data class MaterialParam(val sdkVersion: String, val materials: MutableList<MaterialItemParam>) : Parameter()
