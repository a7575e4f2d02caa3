/*
 * Declares the Retrofit endpoints that the IM module calls for messages, collections, groups,
 * friends, the blacklist, the wallet, live-room notices, follow state, red envelopes, emoji
 * albums, video playback and free group chats. Retrofit generates the implementation. Most methods
 * are suspend calls that return a BaseGmBean wrapper, so callers run them in a coroutine and
 * unwrap the payload themselves. @Field values go in a urlencoded body, and @Query and @QueryMap
 * values go in the URL. A @Body argument is either a RequestBody the caller built or a DTO that
 * the client's converter serializes. A path that starts with '/' resolves from the host root and
 * ignores any path segment in the base URL, while a path without it is appended to the base URL.
 */
package com.veltaza.torrelia.im.service

import com.selrilio.ease_im_kit.common.bean.GroupMember
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.hyphenate.easecallkit.net.model.GroupChatInviteDTO
import com.veltaza.library.MemberInfo
import com.veltaza.library.base.net.HttpResult
import com.veltaza.library.gm.BaseGmBean
import com.veltaza.library.gm.PageBean
import com.veltaza.torrelia.im.component.chat.bean.FileLifeBean
import com.veltaza.torrelia.im.component.collect.CollectionBean
import com.veltaza.torrelia.im.component.interactive.bean.LiveNoticeInfoEntity
import com.veltaza.module_common.bean.NoDisturbingDTO
import com.veltaza.module_common.bean.SendPersonalRedEnvelopesTypeVO
import com.veltaza.module_common.bean.ToPersonV2DTO
import com.veltaza.module_common.module.NewAddUserBean
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean
import com.veltaza.module_common.ui.mvp.modle.CustomEmojiAlbum
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg
import com.veltaza.module_common.ui.mvp.modle.GroupModel
import com.veltaza.module_common.ui.mvp.modle.IsFollowBean
import com.veltaza.module_common.ui.mvp.modle.LiveNoticeGroupEntity
import com.veltaza.module_common.ui.mvp.modle.LivePayBean
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity
import com.veltaza.module_common.ui.mvp.modle.MessageHomeBean
import com.veltaza.module_common.ui.mvp.modle.RedPacketDetailResult
import com.veltaza.module_common.ui.mvp.modle.RedPacketPoResult
import com.veltaza.module_common.ui.mvp.modle.Video
import com.veltaza.module_common.ui.mvp.modle.WalletEntity

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * @ClassName: IMApiService
 * @Description: EasyIM项目接口
 */
interface IMApiService {

    /**
     * 首页数据
     */
    @GET("member/app/tMemberMsg/getMsgHome")
    suspend fun getMsgHome(@Query("memberId") memberId: String): BaseGmBean<List<MessageHomeBean>>

    /**
     * 文件实效时间设置
     */
    @POST("/member/app/tMemberCollection/setFileLifeTimeSingle")
    suspend fun setFileLifeTimeSingle(@Body toJson: RequestBody): BaseGmBean<FileLifeBean>

    /**
     * The caller builds the RequestBody, so the caller chooses its media type and content, and
     * Retrofit sends it unchanged.
     */
    @POST("/member/app/tMemberCollection/saveCollection")
    suspend fun saveCollection(@Body toJson: RequestBody): BaseGmBean<Any>


    /**
     * This is a paged lookup: pageNum, pageSize and type are appended as query parameters, and the
     * page wrapper holds CollectionBean items.
     */
    @GET("/member/app/tMemberCollection/findCollection")
    suspend fun findCollection(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int
    ): BaseGmBean<PageBean<CollectionBean>>

    @FormUrlEncoded
    @POST("member/app/tMemberCollection/delete")
    suspend fun deleteCollection(@Field("collectionId") collectionId: String): BaseGmBean<Any>

    /**
     * 群组相关
     */
    @FormUrlEncoded
    @POST("social/app/tGroup/create")
    suspend fun createGroup(
        @Field("accid") memberId: String, @Field("groupName") groupName: String,
        @Field("membersAccid") membersAccid: List<String>
    ): BaseGmBean<GroupModel>

