/*
 * Loads the creator dashboard summary for the current date and category filters and exposes it as
 * state flows. Any change to either filter calls the repository again, and flatMapLatest drops the
 * previous request's flow. overViewDataApiStates carries every status. overViewData keeps only
 * successful payloads.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.base.bean.BaseBean
import com.veltaza.module_common.base.bean.isSuccess
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorDashboardSummary
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo
import com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class CreatorDashBoardOverViewViewModel @Inject constructor(
    private val repo: CreatorDashboardRepo
) : ViewModel() {

    /**
     * The default filters are the last 7 days and all categories. These start the first load as
     * soon as the ViewModel is built.
     */
    val dateFilter = MutableStateFlow<DateFilter>(DateFilter.Last7Days)
    val categoryFilter = MutableStateFlow<CategoryFilter>(CategoryFilter.All)

    /**
     * The flow is collected eagerly in viewModelScope. It is null until the repository's first
     * emission arrives.
     */
    val overViewDataApiStates: StateFlow<ApiStatus<CreatorDashboardSummary?>?> =
        dateFilter.combine(
            categoryFilter
        ) { dateFilter,categoryFilter ->
            repo.getSummaryByFilter(dateFilter,categoryFilter)
        }.flatMapLatest { flow ->
            flow
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Non-Success statuses, unsuccessful responses and null data are filtered out. The last good
     * summary therefore stays in place while a new filter loads or fails, and overViewData stays
     * null until the first success.
     */
    val overViewData: StateFlow<CreatorDashboardSummary?> = overViewDataApiStates.mapNotNull {
        (it as? ApiStatus.Success)?.data?.takeIf { it.isSuccess() }?.data
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)


}
