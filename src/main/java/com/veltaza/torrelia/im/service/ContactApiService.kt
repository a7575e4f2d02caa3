/*
 * Declares the backend endpoints for groups, group members, friends, blacklist and phone checks as
 * Retrofit suspend functions, so each call must run inside a coroutine. The annotations decide the
 * request shape: @FormUrlEncoded with @Field sends a form body, @Body serializes an object, and
 * @Query adds URL parameters. Most calls return the BaseGmBean envelope; checkPhone instead
 * returns a raw Response. getGroupMemberListAll and getGroupMemberListAllMute post to the same
 * path, and the second also sends isProhibit, which defaults to 2.
 */
package com.veltaza.torrelia.im.service

import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.base.net.HttpResult
import com.veltaza.library.gm.BaseGmBean
import com.veltaza.torrelia.im.component.chat.bean.EMGroupInfoBean
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBean
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem
import com.veltaza.torrelia.im.component.contact.model.request.GetGroupReq
import com.veltaza.torrelia.im.component.team_join.GroupInfo
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean
import com.veltaza.module_common.ui.mvp.modle.GroupModel
import com.veltaza.module_common.ui.mvp.modle.QueryTeamEntity

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these declarations at runtime. Relative paths are
 * resolved against the base URL's path, while paths that begin with "/" replace that path and
 * resolve from the host root.
 */
interface ContactApiService {

    //修改昵称
    @FormUrlEncoded
    @POST("social/app/tGroupMember/updateRemark")
    suspend fun updateRemark(
        @Field("accid") accid: String,
        @Field("groupId") groupId: Long,
        @Field("nameCard") nameCard: String
    ): BaseGmBean<Any>


    //获取群成员列表
    @POST("social/app/tGroupMember/getGroupMemberList")
    suspend fun getGroupMemberList(
        @Body body: GetGroupReq
    ): BaseGmBean<EMGroupMemberBean>

    //获取群成员列表(所有成员)
    @FormUrlEncoded
    @POST("social/app/tGroupMember/getGroupAllMember")
    suspend fun getGroupMemberListAll(
        @Field("groupId") groupId: Long
    ): BaseGmBean<List<EMGroupMemberBeanItem>>


    //获取群成员列表(所有成员)
    @FormUrlEncoded
    @POST("social/app/tGroupMember/getGroupAllMember")
    suspend fun getGroupMemberListAllMute(
        @Field("groupId") groupId: Long,
        @Field("isProhibit") isProhibit: Int = 2
    ): BaseGmBean<List<EMGroupMemberBeanItem>>


    //获取通讯录
    @GET("social/app/friends/listMyFriend")
    suspend fun getContact(
        @Query("keyword") keyword: String
    ): BaseGmBean<List<EMContactItem>>


    /**
     * Paging is driven entirely by the caller. For example, pageSize 20 and pageNum 2 become query
     * parameters pageSize=20&pageNum=2 next to groupName and memberId. All four parameters are
     * non-null, so each one is always present in the URL.
     */
    @GET("social/app/tGroup/getByNameList")
    suspend fun queryTeam(
        @Query("groupName") groupName: String,
        @Query("memberId") memberId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): BaseGmBean<QueryTeamEntity>

    //房主转让
    @FormUrlEncoded
    @POST("social/app/tGroup/turnGroup")
    suspend fun turnGroup(
        @Field("accid") accid: String,
        @Field("newAccid") newAccid: String,
        @Field("groupId") groupId: Long
    ): BaseGmBean<Any>


    //设为管理员
    @FormUrlEncoded
    @POST("social/app/tGroupMember/setAdmin")
    suspend fun setAdmin(
        @Field("groupId") groupId: Long,
        @Field("membersAccid") membersAccid: ArrayList<String>,
        @Field("ownerAccid") ownerAccid: String,
        @Field("state") state: Int
    ): BaseGmBean<Any>

    //管理员或群主修改群信息
    @FormUrlEncoded
    @POST("social/app/tGroup/update")
    suspend fun updateGroupInfo(
        @Field("groupId") groupId: String,
        @Field("groupName") groupName: String,
        @Field("groupDescribe") groupDescribe: String,
        @Field("invitation") invitation: String,
        @Field("groupOwner") groupOwner: String,
        @Field("groupAvatar") groupAvatar: String,
        @Field("operatorAccid") operatorAccid: String
    ): BaseGmBean<Any>


