/*
 * Declares the Retrofit endpoints for the creator dashboard and a Dagger module that builds them
 * from an injected Retrofit instance. Every call is a suspend function whose reply is wrapped in
 * BaseBean. Most calls are GETs with optional query filters, and the list calls page through
 * pageNum and pageSize into a BasePageResp. Two calls are POSTs: one sends vodId as a query
 * string, and the other sends form fields.
 */
package com.veltaza.module_mine.ui.creator.dashboard.net

import com.veltaza.module_common.base.bean.BaseBean
import com.veltaza.module_common.base.bean.BasePageResp
import com.veltaza.module_mine.ui.creator.dashboard.model.ArtworkBenefitHistoryItem
import com.veltaza.module_mine.ui.creator.dashboard.model.AuthStatus
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorBenefit
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary
import com.veltaza.module_mine.ui.creator.dashboard.model.OriginalUploadAuthResp
import com.veltaza.module_mine.ui.creator.dashboard.model.OriginalVodMsgResp
import com.veltaza.module_mine.ui.creator.dashboard.model.VodBenefit

import dagger.Provides

import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths that start with a slash resolve against the host root of the Retrofit base URL.
 * setMsgRead's path has no leading slash, so it resolves relative to the base URL's own path.
 */
interface CreatorDashboardApi {

    /**
     * Returns a bare Int inside the BaseBean, while getAuthenticationStatus below returns a
     * nullable AuthStatus object.
     */
    @GET("/live/app/originalCenter/getIsAuthentication")
    suspend fun isAuthentication(): BaseBean<Int>

    @GET("/live/app/originalCenter/getAuthenticationStatus")
    suspend fun getAuthenticationStatus(): BaseBean<AuthStatus?>

    /**
     * The star-projected BaseBean lets callers read only the wrapper and not a typed payload;
     * readAgreement below works the same way.
     */
    @GET("/live/app/originalCenter/authentication")
    suspend fun authentication(): BaseBean<*>

    @GET("/live/app/originalCenter/readAgreement")
    suspend fun readAgreement(): BaseBean<*>

    @GET("/live/app/originalCenter/getSummary")
    suspend fun getSummary(
        @Query("timeType") timeType: String?,
        @Query("vodType") vodType: String?
    ): BaseBean<CreatorDashboardSummary?>

    /**
     * Paged call: callers choose pageNum and pageSize and get one BasePageResp page of
     * CreatorArtwork back.
     */
    @GET("/live/app/originalCenter/data/vod/analysis")
    suspend fun artworkAnalysis(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String?,
        @Query("vodType") vodType: String?
    ): BaseBean<BasePageResp<CreatorArtwork>>

    /**
     * vodId is typed Any?, so its string form is what goes into the query. isToday is non-null and
     * is sent on every call.
     */
    @GET("/live/app/originalCenter/data/vod/statistic")
    suspend fun vodStatistic(
        @Query("isToday") isToday: String,
        @Query("vodId") vodId: Any?
    ): BaseBean<CreatorDashboardSummary?>

    /**
     * Takes the same filter pair as getSummary, but the reply is parsed as VodBenefit.
     */
    @GET("/live/app/originalCenter/data/vod/income")
    suspend fun getVodIncome(
        @Query("timeType") timeType: String?,
        @Query("vodType") vodType: String?
    ): BaseBean<VodBenefit?>


    /**
     * Paged income history; a null vodId is left out of the query.
     */
    @GET("/live/app/originalCenter/data/originator/income/list")
    suspend fun incomeList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("vodId") vodId: String?
    ): BaseBean<BasePageResp<ArtworkBenefitHistoryItem>>

    /**
     * Unlike the other calls, vodType here is non-null, so it is sent on every call.
     */
    @GET("/live/app/originalCenter/data/originator/income")
    suspend fun originatorIncome(
        @Query("vodType") vodType: String,
        @Query("vodId") vodId: String?
    ): BaseBean<CreatorBenefit?>

    /**
     * 获取当前登录用户上传作品数量
     */
    @GET("/live/app/originalCenter/getOriginalVodNum")
    suspend fun getOriginalVodNum(): BaseBean<Int?>

    /**
     * 获取当前登录用户原创作品消息
     */
    @GET("/member/app/tMemberMsg/getMemberOriginalVodMsg")
    suspend fun getMemberOriginalVodMsg(): BaseBean<OriginalVodMsgResp?>

    @GET("/live/app/vod/upLoadAuth")
    suspend fun upLoadAuth(): BaseBean<OriginalUploadAuthResp?>

    /** 修改下载数量 **/
    @POST("/live/app/vod/setVodDownloadNum")
    suspend fun setVodDownloadNum(
        @Query("vodId") vodId: Any?
    ): BaseBean<*>

    /** 设置消息已读 **/
    @FormUrlEncoded
    @POST("member/app/tMemberMsg/setRead")
    suspend fun setMsgRead(
        @Field("memberId") memberId: String?,
        @Field("type") type: String?,
        @Field("businessType") businessType: String?
    ): BaseBean<*>

    /**
     * provideApi has no scope annotation, so Dagger calls it again for each injection unless the
     * component that includes this module scopes the binding.
     */
    @dagger.Module
    object ApiModule {

        @Provides
        fun provideApi(
            retrofit: Retrofit
        ): CreatorDashboardApi {
            // retrofit.create returns a proxy that turns each annotated method above into an HTTP
            // request, using this Retrofit's base URL and converters.
            return retrofit.create(CreatorDashboardApi::class.java)
        }
    }
}
