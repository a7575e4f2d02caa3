package com.kwai.magic.platform.android.resource

/**
 * Hears the AI model list load: whether init succeeded, then the name-to-path map of the models
 * ready on disk.
 */
interface InitStatusListener {
    fun onInitState(success: Boolean, errorMessage: String?)

    fun onModelStateChanged(modelPaths: Map<String, String>)
}
