/*
 * Declares the Retrofit endpoints for a creator's credit score, its change log, the complaint
 * records against their works and appeal submission, and exposes them to Dagger. Every call is a
 * suspend function returning a BaseBean envelope, and the two list calls wrap a BasePageResp page.
 * Retrofit generates the implementation from these annotations when ApiModule.provideApi runs.
 */
package com.veltaza.module_mine.ui.creator.credit.net

import com.veltaza.module_common.base.bean.BaseBean
import com.veltaza.module_common.base.bean.BasePageResp
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import com.veltaza.module_mine.ui.creator.credit.model.CreditScoreResp
import com.veltaza.module_mine.ui.creator.credit.model.ItemCreditScoreHistory
import com.veltaza.module_mine.ui.creator.credit.model.ViolationComplaintSubmitResp
import com.veltaza.module_mine.ui.creator.credit.net.param.AddOriginalVodAppealParam
import com.veltaza.module_mine.ui.creator.credit.net.param.ViolationRecordListParam
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditApi {

    /**
     * Although this is a POST, paging travels as URL query parameters and no request body is sent.
     */
    @POST("/live/app/originalVodCreditLog/getMemberOriginalVodCreditLog")
    suspend fun creditLog(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseBean<BasePageResp<ItemCreditScoreHistory>>

    @GET("/live/app/originalVodCreditLog/getMemberOriginalVodCreditScore")
    suspend fun getCreditScore(): BaseBean<CreditScoreResp>

    /**
     * Here paging and filters go in the JSON body, named by ViolationRecordListParam's
     * SerializedName keys.
     */
    @POST("/live/app/originalVodViolation/getOriginalVodViolationRecordList")
    suspend fun getOriginalVodViolationRecordList(
        @Body body: ViolationRecordListParam
    ): BaseBean<BasePageResp<ArtworkViolationItem>>

    @POST("/live/app/originalVodViolation/addOriginalVodAppeal")
    suspend fun addOriginalVodAppeal(
        @Body body: AddOriginalVodAppealParam
    ): BaseBean<ViolationComplaintSubmitResp>

    @Module
    object ApiModule {
        // Unscoped provider: each injection calls retrofit.create again, with the type inferred
        // from the CreditApi return type.
        @Provides
        fun provideApi(retrofit: Retrofit): CreditApi = retrofit.create()
    }
}
