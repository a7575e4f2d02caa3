package com.hyphenate.easecallkit.net.service

import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.veltaza.library.gm.BaseGmBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Group voice chat requests of the call screen: accept or refuse an invite, quit the chat.
 */
interface CallApiService {

    //接受群聊邀请
    @FormUrlEncoded
    @POST("/webcast/app/group/chat/acceptInvite")
    suspend fun postGroupChatAcceptInvite(
        @Field("groupChatId") groupChatId: String,
        @Field("logId") logId: String
    ): BaseGmBean<GroupChatInfoBean>

    //退出群聊
    @FormUrlEncoded
    @POST("/webcast/app/group/chat/quit")
    suspend fun postGroupChatQuit(@Field("groupChatId") groupChatId: String): BaseGmBean<Any>

    //拒绝群聊邀请
    @FormUrlEncoded
    @POST("/webcast/app/group/chat/refuseInvite")
    suspend fun postGroupChatRefuseInvite(@Field("groupChatId") groupChatId: String): BaseGmBean<Any>
}
