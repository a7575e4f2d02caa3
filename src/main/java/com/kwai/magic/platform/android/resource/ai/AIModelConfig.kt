/*
 * Data holder wrapping the builtinModels list of AIModelInfo entries.
 */
package com.kwai.magic.platform.android.resource.ai

import com.kwai.magic.platform.android.resource.model.IModel

data class AIModelConfig(
    val builtinModels: List<AIModelInfo>
) : IModel
