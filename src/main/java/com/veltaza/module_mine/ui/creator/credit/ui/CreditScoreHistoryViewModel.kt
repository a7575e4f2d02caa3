/*
 * Exposes the creditor's score history as one paged list state driven by load events. refresh and
 * loadMore emit events into a shared flow. flatMapLatest turns each event into a loadPage flow
 * that fetches through repo.creditLog. stateIn keeps the latest page state, which the guards and
 * the next page number read back from dataList.value. emptyVisible is derived from that same
 * state.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.veltaza.module_common.base.bean.LoadEvent
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.base.bean.PageEntityWithLoadState
import com.veltaza.module_common.base.bean.loadPage
import com.veltaza.module_mine.ui.creator.credit.model.ItemCreditScoreHistory
import com.veltaza.module_mine.ui.creator.credit.repository.CreditRepo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CreditScoreHistoryViewModel @Inject constructor(private val repo: CreditRepo) :
    ViewModel() {
    /**
     * No replay or buffer is set, so an event emitted while nothing collects is dropped.
     */
    private val loadEventFlow = MutableSharedFlow<LoadEvent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val dataList: StateFlow<PageEntityWithLoadState<ItemCreditScoreHistory>> =
        loadEventFlow.flatMapLatest {
            loadList(it.pageNo)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, PageEntityWithLoadState())

    val emptyVisible: StateFlow<Boolean> = dataList.map {
        when (it.state) {
            // The empty view shows only in a settled state with no accumulated data.
            LoadState.Complete, LoadState.Error, LoadState.Loaded -> {
                it.allData.isNullOrEmpty()
            }
            // It stays hidden while loading or before any state exists, so it does not cover an
            // in-flight request.
            LoadState.Loading, null -> {
                false
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * This block runs after both property initializers, since refresh reads dataList.value.
     */
    init {
        refresh()
    }

    private fun loadList(
        page: Int,
        pageSize: Int = 20
    ): Flow<PageEntityWithLoadState<ItemCreditScoreHistory>> {
        return loadPage(
            page,
            pageSize,
            {
                // loadPage gets the list state as it is when it calls this.
                dataList.value
            },
            { pageNo, pageSize ->
                repo.creditLog(pageNo, pageSize)
            })
    }

    fun refresh() {
        // A refresh is skipped while any load, including a loadMore, is in progress.
        if (dataList.value.state == LoadState.Loading) return
        viewModelScope.launch {
            loadEventFlow.emit(LoadEvent.Refresh)
        }
    }

    fun loadMore() {
        when (dataList.value.state) {
            // Only Loading and Complete stop paging. Error, Loaded or null request the next page;
            // for example, pageNo 2 requests page 3.
            LoadState.Loading, LoadState.Complete -> {
                return
            }
            else -> {
                viewModelScope.launch {
                    loadEventFlow.emit(
                        LoadEvent.LoadMore(dataList.value.pageNo + 1)
                    )
                }
            }
        }
    }
}
