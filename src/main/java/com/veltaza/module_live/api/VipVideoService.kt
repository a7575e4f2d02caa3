/*
 * Declares two Retrofit suspend endpoints for paid videos: a VIP list grouped by member, posted
 * with a free-form string map body, and a study count returned as a String.
 */
package com.veltaza.module_live.api

import com.veltaza.library.base.net.HttpResult
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_live.model.VideoVipAuthorBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface VipVideoService {
    /**
     * 获取VIP列表
     */
    @POST("live/app/payVod/getPayVodListGroupByMember")
    suspend fun payVodListGroupByMember(@Body params:MutableMap<String, String>): HttpResult<BaseListResponse<List<VideoVipAuthorBean>>>

    @GET("member/app/member/getMemberStudyNum")
    suspend fun queryVideoStudyValue(): HttpResult<String>
}
