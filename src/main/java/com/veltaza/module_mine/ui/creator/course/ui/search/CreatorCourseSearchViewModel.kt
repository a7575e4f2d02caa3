/*
 * Drives a course search screen: the typed keyword, the last submitted keyword, paged results and
 * a search history list. Calls to refresh and loadMore emit load events, which dataList turns into
 * pages through loadList and the repository search. uiMode combines the typed keyword with the
 * load state to choose between history, results and an empty view. History is read from the
 * repository on construction, edited in memory and handed back to it in onCleared.
 */
package com.veltaza.module_mine.ui.creator.course.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaza.module_common.base.bean.LoadEvent
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.base.bean.PageEntityWithLoadState
import com.veltaza.module_common.base.bean.loadPage
import com.veltaza.module_mine.ui.creator.course.model.CourseItem
import com.veltaza.module_mine.ui.creator.course.model.SearchHistory
import com.veltaza.module_mine.ui.creator.course.repository.CourseRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CreatorCourseSearchViewModel @Inject constructor(
    private val repo: CourseRepo,
    private val stateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Has no replay, so only events emitted while dataList is collecting reach loadList.
     */
    private val loadEventFlow = MutableSharedFlow<LoadEvent>()
    val searchKeyword = MutableStateFlow("")
    /**
     * Written by refresh and reset by uiMode when the keyword is emptied; loadList reads it.
     */
    private var submittedKeyword = ""

    val searchHistory = MutableStateFlow(repo.searchHistory())


    enum class UIMode {
        History, Content, Empty
    }

    /**
     * flatMapLatest cancels a running load when a new event arrives, so a refresh drops an
     * unfinished loadMore. Eager sharing starts collecting as soon as the ViewModel is built.
     */
    val dataList =
        loadEventFlow.flatMapLatest { loadEvent -> loadList(loadEvent.pageNo) }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PageEntityWithLoadState()
        )

    private fun loadList(page: Int, pageSize: Int = 20): Flow<PageEntityWithLoadState<CourseItem>> {
        // The keyword is the one last submitted, not the text still being edited. A blank keyword
        // yields an empty page, which clears old results.
        val k = submittedKeyword.takeIf { it.isNotBlank() }
        if (k != null) {
            return loadPage(page, pageSize, { dataList.value }) { p, size ->
                repo.searchCourse(k, p, size)
            }
        }
        return flow {
            emit(PageEntityWithLoadState())
        }
    }

    fun refresh() {
        // A load in progress blocks a repeat refresh only for the same keyword. If "kot" is
        // loading and "kotlin" is submitted, the refresh still goes ahead.
        if (dataList.value.state != LoadState.Loading || searchKeyword.value != submittedKeyword) {
            // A blank keyword changes nothing and keeps the previous submitted keyword.
            if (searchKeyword.value.isNotBlank()) {
                submittedKeyword = searchKeyword.value
                viewModelScope.launch {
                    loadEventFlow.emit(LoadEvent.Refresh)
                }
            }
        }
    }

    fun loadMore() {
        when (dataList.value.state) {
            // Skipped while loading or after the last page, so a page is never requested twice or
            // past the end.
            LoadState.Loading, LoadState.Complete -> {}
            else -> {
                viewModelScope.launch {
                    // From pageNo 2 this requests page 3.
                    loadEventFlow.emit(LoadEvent.LoadMore(dataList.value.pageNo + 1))
                }
            }
        }
    }

    val uiMode: StateFlow<UIMode> =
        searchKeyword.combine(dataList) { keyword: String, loadState: PageEntityWithLoadState<CourseItem> ->
            if (keyword.isEmpty()) {
                //清空搜索结果
                submittedKeyword = ""
                // With submittedKeyword now empty, loadList emits an empty page, which clears the
                // shown results.
                loadEventFlow.emit(LoadEvent.Refresh)
                return@combine UIMode.History
            } else {
                return@combine when (loadState.state) {
                    LoadState.Complete, LoadState.Error, LoadState.Loaded -> {
                        if (loadState.allData.isEmpty()) {
                            UIMode.Empty
                        } else {
                            UIMode.Content
                        }
                    }
                    // Shows results while loading, even before any item has arrived.
                    LoadState.Loading -> {
                        UIMode.Content
                    }
                    // No load state yet means nothing has been searched.
                    null -> {
                        UIMode.History
                    }
                }
            }
        }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                UIMode.History
            )

    fun clearSearchKeyword() {
        searchKeyword.value = ""
    }

    fun search() {
        searchKeyword.value.takeIf { it.isNotBlank() }?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // update retries its lambda on a conflicting write, so a concurrent delete is not
                // lost.
                searchHistory.update { old ->
                    val currentHistory = old.toMutableList()
                    val idx = currentHistory.indexOfFirst { data ->
                        data.keyword == it
                    }
                    // A repeated keyword gets a new timestamp instead of a second entry.
                    if (idx > -1) {
                        currentHistory[idx] = currentHistory[idx].copy(timeStamp = System.currentTimeMillis())
                    }else{
                        currentHistory.add(SearchHistory(it, System.currentTimeMillis()))
                    }
                    // Newest first.
                    currentHistory.sortedByDescending {  item-> item.timeStamp }
                }
            }
        }
        // Runs without waiting for the history update, so the search starts at once.
        refresh()
    }

    override fun onCleared() {
        repo.restoreHistory(searchHistory.value)
    }

    fun deleteHistory(history: SearchHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            searchHistory.update { old ->
                val currentHistory = old.toMutableList()
                // remove matches by equality; when nothing matches, the old list is kept.
                if (currentHistory.remove(history)) currentHistory else old
            }
        }
    }

    fun searchHistory(history: SearchHistory) {
        // Fills in the keyword first, so search records it and loads its results.
        searchKeyword.value = history.keyword
        search()
    }
}
