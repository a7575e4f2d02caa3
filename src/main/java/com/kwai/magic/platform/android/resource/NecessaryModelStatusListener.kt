/*
 * Callbacks for preparing necessary models: progress, failure with optional message, or success
 * with an optional string map.
 */
package com.kwai.magic.platform.android.resource

interface NecessaryModelStatusListener {

    fun onNecessaryModelPrepareProgress(progress: Float)

    fun onNecessaryModelPrepareFailed(errorMsg: String?)

    fun onNecessaryModelPrepareSuccess(modelMap: Map<String, String>?)
}
