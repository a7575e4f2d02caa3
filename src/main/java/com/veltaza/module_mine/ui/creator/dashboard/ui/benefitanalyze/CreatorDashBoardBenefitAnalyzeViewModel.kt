/*
 * Drives the creator benefit-analysis screen. The UI writes to the video category, video date and
 * artwork category filter flows, and each change triggers a repository request. The request status
 * streams are merged into one screen load state and are also unwrapped into the latest successful
 * benefit data. When a filter changes, transformLatest stops collecting the earlier request.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.benefitanalyze

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.base.bean.toStateFlow
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorBenefit
import com.veltaza.module_mine.ui.creator.dashboard.model.VodBenefit
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo
import com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class CreatorDashBoardBenefitAnalyzeViewModel @Inject constructor(
    private val repo: CreatorDashboardRepo
) : ViewModel() {
    val videoCategoryFilter = MutableStateFlow<CategoryFilter>(CategoryFilter.All)
    val videoDateFilter = MutableStateFlow<DateFilter>(DateFilter.Last7Days)


    val artworkCategoryFilter = MutableStateFlow<CategoryFilter>(CategoryFilter.All)


    /**
     * combine builds a new repository flow whenever either video filter changes, and
     * transformLatest collects only the newest one.
     */
    private val videoBenefitApiStatus = combine(
        videoCategoryFilter,
        videoDateFilter
    ) { category, date ->
        repo.getVideoBenefitOverView(date, category)
    }.transformLatest { emitAll(it) }

    private val artworkBenefitApiStatus = artworkCategoryFilter.map {
        repo.getCreatorBenefitOverView(it)
    }.transformLatest { emitAll(it) }

    /**
     * Loading on either side takes priority. Complete requires both sides to be Success, so any
     * other mix, such as one failure, yields Error.
     */
    val apiStatus = combine(
        videoBenefitApiStatus,
        artworkBenefitApiStatus
    ) { video, artwork ->
        if (video is ApiStatus.Loading || artwork is ApiStatus.Loading) {
            LoadState.Loading
        } else if (video is ApiStatus.Success && artwork is ApiStatus.Success) {
            LoadState.Complete
        } else {
            LoadState.Error
        }
    }.toStateFlow(viewModelScope)


    /**
     * mapNotNull skips statuses that are not Success, so the last VodBenefit stays visible during
     * a reload. Eagerly starts collecting as soon as the model is created, using All and
     * Last7Days.
     */
    val videoBenefit = videoBenefitApiStatus
        .mapNotNull { (it as? ApiStatus.Success)?.data?.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, VodBenefit())

    /**
     * Holds an empty CreatorBenefit until the first artwork request succeeds.
     */
    val artworkBenefit = artworkBenefitApiStatus
        .mapNotNull { (it as? ApiStatus.Success)?.data?.data }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CreatorBenefit())

}
