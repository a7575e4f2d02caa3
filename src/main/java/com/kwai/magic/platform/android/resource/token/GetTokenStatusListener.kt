/*
 * Receives a token request's outcome: the access token, or a nullable failure message.
 */
package com.kwai.magic.platform.android.resource.token

interface GetTokenStatusListener {

    fun onSuccess(token: String)

    fun onFailed(msg: String?)
}