    //修改群头像
    @FormUrlEncoded
    @POST("social/app/tGroup/update")
    suspend fun updateGroupInfoAvatar(
        @Field("groupId") groupId: Long,
        @Field("groupAvatar") groupAvatar: String,
        @Field("groupOwner") groupOwner: String,
        @Field("operatorAccid") operatorAccid: String?
    ): BaseGmBean<Any>

    /**
     * The leading "/" makes this path resolve from the host root. membersAccid is a list, so
     * Retrofit writes one form field per element: ["a","b"] is sent as
     * membersAccid=a&membersAccid=b. The new group comes back as GroupModel inside BaseGmBean.
     */
    @FormUrlEncoded
    @POST("/social/app/tGroup/create")
    suspend fun createGroup(
        @Field("accid") accid: String,
        @Field("groupName") groupName: String,
        @Field("membersAccid") membersAccid: List<String>
    ): BaseGmBean<GroupModel>

    //解散群
    @FormUrlEncoded
    @POST("social/app/tGroup/dissolution")
    suspend fun dissolutionGroup(
        @Field("groupId") groupId: Long,
        @Field("groupOwner") groupOwner: Long
    ): BaseGmBean<Any>


    //加入群
    @FormUrlEncoded
    @POST("social/app/tGroupMember/addMember")
    suspend fun inviteMemberJoinGroup(
        @Field("groupId") groupId: Long,
        @Field("membersAccid") membersAccid: ArrayList<String>,
        @Field("type") type: Int,
        @Field("memberId") memberId: Long
    ): BaseGmBean<GroupInfo>


    //退出群
    @FormUrlEncoded
    @POST("social/app/tGroupMember/signOut")
    suspend fun signOutMemberGroup(
        @Field("accidOwner") accidOwner: String,
        @Field("membersAccid") membersAccid: ArrayList<String>,
        @Field("groupId") groupId: Long
    ): BaseGmBean<Any>


    //全体禁言
    @FormUrlEncoded
    @POST("social/app/tGroupMember/mute/setGroupMute")
    suspend fun setGroupMute(
        @Field("mute") mute: Int,
        @Field("groupId") groupId: Long,
        @Field("ownerAccid") ownerAccid: String
    ): BaseGmBean<Any>

    /**
     * day has a Kotlin default, so callers that leave it out send day=0. Here the request targets
     * one member (accid), whereas setGroupMute sends no member accid and acts on the whole group.
     */
    @FormUrlEncoded
    @POST("social/app/tGroupMember/mute/single")
    //单个成员禁言
    suspend fun setGroupMuteSingle(
        @Field("mute") mute: Int,
        @Field("groupId") groupId: Long,
        @Field("ownerAccid") ownerAccid: String,
        @Field("accid") accid: String,
        @Field("day") day: Int = 0
    ): BaseGmBean<Any>

    //设置黑名单
    @FormUrlEncoded
    @POST("social/app/blacklist/setFriendsBlack")
    suspend fun setFriendsBlack(
        @Field("accid") accid: String,
        @Field("friendAccid") friendAccid: String,
        @Field("type") type: Int
    ): BaseGmBean<Any>

    //获取黑名单状态
    @GET("social/app/blacklist/getBlacklistStatus")
    suspend fun getBlacklistStatus(
        @Query("memberId") memberId: String
    ): BaseGmBean<BlackListStatusBean>

    //获取群信息
    @GET("social/app/tGroup/getGroupById")
    suspend fun getGroupById(
        @Query("groupId") groupId: String
    ): BaseGmBean<EMGroupInfoBean>


    //查询当前登录成员加入的群组列表
    @POST("social/app/tGroupMember/getMemberJoinGroup")
    suspend fun getMemberJoinGroup(
        @Body body: RequestBody
    ): BaseGmBean<List<EMTeamItem>>


    /**
     * Returning Response<HttpResult<Any>> instead of BaseGmBean means a non-2xx status does not
     * throw. The caller must check isSuccessful and read the body or errorBody itself. The leading
     * "/" resolves this path from the host root, outside the social/app prefix used above.
     */
    @FormUrlEncoded
    @POST("/member/app/login/checkPhones")
    suspend fun checkPhone(
        @Field("region") region: String,
        @Field("phone") phone: String
    ): Response<HttpResult<Any>>



    //退出群
    @FormUrlEncoded
    @POST("social/app/tGroupMember/retreat")
    suspend fun retreatGroup(
        @Field("groupId") groupId: Long,
        @Field("accid") accid: String
    ): BaseGmBean<Any>
}
