/*
 * Declares the Retrofit endpoints behind global search: groups, contacts, users, and the full
 * member list of one group. Each is a suspend function, so it must be called from a coroutine.
 * Each returns a BaseGmBean wrapping a list of one of the item types that the search adapter
 * renders.
 */
package com.veltaza.torrelia.im.component.friend_search.service

import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.MemberInfo
import com.veltaza.library.gm.BaseGmBean
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * searchContact and searchUser default their query values to empty strings, so leaving them out
 * still sends each parameter with an empty value. getGroupMemberListAll sends groupId as a form
 * field instead.
 */
interface EMGlobalSearchApiService {

    //搜索群
    @POST("social/app/tGroupMember/getMemberJoinGroup")
    suspend fun searchGroup(@Body body: RequestBody): BaseGmBean<List<EMTeamItem>>

    //搜索联系人
    @GET("social/app/friends/listMyFriend")
    suspend fun searchContact(@Query("keyword") keyword: String = ""): BaseGmBean<List<EMContactItem>>

    //搜索人
    @GET("member/app/member/search")
    suspend fun searchUser(
        @Query("str") str: String = "",
        @Query("memberId") memberId: String = ""
    ): BaseGmBean<List<MemberInfo>>


    //获取群成员列表
    @FormUrlEncoded
    @POST("social/app/tGroupMember/getGroupAllMember")
    suspend fun getGroupMemberListAll(@Field("groupId") groupId: Long): BaseGmBean<List<EMGroupMemberBeanItem>>

}
