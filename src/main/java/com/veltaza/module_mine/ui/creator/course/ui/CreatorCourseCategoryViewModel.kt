/*
 * Loads one course category's courses page by page and exposes the list and its load state as a
 * StateFlow. refresh and loadMore push load events into a shared flow. flatMapLatest turns each
 * event into a loadList call and cancels any load still running. stateIn keeps the latest result.
 * loadPage reads that same StateFlow, so the list state feeds each next load.
 */
package com.veltaza.module_mine.ui.creator.course.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaza.module_common.base.bean.LoadEvent
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.base.bean.PageEntityWithLoadState
import com.veltaza.module_common.base.bean.loadPage
import com.veltaza.module_mine.ui.creator.course.model.CourseCategory
import com.veltaza.module_mine.ui.creator.course.model.CourseItem
import com.veltaza.module_mine.ui.creator.course.repository.CourseRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CreatorCourseCategoryViewModel @Inject constructor(
    private val repo: CourseRepo,
    private val stateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Reads the category from saved state under "arg_course_category"; it is null when absent,
     * which sends loadList to its error branch.
     */
    private val category: CourseCategory? = stateHandle.get<CourseCategory>("arg_course_category")

    // Without a usable category id the list goes straight to the error state
    private fun loadList(pageNo: Int, pageSize: Int = 20): Flow<PageEntityWithLoadState<CourseItem>> =
        category?.id?.takeIf { it.isNotBlank() }?.let { id ->
            loadPage(
                pageNo,
                pageSize,
                { dataList.value }
            ) { pn, ps ->
                repo.getCourseByCategoryId(
                    id, pn, ps
                )
            }
        } ?: flow {
            emit(PageEntityWithLoadState(state = LoadState.Error))
        }


    /**
     * Must be declared before dataList, which subscribes to it during construction.
     */
    private val loadEventFlow = MutableSharedFlow<LoadEvent>()
    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope as soon as the view model is
     * built, without waiting for a UI subscriber.
     */
    val dataList: StateFlow<PageEntityWithLoadState<CourseItem>> = loadEventFlow.flatMapLatest {
        loadList(it.pageNo)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        PageEntityWithLoadState()
    )

    init {
        refresh()
    }

    fun refresh() {
        // Ignores a refresh while a load is still running.
        if (dataList.value.state == LoadState.Loading) return
        viewModelScope.launch {
            loadEventFlow.emit(LoadEvent.Refresh)
        }
    }

    fun loadMore() {
        // Also stops once the list is Complete; otherwise, if the current pageNo is 2, it requests
        // page 3.
        if (dataList.value.state == LoadState.Loading || dataList.value.state == LoadState.Complete) return
        viewModelScope.launch {
            loadEventFlow.emit(LoadEvent.LoadMore(dataList.value.pageNo + 1))
        }
    }
}
