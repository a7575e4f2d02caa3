/*
 * A single shared action that does nothing when invoked.
 */
package com.kwai.magic.platform.android.resource.ai

/**
 * No operation
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
