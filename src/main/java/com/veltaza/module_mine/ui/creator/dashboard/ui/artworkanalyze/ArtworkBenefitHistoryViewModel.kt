/*
 * Loads the income history of one artwork page by page. refresh and loadMore emit LoadEvents into
 * loadEventFlow, flatMapLatest turns each event into a loadPage flow that calls repo.incomeList,
 * and stateIn keeps the latest result in dataList. Both triggers check dataList.value.state first,
 * so no event is sent while a load is running.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaza.module_common.base.bean.LoadEvent
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.base.bean.PageEntityWithLoadState
import com.veltaza.module_common.base.bean.loadPage
import com.veltaza.module_mine.ui.creator.dashboard.model.ArtworkBenefitHistoryItem
import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ArtworkBenefitHistoryViewModel @Inject constructor(
    private val repo: CreatorDashboardRepo,
    private val stateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * If the argument is missing, an empty id is passed unchanged to every incomeList call.
     */
    private val vodId = stateHandle.get<String>("arg_artwork_id") ?: ""
    private val loadEventFlow = MutableSharedFlow<LoadEvent>()

    /**
     * flatMapLatest cancels an unfinished load when a newer event arrives. Eagerly keeps the flow
     * collected even when no UI is observing it.
     */
    val dataList: StateFlow<PageEntityWithLoadState<ArtworkBenefitHistoryItem>> = loadEventFlow.flatMapLatest { loadList(it.pageNo) }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        PageEntityWithLoadState<ArtworkBenefitHistoryItem>()
    )



    /**
     * This block runs after dataList is initialised, because Kotlin runs initialisers in
     * declaration order. refresh reads dataList.value, so it must come after that field.
     */
    init {
        refresh()
    }

    /**
     * loadPage is given a lambda that reads the current dataList value, along with the repo call
     * for each page.
     */
    private fun loadList(pageNo: Int, pageSize: Int = 20): Flow<PageEntityWithLoadState<ArtworkBenefitHistoryItem>> = loadPage(pageNo, pageSize,{ dataList.value }) { page, size ->
        repo.incomeList(vodId, page ,size)
    }

    fun refresh() {
        if (dataList.value.state != LoadState.Loading) {
            viewModelScope.launch { loadEventFlow.emit(LoadEvent.Refresh) }
        }
    }


    fun loadMore() {
        // Once the state is Complete, no more pages are requested. When pageNo is 2, this asks for
        // page 3.
        if (dataList.value.state != LoadState.Loading && dataList.value.state != LoadState.Complete) {
            viewModelScope.launch {
                loadEventFlow.emit(LoadEvent.LoadMore(dataList.value.pageNo+1))
            }
        }
    }
}
