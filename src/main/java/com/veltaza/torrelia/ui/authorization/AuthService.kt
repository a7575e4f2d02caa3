/*
 * Retrofit endpoint that fetches an auth code wrapped in BaseGmBean.
 */
package com.veltaza.torrelia.ui.authorization

import com.veltaza.library.gm.BaseGmBean
import retrofit2.http.GET

interface AuthService {

    @GET("/member/app/member/getAuthCode")
    suspend fun getAuthCode(): BaseGmBean<String>
}
