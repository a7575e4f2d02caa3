/*
 * Holds one page of a paged list; total defaults to -1.
 */
package com.veltaza.library.gm

data class PageBean<T>(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val pages: Int = 1,
    var rows:List<T> = emptyList(),
    val total: Int = -1
)
