/*
 * Data holder wrapping a list of AIModelInfo entries, returned by AIModelRepository.
 */
package com.kwai.magic.platform.android.resource.ai

import com.kwai.magic.platform.android.resource.model.IModel

data class AIModelData(
    val models: List<AIModelInfo>
) : IModel
