/*
 * Request parameter carrying cpu, ycnnVersion and mmuVersion strings as a Parameter.
 */
package com.kwai.magic.platform.android.resource.net.api.parameter

data class AIModelParam(val cpu: String, val ycnnVersion: String, val mmuVersion: String) : Parameter() {

}
