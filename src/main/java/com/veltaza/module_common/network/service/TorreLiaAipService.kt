/*
 * Retrofit API for group chat and member data, with suspend calls for a pending group chat
 * invitation, the groups a member joined, the do-not-disturb settings and the member home info,
 * each wrapped in BaseGmBean.
 */
package com.veltaza.module_common.network.service

import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean
import com.veltaza.library.gm.BaseGmBean
import com.veltaza.module_common.bean.MemberJoinGroupDTO
import com.veltaza.module_common.bean.NoDisturbingBean
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TorreLiaAipService {


    /**
     * Gets group chat inviting.
     */
    @GET("/webcast/app/group/chat/inviting")
    suspend fun getGroupChatInviting(): BaseGmBean<GroupChatInfoBean?>


    /**
     * 多人会话列表
     */
    @POST("/social/app/tGroupMember/getMemberJoinGroup")
    suspend fun getMemberJoinGroup(@Body body: MemberJoinGroupDTO): BaseGmBean<MutableList<EMTeamItem>>

    @POST("/social/app/memberNoDisturbing/getNoDisturbing")
    suspend fun getNoDisturbing(): BaseGmBean<NoDisturbingBean>

    /**
     * 获取用户信息
     */
    @GET("member/app/member/memberHome")
    suspend fun getUserByMemberId(): BaseGmBean<UserAccountInfo>
}
