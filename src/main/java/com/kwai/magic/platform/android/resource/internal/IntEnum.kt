/*
 * Contract for types that expose a stable integer code through number.
 */
package com.kwai.magic.platform.android.resource.internal

interface IntEnum {
    val number: Int
}
