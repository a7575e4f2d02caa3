/*
 * Derives a model's unique key from its name and version.
 */
package com.kwai.magic.platform.android.resource.ai

/**
 * 构建指定AI model的唯一Key
 */
internal fun toKey(modelInfo: AIModelInfo): String {
    return AIModelInfo.buildModelKey(modelInfo.name, modelInfo.version)
}
