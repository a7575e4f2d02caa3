package com.kwai.magic.platform.android.resource.ai

/**
 * 构建指定AI model的唯一Key
 */
internal fun AIModelInfo.toKey(): String {
    // The key depends only on name and version, so equal pairs share one key.
    return AIModelInfo.createKey(name, version)
}
