/*
 * Lets a caller cancel work; create wraps a lambda, and every cancel() call runs it, repeats
 * included.
 */
package com.kwai.magic.platform.android.utils

interface ICancelable {
    fun cancel()

    companion object {
        fun create(block: () -> Unit): ICancelable {
            return CallbackCancelable(block)
        }

        class CallbackCancelable(private val action: () -> Unit) : ICancelable {
            override fun cancel() {
                action()
            }
        }
    }
}
