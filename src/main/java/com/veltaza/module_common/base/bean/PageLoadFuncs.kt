/*
 * Turns each status emitted by a paging request into a new snapshot of the list state, built from
 * whatever currentFunc returns at that moment. Loading and failure statuses only update the page
 * info and state. A success also decides whether more pages remain and merges the new rows into
 * the accumulated list.
 */
package com.veltaza.module_common.base.bean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <T> loadPage(
    page: Int,
    pageSize: Int = 20,
    currentFunc: () -> PageEntityWithLoadState<T>,
    loadFunc: (Int, Int) -> Flow<ApiStatus<BasePageResp<T>>>
): Flow<PageEntityWithLoadState<T>> = loadFunc(page, pageSize).map {
    // Read once per emission, so currentFunc must return the latest snapshot, or later pages are
    // appended to old data.
    val current = currentFunc()
    val newData = when (it) {
        is ApiStatus.Loading -> {
            current.copy(pageNo = page, pageSize = pageSize, state = LoadState.Loading)
        }
        is ApiStatus.Error, is ApiStatus.Fail -> {
            current.copy(pageNo = page, pageSize = pageSize, state = LoadState.Error)
        }
        is ApiStatus.Success -> {
            val data = it.data.data
            val pageEntities = data?.rows
            // Last page reached only when both pageNum and pages are known
            val isOver =
                data?.pageNum?.let { pageNum -> data?.pages?.let { pages -> pageNum >= pages } } == true
                        || pageEntities.isNullOrEmpty()
            val nextState = if (isOver) LoadState.Complete else {
                // Example: with pageSize 20, 15 rows give Complete and 20 rows give Loaded.
                if (pageEntities?.size ?: 0 < pageSize)
                    LoadState.Complete
                else LoadState.Loaded
            }
            val all: List<T>
            // Page 1 replaces the list, a later page appends its rows, and an empty later page
            // keeps the old rows.
            if (page == 1) {
                all = pageEntities ?: emptyList()
            } else if (!pageEntities.isNullOrEmpty()) {
                val list = current.allData.toMutableList()
                list.addAll(pageEntities)
                all = list.toList()
            } else all = current.allData
            current.copy(
                lastLoadedEntity = pageEntities,
                pageNo = page,
                pageSize = pageSize,
                allData = all,
                state = nextState
            )
        }
    }
    newData
}
