/*
 * Holds a cdn label and its url as an immutable value with data-class equality.
 */
package com.kwai.magic.platform.android.resource.model

data class CDNUrl(val cdn: String, val url: String) : IModel
