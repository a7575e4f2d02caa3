/*
 * Fetches access tokens from the token/get endpoint with client-credentials parameters and keeps
 * the last non-empty token in one process-wide field. Each fetch runs on the background scheduler
 * and delivers on the main scheduler. requestToken hands the caller an Observable that caches the
 * token as results pass through. getToken and refreshToken subscribe themselves, cache the token,
 * then call onSuccess on a GetTokenStatusListener, or report onFailed. getCachedToken returns null
 * until a fetch stores a token or setCachedToken is called.
 */
package com.kwai.magic.platform.android.resource.token

import android.text.TextUtils
import android.util.Log
import com.kwai.magic.platform.android.network.utils.RxSchedulers
import com.kwai.magic.platform.android.resource.config.ServiceProvider
import com.kwai.magic.platform.android.resource.model.BaseResponse
import io.reactivex.Observable

object TokenRepository {

    /**
     * Null until set; the fetch paths overwrite it only with non-empty tokens, but setCachedToken
     * stores any value, null included.
     */
    private var cachedToken: String? = null

    /**
     * Nothing is sent until the caller subscribes; the caching map sits after observeOn, so it
     * runs on the main scheduler.
     */
    fun requestToken(accessKeyId: String, secretKey: String): Observable<BaseResponse<TokenInfo>> {
        return ServiceProvider.getService(TokenApi::class.java)
                .fetchToken("token/get",
                        accessKeyId, secretKey, "client_credentials")
                .subscribeOn(RxSchedulers.getBackgroundScheduler())
                .observeOn(RxSchedulers.getMainScheduler())
                .map { cacheAccessToken(it) }
    }

    private fun cacheAccessToken(it: BaseResponse<TokenInfo>): BaseResponse<TokenInfo> {
        // A null result passes through unchanged and leaves the cache as it was.
        if (it.result == null) return it
        it.result?.also {
            // A null or empty token keeps the previously cached value instead of clearing it.
            if (!TextUtils.isEmpty(it.accessToken)) {
                setCachedToken(it.accessToken)
            }
        }
        return it
    }

    fun getCachedToken(): String? {
        return cachedToken
    }

    fun setCachedToken(token: String?) {
        this.cachedToken = token
    }

    /**
     * Sends the request at once and reports on the main scheduler through exactly one of onSuccess
     * or onFailed.
     */
    fun getToken(
            accessKeyId: String,
            secretKey: String,
            listener: GetTokenStatusListener
     ) {
        ServiceProvider.getService(TokenApi::class.java)
                .fetchToken("token/get",
                        accessKeyId, secretKey, "client_credentials")
                .subscribeOn(RxSchedulers.getBackgroundScheduler())
                .observeOn(RxSchedulers.getMainScheduler())
                .subscribe({
                    onGetTokenResponse(listener, it)
                }, {
                    onGetTokenError(listener, it)
                })
    }


    private fun onGetTokenResponse(
            listener: GetTokenStatusListener,
            response: BaseResponse<TokenInfo>) {

        // Success needs both a result and a non-empty token; a result whose accessToken is "" goes
        // to onFailed with the response's code and message.
        if (response.result != null
                && !TextUtils.isEmpty(response.result!!.accessToken)) {
            Log.i("TokenRepository", " getToken success")
            setCachedToken(response.result!!.accessToken)
            // The !! holds because the cache was just set to a non-empty token on this same
            // thread.
            listener.onSuccess(getCachedToken()!!)
        } else {
            Log.i("TokenRepository", " getToken failed: code:${response.code} message:${response.message}")

            listener.onFailed("code:${response.code} message:${response.message}")
        }
    }

    private fun onGetTokenError(listener: GetTokenStatusListener, error: Throwable) {
        Log.i("TokenRepository", " getToken failed:${error.message}")

        // The Throwable's message may be null, which onFailed accepts.
        listener.onFailed(error.message)
    }


    /**
     * Sends the same request as getToken with the same handling; only the log text differs.
     */
    fun refreshToken(
            accessKeyId: String,
            secretKey: String,
            listener: GetTokenStatusListener) {
        ServiceProvider.getService(TokenApi::class.java)
                .fetchToken("token/get",
                        accessKeyId, secretKey, "client_credentials")
                .subscribeOn(RxSchedulers.getBackgroundScheduler())
                .observeOn(RxSchedulers.getMainScheduler())
                .subscribe({
                    onRefreshTokenResponse(listener, it)
                }, {
                    onRefreshTokenError(listener, it)
                })
    }


    private fun onRefreshTokenResponse(
            listener: GetTokenStatusListener,
            response: BaseResponse<TokenInfo>) {
        if (response.result != null
                && !TextUtils.isEmpty(response.result!!.accessToken)) {
            Log.i("TokenRepository", " refreshToken success")
            setCachedToken(response.result!!.accessToken)
            listener.onSuccess(getCachedToken()!!)
        } else {
            Log.i("TokenRepository", " refreshToken failed: code:${response.code} message:${response.message}")
            listener.onFailed("code:${response.code} message:${response.message}")
        }
    }

    private fun onRefreshTokenError(listener: GetTokenStatusListener, error: Throwable) {
        Log.i("TokenRepository", " refreshToken failed:${error.message}")

        listener.onFailed(error.message)
    }

}