    @FormUrlEncoded
    @POST("social/app/tGroupMember/getGroupAllMember")
    suspend fun getGroupAllMember(
        @Field("groupId") groupId: String,
        @Field("isProhibit") isProhibit: String? = null
    ): BaseGmBean<MutableList<GroupMember>>


    /**
     * The Kotlin parameter memberId is sent under the field name friendAccid, and accId is sent as
     * accid. The Int type is written as its decimal text.
     */
    @FormUrlEncoded
    @POST("social/app/friends/add")
    suspend fun addFriends(
        @Field("accid") accId: String,
        @Field("friendAccid") memberId: String,
        @Field("friendsContent") friendsContent: String,
        @Field("type") type: Int
    ): BaseGmBean<Any>

    /**
     * As in addFriends, the two accounts go as accid and friendAccid, and type is passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("social/app/blacklist/setFriendsBlack")
    suspend fun setFriendsBlack(
        @Field("accid") accid: String,
        @Field("friendAccid") friendAccid: String,
        @Field("type") type: Int
    ): BaseGmBean<Any>

    @FormUrlEncoded
    @POST("social/app/friends/cleanAddUserMsg")
    suspend fun cleanAddUserMsg(@Field("memberId") memberId: String): BaseGmBean<Any>

    /**
     * This is a POST, but both ids travel in the URL query string and no form fields are sent.
     */
    @POST("social/app/friends/delete")
    suspend fun deleteFriend(
        @Query("accid") accid: String, @Query("friendAccid") friendAccid: String
    ): BaseGmBean<Any>

    /**
     * It sends no parameters, and the payload is a bare Int.
     */
    @GET("social/app/friends/queryRedPoint")
    suspend fun friendReqRed(): BaseGmBean<Int>

    @GET("social/app/blacklist/getBlacklistStatus")
    suspend fun getBlacklistStatus(@Query("memberId") memberId: String): BaseGmBean<BlackListStatusBean>

    /**
     * This call returns Retrofit's Response instead of the bare body, so an HTTP error status does
     * not throw. The caller can check the status and headers before it reads the HttpResult body.
     */
    @FormUrlEncoded
    @POST("/member/app/login/checkPhone")
    suspend fun checkPhone(
        @Field("region") region: String, @Field("phone") phone: String
    ): Response<HttpResult<Any>>

    /**
     * It uses the same paging parameters as findCollection, plus the album owner's accid.
     */
    @GET("social/app/tMemberDynamicImg/queryAlbum")
    suspend fun queryMemberDynamicImgVideoList(
        @Query("accid") accid: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int
    ): BaseGmBean<DynamicVideoImg>

    @GET("social/app/friends/queryAddUser")
    suspend fun getNewFriendList(): BaseGmBean<List<NewAddUserBean>>

    /**
     * The client's configured converter serializes the DTO; the caller does not build this body.
     */
    @POST("/social/app/memberNoDisturbing/setNoDisturbing")
    suspend fun setNoDisturbing(@Body request: NoDisturbingDTO): BaseGmBean<Any>

    @GET("member/app/tMemberWallet/getByMember")
    suspend fun getwALLETmEMBER(@Query("memberId") memberId: String): BaseGmBean<WalletEntity>

    /**
     * memberId is a Long and is written into the query string as decimal text. The Kotlin
     * parameter searchId is sent under the key searchAccid.
     */
    @GET("/member/app/member/getById")
    suspend fun getMemberInfoByAccId(
        @Query("accid") accid: String, @Query("memberId") memberId: Long,
        @Query("searchAccid") searchId: String
    ): BaseGmBean<MemberInfo>

    @FormUrlEncoded
    @POST("webcast/app/follow")
    suspend fun follow(@FieldMap map: Map<String, String>): BaseGmBean<IsFollowBean>

    @FormUrlEncoded
    @POST("webcast/app/follow/isFollow")
    suspend fun isFollow(@FieldMap map: Map<String, String>): BaseGmBean<IsFollowBean>

    @GET("webcast/app/member/msg/getMemberMsgType")
    suspend fun getMemberMsgType(): BaseGmBean<List<LiveNoticeGroupEntity>>

