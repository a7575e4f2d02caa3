/*
 * Holds an access token with its type, scope and lifetime.
 */
package com.veltaza.library.common.bean

data class AccessToken(
    val expiresIn: Int,
    val scope: String,
    val accessToken: String,
    val tokenType: String
)
