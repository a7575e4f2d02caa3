/*
 * Wraps each CreditApi call in apiStatusFlow so callers collect a Flow of ApiStatus rather than
 * invoking the suspend functions themselves. The repository keeps no state besides the api
 * reference. For the violation list it turns the UI filter objects into request strings through
 * getTypeForRest and builds the body itself. RepoModule supplies one scoped instance built from
 * the Dagger-provided CreditApi.
 */
package com.veltaza.module_mine.ui.creator.credit.repository

import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.base.bean.BasePageResp
import com.veltaza.module_common.base.bean.apiStatusFlow
import com.veltaza.module_mine.ui.creator.credit.ViolationCategoryFilter
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import com.veltaza.module_mine.ui.creator.credit.model.CreditScoreResp
import com.veltaza.module_mine.ui.creator.credit.model.ItemCreditScoreHistory
import com.veltaza.module_mine.ui.creator.credit.model.ViolationComplaintSubmitResp
import com.veltaza.module_mine.ui.creator.credit.net.CreditApi
import com.veltaza.module_mine.ui.creator.credit.net.param.AddOriginalVodAppealParam
import com.veltaza.module_mine.ui.creator.credit.net.param.ViolationRecordListParam
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

class CreditRepo(private val api: CreditApi) {

    fun getCreditScore(): Flow<ApiStatus<CreditScoreResp>> =
        apiStatusFlow { api.getCreditScore() }

    fun addOriginalVodAppeal(param: AddOriginalVodAppealParam): Flow<ApiStatus<ViolationComplaintSubmitResp>> =
        apiStatusFlow { api.addOriginalVodAppeal(param) }


    /**
     * page is forwarded unchanged as pageNum; for example creditLog(3) requests pageNum=3 with the
     * default pageSize=20.
     */
    fun creditLog(page: Int, pageSize: Int = 20): Flow<ApiStatus<BasePageResp<ItemCreditScoreHistory>>> =
        apiStatusFlow { api.creditLog(page, pageSize) }


    /**
     * Callers pass filter objects, not raw strings; both are converted below, and pageSize falls
     * back to 20.
     */
    fun getOriginalVodViolationRecordList(
        dateFilter: DateFilter,
        status: ViolationCategoryFilter,
        page: Int,
        pageSize: Int = 20,
    ): Flow<ApiStatus<BasePageResp<ArtworkViolationItem>>> =
        apiStatusFlow {
            // A new body is built per request, so the param's defaults of 0 for pageNum and
            // pageSize never reach the server from this path.
            api.getOriginalVodViolationRecordList(
                ViolationRecordListParam(
                    datefilter = dateFilter.getTypeForRest(),
                    pageNum = page,
                    status = status.getTypeForRest(),
                    pageSize = pageSize,
                )
            )
        }

    @Module
    object RepoModule {
        @Provides
        @Singleton
        fun provideRepo(api: CreditApi): CreditRepo = CreditRepo(api)
    }
}