    /**
     * Int map values are written as query strings. For example, mapOf("pageNum" to 1) appends
     * pageNum=1.
     */
    @GET("webcast/app/member/msg/getMemberMsgList")
    suspend fun getMemberMsgList(@QueryMap map: Map<String, Int>): BaseGmBean<LiveNoticeInfoEntity>


    @GET("webcast/app/payRoom/getMemberPayRoomParam")
    suspend fun getMemberPayRoomParam(@QueryMap map: Map<String, String>): BaseGmBean<LivePayBean>

    /**
     * This is a PUT whose parameters all travel in the query string. It returns the same entity
     * type as getMemberMsgList.
     */
    @PUT("webcast/app/member/msg/readMemberMsg")
    suspend fun readMemberMsg(@QueryMap map: Map<String, Int>): BaseGmBean<LiveNoticeInfoEntity>

    @GET("/social/app/RedEnvelopes/v2/listAllowPersonalSendRedEnvelopesType")
    suspend fun getListAllowPersonalSendRedEnvelopesType(): BaseGmBean<MutableList<SendPersonalRedEnvelopesTypeVO>>

    /**
     * This v2 variant takes a typed DTO, while the v1 redPackToPerson below takes a RequestBody
     * that the caller built. Both yield RedPacketPoResult.
     */
    @POST("/social/app/RedEnvelopes/v2/toPerson")
    suspend fun postRedEnvelopesV2ToPerson(@Body request: ToPersonV2DTO): BaseGmBean<RedPacketPoResult>

    /**
     * This is the only method that does not suspend. It returns an RxJava Flowable, so the request
     * runs on subscription and errors arrive through the stream. The Kotlin parameter data is sent
     * under the query key date.
     */
    @POST("social/app/faceGroup/face/join")
    fun face2faceJoin(
        @Query("memberId") memberId: String,
        @Query("number") number: String,
        @Query("date") data: Long
    ): Flowable<HttpResult<String>>

    @GET("webcast/app/room/getRoomInfo")
    suspend fun getLiveInfo(
        @QueryMap map: Map<String, String>,
    ): BaseGmBean<LiveRoomInfoEntity>

    /**
     * The caller supplies every query key through the map.
     */
    @GET("social/app/tExpression/getExpressionList")
    suspend fun fetchEmojiAlbumList(@QueryMap map: Map<String, String>): BaseGmBean<List<CustomEmojiAlbum>>

    //红包相关
    @POST("/social/app/RedEnvelopes/v1/toPerson")
    suspend fun redPackToPerson(@Body body: RequestBody): BaseGmBean<RedPacketPoResult>

    //红包相关
    @POST("social/app/RedEnvelopes/v1/toGroup")
    suspend fun redPackToTeam(@Body body: RequestBody): BaseGmBean<RedPacketPoResult>

    //查询好友红包详情
    @POST("social/app/RedEnvelopes/detail")
    suspend fun getRedPacketInfoFriend(@Body body: RequestBody): BaseGmBean<RedPacketDetailResult>

    /**
     * 视频点播获取播放地址
     */
    @GET("live/open-api/v3/Vod/getVodInfo")
    suspend fun getAliyunVodInfo(@QueryMap map: Map<String, String>): BaseGmBean<Video>

    //获取免费群聊详情
    @GET("/webcast/app/group/chat/info")
    suspend fun groupChatInfo(@Query("groupId") groupId: String): BaseGmBean<GroupChatInfoBean>

    //创建免费群聊
    @POST("/webcast/app/group/chat/invite")
    suspend fun groupChatInvite(@Body body: GroupChatInviteDTO): BaseGmBean<GroupChatInfoBean>

    //创建免费群聊
    @POST("/webcast/app/group/chat/invite/add")
    suspend fun groupChatInviteAdd(@Body body: GroupChatInviteDTO): BaseGmBean<GroupChatInfoBean>

    //加入免费群聊
    @FormUrlEncoded
    @POST("/webcast/app/group/chat/join")
    suspend fun groupChatJoin(@Field("groupChatId") groupChatId: String?):BaseGmBean<GroupChatInfoBean>



}
