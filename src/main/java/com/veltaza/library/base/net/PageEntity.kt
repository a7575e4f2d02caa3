package com.veltaza.library.base.net

/**
 * Carries one page's items together with its pageNo, total, lastPage and pageSize values.
 */
data class PageEntity<T>(
    val data: List<T>,
    val pageNo: Int,
    val total: Int,
    val lastPage: Int,
    val pageSize: Int
)
