/*
 * Loads the creator's credit score and a paged list of artwork violation records, filtered by date
 * and category. Refresh and load-more requests go as LoadEvents into a shared flow, and each one
 * becomes a loadPage call whose results dataList holds. Filters are read only when a page loads,
 * so a filter change takes effect only after refresh().
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.base.bean.LoadEvent
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.base.bean.PageEntityWithLoadState
import com.veltaza.module_common.base.bean.loadPage
import com.veltaza.module_mine.ui.creator.credit.ViolationCategoryFilter
import com.veltaza.module_mine.ui.creator.credit.model.ArtworkViolationItem
import com.veltaza.module_mine.ui.creator.credit.model.CreditScoreResp
import com.veltaza.module_mine.ui.creator.credit.repository.CreditRepo
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CreditScoreViewModel @Inject constructor(private val repo: CreditRepo) : ViewModel() {


    val videoCategoryFilter = MutableStateFlow<ViolationCategoryFilter>(ViolationCategoryFilter.All)

    val dateFilter = MutableStateFlow<DateFilter>(DateFilter.Recent7Days)


    /**
     * Has no replay, so an event emitted with no collector is dropped; dataList, started Eagerly
     * before init runs, is that collector.
     */
    private val loadEventFlow = MutableSharedFlow<LoadEvent>()


    /**
     * transformLatest cancels an unfinished load when a new event arrives, so a refresh issued
     * during a load-more stops that load-more's emissions.
     */
    val dataList =  loadEventFlow.transformLatest {
        emitAll(loadList(it.pageNo))
    }.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = PageEntityWithLoadState()
    )
    /**
     * True only for a settled state (Complete, Error or Loaded) with a null or empty list; false
     * while loading or before any state.
     */
    val emptyVisible: StateFlow<Boolean> = dataList.map { data ->
        when (data.state) {
            LoadState.Complete,
            LoadState.Error,
            LoadState.Loaded -> data.allData.isNullOrEmpty()

            LoadState.Loading -> false
            null -> false
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private fun loadList(
        page: Int,
        pageSize: Int = 20,
    ): Flow<PageEntityWithLoadState<ArtworkViolationItem>> {
        // currentFunc gives loadPage the list as it stands; both filter values are read here, at
        // call time.
        return loadPage(
            page,
            pageSize,
            currentFunc = { dataList.value },
            loadFunc = { page, pageSize ->
                repo.getOriginalVodViolationRecordList(
                    dateFilter = dateFilter.value,
                    status = videoCategoryFilter.value,
                    page = page,
                    pageSize = pageSize
                )
            },
        )
    }

    val creditScoreApiStatus: Flow<ApiStatus<CreditScoreResp?>> = repo.getCreditScore()

    /**
     * Keeps only Success results with non-null nested data; it stays null until the first one, and
     * later errors keep the last value.
     */
    val creditScoreUiState: StateFlow<CreditScoreUiState?> =
        creditScoreApiStatus
            .mapNotNull {
                (it as? ApiStatus.Success)?.data?.data?.let { data ->
                    CreditScoreUiState(data)
                }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, null)


    init {
        // Initial data load
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            loadEventFlow.emit(LoadEvent.Refresh)
        }
    }

    fun loadMore() {
        // Skips while a load runs or once the list is Complete; for example, pageNo 2 requests
        // LoadMore(3).
        if (dataList.value.state == LoadState.Loading) return
        if (dataList.value.state == LoadState.Complete) return
        viewModelScope.launch {
            loadEventFlow.emit(LoadEvent.LoadMore(dataList.value.pageNo + 1))
        }
    }
}
