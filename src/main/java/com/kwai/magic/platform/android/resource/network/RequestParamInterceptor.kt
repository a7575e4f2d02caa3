/*
 * Supplies the common request metadata for the network layer. getHeaders builds the HTTP headers
 * and setHeaders fills in URL parameters with device and SDK details. The headers carry a fixed
 * language and keep-alive, a Bearer token when one is cached, and a Cookie header only when the
 * map built by addCookies is non-empty.
 */
package com.kwai.magic.platform.android.resource.network

import android.text.TextUtils
import app.network.api.NetworkConfig
import com.kwai.magic.platform.android.resource.FMResourceManager
import com.kwai.magic.platform.android.resource.token.TokenRepository
import com.kwai.magic.platform.android.utils.DeviceInfo
import com.kwai.magic.platform.android.utils.UrlEncodedDeviceInfo
import okhttp3.Request

open class RequestParamInterceptor : NetworkConfig.HeaderStore {

    /**
     * Joins entries as key=value separated by ';' and drops the trailing one, so {a=1, b=2} gives
     * a=1;b=2 in map order. A null or empty map gives an empty string.
     */
    private fun buildCookieString(cookieMap: Map<String, String>?): String {
        if (cookieMap != null && cookieMap.isNotEmpty()) {
            val sb = StringBuilder()
            val sets: Set<Map.Entry<String, String>> = cookieMap.entries
            for ((key, value) in sets) {
                sb.append(key).append('=').append(value).append(';')
            }
            sb.deleteCharAt(sb.length - 1)
            return sb.toString()
        }
        return ""
    }

    override fun getHeaders(): MutableMap<String, String> {
        val headerMap = HashMap<String, String>()
        headerMap["Accept-Language"] = "zh-cn"
        headerMap["Connection"] = "keep-alive"

        if (!TextUtils.isEmpty(TokenRepository.getCachedToken())) {
            headerMap["Authorization"] =
                "Bearer ${TokenRepository.getCachedToken()}"
        }

        val cookies = HashMap<String, String>()
        addCookies(cookies)
        val cookieString = buildCookieString(cookies)
        if (!TextUtils.isEmpty(cookieString)) {
            headerMap["Cookie"] = cookieString
        }
        return headerMap
    }

    override fun mergeHeaders(bodyParams: Map<String, String>) {
    }

    /**
     * Writes URL parameters rather than headers: osVersion as ANDROID_ plus the encoded release,
     * mod as the device model, and sdkVersion from the resource SDK init config.
     */
    override fun setHeaders(urlParams: MutableMap<String, String>) {
        val osVersion = "ANDROID_" + UrlEncodedDeviceInfo.encodedRelease()
        val model = DeviceInfo.getModel()

        urlParams["osVersion"] = osVersion
        urlParams["mod"] = model
        urlParams["sdkVersion"] = FMResourceManager.getResourceSDKInitConfig().engineVersion
    }

    fun addCookies(cookieMap: MutableMap<String, String>) {}

    override fun recordRequest(
        request: Request,
        urlParams: Map<String, String>,
        bodyParams: Map<String, String>,
        isGet: String?
    ) {
    }
}
