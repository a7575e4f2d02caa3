/*
 * Holds the fields of a token response; TokenRepository reads only accessToken from it.
 */
package com.kwai.magic.platform.android.resource.token

import com.kwai.magic.platform.android.resource.model.IModel

data class TokenInfo(
        val sourceCode: String?,
        val accessToken: String?,
        val expireTime: Long,
        val sourceType: String?,
        val refreshToken: String?
) : IModel
