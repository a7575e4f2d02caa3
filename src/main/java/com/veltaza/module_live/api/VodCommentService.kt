/*
 * Declares two POST endpoints for reporting video viewing, each taking only a vodId query
 * parameter and returning an untyped HttpResult.
 */
package com.veltaza.module_live.api

import com.veltaza.library.base.net.HttpResult
import retrofit2.http.POST
import retrofit2.http.Query

interface VodCommentService {
    @POST("/live/app/vod/setVodLookFinishNum")
    suspend fun setVodLookFinishNum(@Query("vodId") vodId: String):HttpResult<Any>

    @POST("/vod-comment/app/like/vodWatchMomentOrComplete")
    suspend fun vodWatchMomentOrComplete(@Query("vodId") vodId: String):HttpResult<Any>

}
