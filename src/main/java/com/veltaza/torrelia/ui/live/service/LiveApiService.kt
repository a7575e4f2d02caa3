/*
 * Declares the suspend Retrofit calls that the live screens use for fan clubs, fan-club tasks,
 * nameplate and disguise settings, and following a member, with each response wrapped in
 * BaseGmBean. Reads use @GET, with @Query values appended to the URL. Writes use @POST with
 * @FormUrlEncoded, so their @Field values are sent as a form body. findAnchorFanClubMembers
 * differs: it posts a BaseListPage as a @Body, serialized by the Retrofit instance's converter,
 * and returns a paged BaseListResponse.
 */
package com.veltaza.torrelia.ui.live.service

import com.veltaza.library.gm.BaseGmBean
import com.veltaza.torrelia.ui.live.dialog.base.DisguiseBean
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubMembers
import com.veltaza.torrelia.ui.live.dialog.bean.FanClubMemberLevelBean
import com.veltaza.torrelia.ui.live.dialog.bean.FansTaskBean
import com.veltaza.torrelia.ui.live.dialog.bean.NameplateExaminingBean
import com.veltaza.torrelia.ui.live.dialog.bean.TaskStatisticBean
import com.veltaza.module_common.network.BaseListPage
import com.veltaza.module_common.network.BaseListResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Under Retrofit's URL rules, a path starting with "/" resolves from the host root and drops any
 * path in the base URL. A path without it, such as getFanClubTask or getDisguiseList, resolves
 * relative to the base URL. Both forms appear here, so adding or removing the slash can change an
 * endpoint's final address. Yes/no flags such as autoUseDisguise and isFollow are sent as Int
 * fields, and getAutoUseDisguiseConfig returns its setting as an Int.
 */
interface LiveApiService {

    /**
     * 获取粉丝团任务
     */
    @GET("live/app/liveFanClub/getFanClubTask")
    suspend fun getFanClubTask(@Query("memberId") memberId: String): BaseGmBean<List<FansTaskBean>>

    /**
     * 获取是否有粉丝团信息
     */
    @FormUrlEncoded
    @POST("/live/app/liveFanClub/getAnchorFanClubInfo")
    suspend fun getAnchorFanClubInfo(@Field("anchorMemberId") anchorMemberId: String): BaseGmBean<AnchorFanClubInfo>

    /**
     * 加入粉丝团
     */
    @FormUrlEncoded
    @POST("/live/app/liveFanClub/joinFanClub")
    suspend fun joinFanClub(@Field("anchorMemberId") anchorMemberId: String): BaseGmBean<Any>

    /**
     * 获取粉丝团等级信息
     */
    @GET("live/app/liveFanClub/getFanClubMemberLevel")
    suspend fun getFanClubMemberLevel(@Query("anchorMemberId") anchorMemberId: String): BaseGmBean<FanClubMemberLevelBean>

    /**
     * 获取粉丝团任务统计
     */
    @GET("/live/app/liveFanClub/getTaskStatistic")
    suspend fun getTaskStatistic(): BaseGmBean<List<TaskStatisticBean>>

    /**
     * 获取是否自动使用铭牌
     */
    @GET("live/app/liveFanDisguise/getAutoUseDisguiseConfig")
    suspend fun getAutoUseDisguiseConfig(): BaseGmBean<Int>

    /**
     * 设置是否自动使用铭牌
     * @param autoUseDisguise 是否自动使用
     */
    @FormUrlEncoded
    @POST("/live/app/liveFanDisguise/setAutoUseDisguiseConfig")
    suspend fun setAutoUseDisguiseConfig(@Field("autoUseDisguise") autoUseDisguise: Int): BaseGmBean<Any>

    /**
     * 获取铭牌列表
     * @param disguiseType 伪装类型
     */
    @GET("live/app/liveFanDisguise/getDisguiseList")
    suspend fun getDisguiseList(
        @Query("disguiseType") disguiseType: Int,
        @Query("fanClubId") fanClubId: String
    ): BaseGmBean<List<DisguiseBean>>

    /**
     * 获取铭牌修改规则
     */
    @GET("/live/app/liveFanClub/getNameplateUpdateRule")
    suspend fun getNameplateUpdateRule(): BaseGmBean<String>

    /**
     * 使用铭牌
     */
    @FormUrlEncoded
    @POST("/live/app/liveFanDisguise/useDisguise")
    suspend fun useDisguise(
        @Field("disguiseType") disguiseType: Int,
        @Field("disguiseId") disguiseId: String,
        @Field("fanClubId") fanClubId: String
    ): BaseGmBean<Any>

    /**
     * 申请新铭牌
     */
    @FormUrlEncoded
    @POST("/live/app/liveFanNameplate/applyUpdateNameplate")
    suspend fun applyUpdateNameplate(@Field("newNameplate") newNameplate: String): BaseGmBean<Any>

    /**
     * 铭牌是否正在审核
     */
    @GET("/live/app/liveFanNameplate/isNameplateExamining")
    suspend fun isNameplateExamining(): BaseGmBean<NameplateExaminingBean>

    /**
     * 获取粉丝团成员信息
     */
    @POST("/live/app/liveFanClub/findAnchorFanClubMembers")
    suspend fun findAnchorFanClubMembers(@Body req: BaseListPage): BaseGmBean<BaseListResponse<List<AnchorFanClubMembers>>>

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("/webcast/app/follow")
    suspend fun follow(
        @Field("memberId") memberId: String,
        @Field("isFollow") isFollow: Int
    ): BaseGmBean<Any>
}
