package com.kwai.magic.platform.android.resource.model

/**
 * Marks the resource SDK's data models (JSON-mapped, kept from obfuscation).
 */
interface IModel
