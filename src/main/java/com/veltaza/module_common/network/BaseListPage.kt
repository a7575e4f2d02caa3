package com.veltaza.module_common.network

/**
 * The paging body of a list request: which page (from 1) and how many rows a page holds.
 */
class BaseListPage {
    var pageNum: Int = 1
    var pageSize: Int = 10
}
