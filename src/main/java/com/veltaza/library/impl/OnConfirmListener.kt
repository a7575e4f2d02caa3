/*
 * Single-method confirm callback; fun interface lets a Kotlin lambda implement it.
 */
package com.veltaza.library.impl

fun interface OnConfirmListener {

    fun onConfirm()
}
