/*
 * Retrofit API for member invite relations and claiming an app bonus, sent as form-encoded or
 * plain posts.
 */
package com.veltaza.module_common.service

import com.veltaza.library.gm.BaseGmBean

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommonApiService {

    /**
     * Sends the invite code as the single form field; the Any result leaves the response data
     * untyped.
     */
    @FormUrlEncoded
    @POST("member/app/relation/created")
    suspend fun getRelationCreated(@Field("inviteCode") inviteCode: String): BaseGmBean<Any>

    @POST("/member/app/relation/check")
    suspend fun getRelationCreatedCheck(): BaseGmBean<String>

    /**
     * 领取APP红包
     */
    @FormUrlEncoded
    @POST("member-ext/app/receiveBonus")
    suspend fun receiveBonus(@FieldMap param: Map<String, String>): BaseGmBean<String>

}
