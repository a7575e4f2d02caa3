/*
 * Retrofit service with three suspend endpoints, each returning a BaseGmBean wrapper. One looks up
 * the wallet with a query string built entirely from the caller's map, one lists the user's
 * exclusive red-envelope roles, and one POSTs a prebuilt body to put a red packet on the square.
 */
package com.veltaza.module_shop.api

import com.veltaza.library.gm.BaseGmBean
import com.veltaza.module_common.module.RedEnvelopesBean
import com.veltaza.module_common.ui.mvp.modle.RedPacketPoResult
import com.veltaza.module_common.ui.mvp.modle.WalletEntity

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface RedPackService {

    /**
     * @title 获取用户账户信息
     **/
    @GET("member/app/tMemberWallet/getByMember")
    suspend fun queryWallet(@QueryMap params: Map<String, String>): BaseGmBean<WalletEntity>

    /**
     * @title 专属红包角色列表
     **/
    @GET("social/app/exclusiveRedEnvelopes/getMine")
    suspend fun getRoleList(): BaseGmBean<RedEnvelopesBean>

    /**
     * @title 发送(转发)红包到（专属）广场
     **/
    @POST("social/app/RedEnvelopes/v2/toSquare")
    suspend fun redPackToSquare(@Body body: RequestBody): BaseGmBean<RedPacketPoResult>


}
