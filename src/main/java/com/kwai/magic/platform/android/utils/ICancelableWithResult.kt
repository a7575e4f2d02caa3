/*
 * Pairs a cancel action with a value fixed at creation; create stores both, result always returns
 * that stored value, and each cancel() call runs the lambda again.
 */
package com.kwai.magic.platform.android.utils

interface ICancelableWithResult<T> : ICancelable {
    val result: T

    companion object {
        fun <T> create(value: T, block: () -> Unit): ICancelableWithResult<T> {
            return CancelableWithResultImpl(value, block)
        }

        class CancelableWithResultImpl<T>(private val value: T, private  val action: () -> Unit): ICancelableWithResult<T> {
            override fun cancel() {
                action()
            }

            override val result: T
                get() {
                    return value
                }
        }
    }
}
