package com.kwai.magic.platform.android.resource.model

/**
 * Marks a class that obfuscation must leave as it is (it is reached by reflection).
 */
interface NoProguard
