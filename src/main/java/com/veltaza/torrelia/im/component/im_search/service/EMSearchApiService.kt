package com.veltaza.torrelia.im.component.im_search.service

import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.gm.BaseGmBean
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EMSearchApiService {

    /**
     * Searches the current user's friends by keyword.
     */
    @GET("social/app/friends/listMyFriend")
    suspend fun searchContact(@Query("keyword") keyword: String = ""): BaseGmBean<List<EMContactItem>>

    /**
     * Group search criteria go in a request body built by the caller.
     */
    @POST("social/app/tGroupMember/getMemberJoinGroup")
    suspend fun searchGroup(@Body body: RequestBody): BaseGmBean<List<EMTeamItem>>

}
