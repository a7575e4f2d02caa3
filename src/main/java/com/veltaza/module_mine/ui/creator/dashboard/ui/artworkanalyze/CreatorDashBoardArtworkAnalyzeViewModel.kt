/*
 * Drives a paged list of creator artwork analysis. refresh and loadMore emit LoadEvents into
 * loadEvent, and dataList turns each event into a page load from the repository, using the
 * category filter and date sorter read at that moment. Results collect in a StateFlow that both
 * public methods check before they emit. Changing categoryFilter or dateSorter does not reload by
 * itself, so a caller must call refresh afterwards.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.veltaza.module_common.base.bean.LoadEvent
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.base.bean.PageEntityWithLoadState
import com.veltaza.module_common.base.bean.loadPage
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo
import com.veltaza.module_mine.ui.creator.dashboard.ui.CategoryFilter
import com.veltaza.module_mine.ui.creator.dashboard.ui.DateSorter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CreatorDashBoardArtworkAnalyzeViewModel @Inject constructor(
    private val repo: CreatorDashboardRepo
) : ViewModel() {

    /**
     * Read only when a load event is handled, so a new value takes effect on the next refresh or
     * loadMore.
     */
    val categoryFilter: MutableStateFlow<CategoryFilter> = MutableStateFlow(CategoryFilter.All)
    val dateSorter: MutableStateFlow<DateSorter> = MutableStateFlow(DateSorter.Desc)

    val loadEvent = MutableSharedFlow<LoadEvent>()

    /**
     * Holds the filter and sorter pair of the most recent load, so refresh can tell a duplicate
     * request from a changed selection.
     */
    private var loadingFilter: Pair<CategoryFilter, DateSorter>? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    val dataList: StateFlow<PageEntityWithLoadState<CreatorArtwork>> = loadEvent
        .transformLatest {
            val filter = categoryFilter.value to dateSorter.value
            loadingFilter = filter
            emitAll(loadList(filter.first, filter.second, it))
        }.stateIn(viewModelScope, SharingStarted.Eagerly, PageEntityWithLoadState())

    private fun loadList(
        categoryFilter: CategoryFilter,
        dateSorter: DateSorter,
        loadEvent: LoadEvent
    ): Flow<PageEntityWithLoadState<CreatorArtwork>> =
        loadPage(loadEvent.pageNo, 20, { dataList.value }) { page, pageSize ->
            repo.artworkAnalysis(dateSorter, categoryFilter, page, pageSize)
        }

    init {
        refresh()
    }

    fun refresh() {
        // A second refresh for the same filter and sorter while loading is dropped to avoid duplicate requests.
        if (dataList.value.state == LoadState.Loading &&
            loadingFilter == (categoryFilter.value to dateSorter.value)
        ) {
            return
        }
        // When the selection differs from loadingFilter, the refresh goes through and
        // transformLatest cancels the running load.
        viewModelScope.launch {
            loadEvent.emit(LoadEvent.Refresh)
        }
    }

    fun loadMore() {
        if (dataList.value.state != LoadState.Loading &&
            dataList.value.state != LoadState.Complete
        ) {
            viewModelScope.launch {
                // The next page follows the last loaded one: pageNo 2 gives LoadMore(3).
                val pageNo = dataList.value.pageNo + 1
                loadEvent.emit(LoadEvent.LoadMore(pageNo))
            }
        }
    }

}
